/*
 * Stand-in for Umeng share's UMImage (Umeng share is not served by the registries here): an image to
 * share, kept as its file, with a thumbnail and a compress style.
 */
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {

    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    private final File file;
    private UMImage thumb;

    public UMImage(Context context, File file) {
        this.file = file;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public File asFileImage() {
        return file;
    }
}
