/*
 * Stand-in for RongCloud RTC: a stream another member of the room published.
 */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCInputStream extends RCRTCStream {

    private final String userId;

    protected RCRTCInputStream(String userId, RCRTCMediaType mediaType, String tag) {
        super(mediaType, tag);
        this.userId = userId;
    }

    /** The stream the room server names: audio or video. */
    public static RCRTCInputStream of(String userId, RCRTCMediaType mediaType, String tag) {
        return mediaType == RCRTCMediaType.AUDIO
                ? new RCRTCAudioInputStream(userId, tag)
                : new RCRTCVideoInputStream(userId, tag);
    }

    @Override
    public String getUserId() {
        return userId;
    }
}
