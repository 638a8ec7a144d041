/*
 * Stand-in for RongCloud RTC: why a call failed. The values are the codes the room server (the backend
 * stand-in's RtcModule) answers with, and the engine's own refusal of a join without the IM connection.
 */
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    NETWORK_ERROR(1, "the room server is not reachable"),
    SERVER_ERROR(2, "the room server refused the call"),
    NOT_LOGGED_IN(403, "no user is logged in"),
    NOT_IN_ROOM(4301, "not in the room"),
    NOT_BROADCASTER(4302, "only a broadcaster may publish"),
    STREAM_NOT_PUBLISHED(4303, "the stream is not published"),
    ROOM_CLOSED(4304, "the room was closed"),
    IM_NOT_CONNECTED(3, "the IM connection is not established");

    private final int value;
    private final String reason;

    RTCErrorCode(int value, String reason) {
        this.value = value;
        this.reason = reason;
    }

    public int getValue() {
        return value;
    }

    public String getReason() {
        return reason;
    }

    /** The error of a code the room server answered (SERVER_ERROR for any other). */
    public static RTCErrorCode of(int value) {
        for (RTCErrorCode code : values()) {
            if (code.value == value) {
                return code;
            }
        }
        return SERVER_ERROR;
    }
}
