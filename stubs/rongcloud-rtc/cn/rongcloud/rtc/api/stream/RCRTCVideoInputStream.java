/*
 * Stand-in for RongCloud RTC: a remote member's video; its view stays blank (no media is carried).
 */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.api.RCRTCVideoStream;
import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCVideoInputStream extends RCRTCInputStream implements RCRTCVideoStream {

    private RCRTCVideoView view;

    RCRTCVideoInputStream(String userId, String tag) {
        super(userId, RCRTCMediaType.VIDEO, tag);
    }

    @Override
    public void setVideoView(RCRTCVideoView view) {
        this.view = view;
    }
}
