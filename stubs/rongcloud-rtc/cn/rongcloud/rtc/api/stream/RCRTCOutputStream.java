/*
 * Stand-in for RongCloud RTC: a stream of the local user; its user is whoever the engine joined the room as.
 */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

import java.util.function.Supplier;

public class RCRTCOutputStream extends RCRTCStream {

    private final Supplier<String> owner;

    protected RCRTCOutputStream(Supplier<String> owner, RCRTCMediaType mediaType, String tag) {
        super(mediaType, tag);
        this.owner = owner;
    }

    @Override
    public String getUserId() {
        return owner.get();
    }
}
