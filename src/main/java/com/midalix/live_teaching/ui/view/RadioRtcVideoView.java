package com.midalix.live_teaching.ui.view;

import android.content.Context;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

/**
 * A member's video view that keeps a width to height ratio (setRadio) and knows whether a stream is bound
 * to it and whether it sits in a layout.
 */
public class RadioRtcVideoView extends RCRTCVideoView {
    private float radio;
    private boolean bindVideo;
    private boolean allowRenderer = true;

    public RadioRtcVideoView(Context context) {
        super(context);
    }

    /** Width divided by height; 0 keeps the size the layout gives. */
    public void setRadio(float radio) {
        this.radio = radio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (radio > 0 && getMeasuredWidth() > 0) {
            setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() / radio));
        }
    }

    public boolean isBindVideo() {
        return bindVideo;
    }

    public void setBindVideo(boolean bindVideo) {
        this.bindVideo = bindVideo;
    }

    public boolean isHasParent() {
        return getParent() != null;
    }

    public void setAllowRenderer(boolean allowRenderer) {
        this.allowRenderer = allowRenderer;
    }

    public boolean isAllowRenderer() {
        return allowRenderer;
    }

    /** Takes the last picture off the view. */
    public void clearScreen() {
        invalidate();
    }
}
