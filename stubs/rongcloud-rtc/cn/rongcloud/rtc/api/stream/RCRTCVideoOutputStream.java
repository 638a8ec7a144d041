/*
 * Stand-in for RongCloud RTC: the local user's video; its view stays blank (no camera is read).
 */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.api.RCRTCVideoStream;
import cn.rongcloud.rtc.base.RCRTCMediaType;

import java.util.function.Supplier;

public class RCRTCVideoOutputStream extends RCRTCOutputStream implements RCRTCVideoStream {

    private RCRTCVideoView view;

    protected RCRTCVideoOutputStream(Supplier<String> owner, String tag) {
        super(owner, RCRTCMediaType.VIDEO, tag);
    }

    @Override
    public void setVideoView(RCRTCVideoView view) {
        this.view = view;
    }
}
