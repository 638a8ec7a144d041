/*
 * Stand-in for RongCloud RTC: the engine's default audio stream (the microphone); keeps the scenario and
 * settings the app chooses (no sound is recorded).
 */
package cn.rongcloud.rtc.api.stream;

import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.rtc.base.RCRTCParamsType;

import java.util.function.Supplier;

public class RCRTCMicOutputStream extends RCRTCAudioOutputStream {

    private RCRTCParamsType.AudioScenario scenario = RCRTCParamsType.AudioScenario.DEFAULT;
    private RCRTCAudioStreamConfig config = RCRTCAudioStreamConfig.Builder.create().build();

    public RCRTCMicOutputStream(Supplier<String> owner, String tag) {
        super(owner, tag);
    }

    /** Sets the scenario, then runs done on the main thread. */
    public void changeAudioScenario(RCRTCParamsType.AudioScenario scenario, Runnable done) {
        this.scenario = scenario;
        if (done != null) {
            new Handler(Looper.getMainLooper()).post(done);
        }
    }

    public void setAudioConfig(RCRTCAudioStreamConfig config) {
        this.config = config;
    }
}
