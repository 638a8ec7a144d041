/*
 * Stand-in for RongCloud RTC: how a room is joined (its type and the user's role; a broadcaster unless told).
 */
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCRoomType;

/**
 * build copies both Builder values, so later setter calls leave an already built config unchanged.
 */
public class RCRTCRoomConfig {

    final RCRTCRoomType roomType;
    final RCRTCLiveRole role;

    private RCRTCRoomConfig(Builder builder) {
        roomType = builder.roomType;
        role = builder.role;
    }

    public static class Builder {
        private RCRTCRoomType roomType = RCRTCRoomType.LIVE_AUDIO_VIDEO;
        private RCRTCLiveRole role = RCRTCLiveRole.BROADCASTER;

        public static Builder create() {
            return new Builder();
        }

        public Builder setRoomType(RCRTCRoomType type) {
            roomType = type;
            return this;
        }

        public Builder setLiveRole(RCRTCLiveRole liveRole) {
            role = liveRole;
            return this;
        }

        public RCRTCRoomConfig build() {
            return new RCRTCRoomConfig(this);
        }
    }
}
