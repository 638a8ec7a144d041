/*
 * Stand-in for RongCloud RTC: the local user's audio.
 */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

import java.util.function.Supplier;

public class RCRTCAudioOutputStream extends RCRTCOutputStream {

    protected RCRTCAudioOutputStream(Supplier<String> owner, String tag) {
        super(owner, RCRTCMediaType.AUDIO, tag);
    }
}
