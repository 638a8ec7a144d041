/*
 * Stand-in for RongCloud RTC: a video stream (local or remote) that can be shown in a view.
 */
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

public interface RCRTCVideoStream {

    void setVideoView(RCRTCVideoView view);
}
