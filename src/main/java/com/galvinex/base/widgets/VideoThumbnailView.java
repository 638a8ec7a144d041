/*
 * Shows a video's thumbnail inside a frame. The constructor inflates the thumbnail layout into
 * this view, and setData loads the thumbnail for the url and makes a tap open the player with that
 * same url.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.galvinex.base.databinding.ViewHomeworkVideoThumbnailLayoutBinding;
import com.galvinex.base.ui.video.VideoPlayActivity;
import com.galvinex.base.utils.GlideUtils;

/**
 * The first frame of a video; a tap plays the video.
 */
public class VideoThumbnailView extends FrameLayout {

    private final ViewHomeworkVideoThumbnailLayoutBinding binding;

    public VideoThumbnailView(Context context) {
        super(context);
        binding = ViewHomeworkVideoThumbnailLayoutBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setData(String videoUrl) {
        GlideUtils.INSTANCE.loadVideoThumbnail(getContext(), videoUrl, binding.ivBg);
        // Each call replaces the previous click listener, so a tap plays the url given last.
        setOnClickListener(v -> VideoPlayActivity.start(getContext(), videoUrl));
    }
}
