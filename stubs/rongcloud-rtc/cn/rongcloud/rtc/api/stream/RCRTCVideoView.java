/*
 * Stand-in for RongCloud RTC: the view a video stream is shown in. It exists and takes its place in the
 * layout, but shows nothing (no media is carried), so its frame size stays 0 x 0.
 */
package cn.rongcloud.rtc.api.stream;

import android.content.Context;
import android.view.SurfaceView;

import cn.rongcloud.rtc.api.stream.view.RCRTCRendererEventsListener;
import cn.rongcloud.rtc.core.RendererCommon;

public class RCRTCVideoView extends SurfaceView {

    public int rotatedFrameWidth;
    public int rotatedFrameHeight;

    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    private OnSizeChangedListener sizeChangedListener;
    private RCRTCRendererEventsListener rendererEventsListener;

    public RCRTCVideoView(Context context) {
        super(context);
    }

    public void setScalingType(RendererCommon.ScalingType type) {
        scalingType = type;
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        sizeChangedListener = listener;
    }

    public void setRendererEventsListener(RCRTCRendererEventsListener listener) {
        rendererEventsListener = listener;
    }

    public void release() {
        sizeChangedListener = null;
        rendererEventsListener = null;
    }

    public interface OnSizeChangedListener {
        void onChanged(Size size);
    }

    /** A frame size. */
    public static class Size {
        public int with;
        public int height;
    }
}
