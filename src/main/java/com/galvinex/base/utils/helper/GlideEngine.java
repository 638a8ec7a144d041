/*
 * Implements the picture picker's image loading with Glide, through one shared instance that
 * createGlideEngine builds on first use. Plain loads go straight into the ImageView. Folder covers
 * and grid thumbnails are decoded small and centre-cropped. The preview load decodes a Bitmap so
 * that its size can decide which view shows it: the scaling view for very tall images, the plain
 * view otherwise. It reports the start and end of loading to the picker's callback.
 */
package com.galvinex.base.utils.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads the picture picker's images with Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * volatile so that a thread which sees the field set also sees a fully constructed engine
     * under the double-checked locking below.
     */
    private static volatile GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * The first null check skips the lock once the engine exists. The second, inside the lock,
     * stops two threads that both saw null from each building one.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** A preview: long images go to the scaling view, others to the plain one. */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // asBitmap yields the decoded size that the long-image test needs. The CustomViewTarget
        // ties the request to imageView, so Glide can cancel it when that view is reused.
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            protected void onResourceLoading(@Nullable Drawable placeholder) {
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // An image is long when its height exceeds three times its width: 1000x3001 is
                // long, 1000x3000 is not. The width > 0 test keeps a zero-width bitmap from
                // counting as long, since 0 * 3 is 0.
                boolean longImage = resource.getWidth() > 0 && resource.getHeight() > resource.getWidth() * 3;
                // Without a scaling view, even a long image falls through to the plain view.
                if (longImage && longImageView != null) {
                    longImageView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    longImageView.setImage(ImageSource.bitmap(resource));
                } else {
                    // Hides the scaling view so that a long image shown earlier does not stay
                    // above the plain one.
                    if (longImageView != null) {
                        longImageView.setVisibility(View.GONE);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(resource);
                }
            }

            // No view is reset when Glide clears the request.
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Asks for 180x180, and sizeMultiplier 0.5 halves that, so covers decode at about 90x90
        // pixels, centre-cropped.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5f).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid thumbnails decode at 200x200, centre-cropped, without the multiplier.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
