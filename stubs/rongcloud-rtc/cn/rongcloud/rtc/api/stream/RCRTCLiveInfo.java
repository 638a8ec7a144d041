/*
 * Stand-in for RongCloud RTC: what publishing in a live room answers with (the room and the publisher).
 */
package cn.rongcloud.rtc.api.stream;

public class RCRTCLiveInfo {

    private final String roomId;
    private final String userId;

    public RCRTCLiveInfo(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }
}
