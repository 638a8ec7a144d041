/*
 * Stand-in for RongCloud RTC: the audio mixer's state changes and playing progress (0..1), on the main thread.
 */
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.api.RCRTCAudioMixer;

public abstract class RCRTCAudioMixingStateChangeListener {

    public abstract void onStateChanged(RCRTCAudioMixer.MixingState state, RCRTCAudioMixer.MixingStateReason reason);

    public abstract void onReportPlayingProgress(float progress);
}
