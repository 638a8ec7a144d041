/*
 * Stand-in for CameraKit's CameraKitVideo (CameraKit is not served by the registries here): a finished
 * recording.
 */
package com.wonderkiln.camerakit.events;

import java.io.File;

public class CameraKitVideo {
    private final File videoFile;

    public CameraKitVideo(File videoFile) {
        this.videoFile = videoFile;
    }

    public File getVideoFile() {
        return videoFile;
    }
}
