/*
 * A Glide bitmap transformation that first centre-crops to the requested size and then rounds only
 * the top-left and top-right corners. Its identity is the class ID plus the radius. equals,
 * hashCode and the disk cache key all use that identity, so instances with the same radius share
 * cached results and different radii never do.
 */
package com.galvinex.base.widgets.transformation;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Crops an image to its view and rounds its top corners (radius in dp), as GlideUtils.loadTopRoundImage shows covers.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.galvinex.base.widgets.transformation.GlideRoundTransform";
    private final int radiusDp;

    public GlideRoundTransform(int radiusDp) {
        this.radiusDp = radiusDp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The dp value is turned into pixels with the system display density. For example, 8 dp at
        // density 2.75 gives a 22 px radius.
        float radius = radiusDp * Resources.getSystem().getDisplayMetrics().density;
        return TransformationUtils.roundedCorners(pool, cropped, radius, radius, 0, 0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radiusDp == radiusDp;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusDp;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radiusDp).getBytes(CHARSET));
    }
}
