/*
 * Stand-in for RongCloud RTC: audio processing settings of the microphone stream (kept; no sound is processed).
 */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCParamsType;

/**
 * Builder gathers noise suppression, echo cancellation, high-pass and gain-control settings, with
 * the modes null and both switches on unless set; build copies them into final fields.
 */
public class RCRTCAudioStreamConfig {

    private final RCRTCParamsType.NSMode noiseSuppression;
    private final RCRTCParamsType.NSLevel noiseSuppressionLevel;
    private final RCRTCParamsType.AECMode echoCancel;
    private final boolean highPassFilter;
    private final boolean agcControl;

    private RCRTCAudioStreamConfig(Builder builder) {
        noiseSuppression = builder.noiseSuppression;
        noiseSuppressionLevel = builder.noiseSuppressionLevel;
        echoCancel = builder.echoCancel;
        highPassFilter = builder.highPassFilter;
        agcControl = builder.agcControl;
    }

    public static class Builder {
        private RCRTCParamsType.NSMode noiseSuppression;
        private RCRTCParamsType.NSLevel noiseSuppressionLevel;
        private RCRTCParamsType.AECMode echoCancel;
        private boolean highPassFilter = true;
        private boolean agcControl = true;

        public static Builder create() {
            return new Builder();
        }

        public Builder setNoiseSuppression(RCRTCParamsType.NSMode mode) {
            noiseSuppression = mode;
            return this;
        }

        public Builder setNoiseSuppressionLevel(RCRTCParamsType.NSLevel level) {
            noiseSuppressionLevel = level;
            return this;
        }

        public Builder setEchoCancel(RCRTCParamsType.AECMode mode) {
            echoCancel = mode;
            return this;
        }

        public Builder enableHighPassFilter(boolean enable) {
            highPassFilter = enable;
            return this;
        }

        public Builder enableAGCControl(boolean enable) {
            agcControl = enable;
            return this;
        }

        public RCRTCAudioStreamConfig build() {
            return new RCRTCAudioStreamConfig(this);
        }
    }
}
