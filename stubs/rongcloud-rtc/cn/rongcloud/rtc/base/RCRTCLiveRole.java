/*
 * Stand-in for RongCloud RTC (not served by the registries here; its media server is not reachable):
 * a member's role in a live room.
 */
package cn.rongcloud.rtc.base;

public enum RCRTCLiveRole {
    BROADCASTER(1),
    AUDIENCE(2);

    private final int type;

    RCRTCLiveRole(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
