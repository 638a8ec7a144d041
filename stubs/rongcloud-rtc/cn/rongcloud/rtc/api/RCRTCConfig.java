/*
 * Stand-in for RongCloud RTC: the engine's settings (kept; no media is encoded).
 */
package cn.rongcloud.rtc.api;

public class RCRTCConfig {

    private final boolean stereo;
    private final boolean encoderTexture;

    private RCRTCConfig(Builder builder) {
        stereo = builder.stereo;
        encoderTexture = builder.encoderTexture;
    }

    public static class Builder {
        private boolean stereo;
        private boolean encoderTexture;

        public static Builder create() {
            return new Builder();
        }

        public Builder enableStereo(boolean enable) {
            stereo = enable;
            return this;
        }

        public Builder enableEncoderTexture(boolean enable) {
            encoderTexture = enable;
            return this;
        }

        public RCRTCConfig build() {
            return new RCRTCConfig(this);
        }
    }
}
