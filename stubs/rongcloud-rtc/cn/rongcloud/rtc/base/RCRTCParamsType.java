/*
 * Stand-in for RongCloud RTC: the audio settings the app chooses (kept by the stream; no sound is processed).
 */
package cn.rongcloud.rtc.base;

public class RCRTCParamsType {

    public enum AudioScenario {
        DEFAULT,
        MUSIC_CLASSROOM
    }

    public enum NSMode {
        NS_MODE0
    }

    public enum NSLevel {
        NS_VERYHIGH
    }

    public enum AECMode {
        AEC_MODE2
    }
}
