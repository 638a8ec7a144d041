/*
 * Stand-in for RongCloud RTC: a remote member's audio.
 */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCResourceState;

public class RCRTCAudioInputStream extends RCRTCInputStream {

    RCRTCAudioInputStream(String userId, String tag) {
        super(userId, RCRTCMediaType.AUDIO, tag);
    }

    /**
     * Always NORMAL in this stub, unlike the library, which reports the stream's current state.
     */
    public RCRTCResourceState getResourceState() {
        return RCRTCResourceState.NORMAL;
    }
}
