/*
 * Stand-in for RongCloud RTC: a stream of one user in a room, named by its media type and tag (no media is
 * carried).
 */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public abstract class RCRTCStream {

    private final RCRTCMediaType mediaType;
    private final String tag;

    protected RCRTCStream(RCRTCMediaType mediaType, String tag) {
        this.mediaType = mediaType;
        this.tag = tag;
    }

    public RCRTCMediaType getMediaType() {
        return mediaType;
    }

    public String getTag() {
        return tag;
    }

    public abstract String getUserId();
}
