/*
 * Stand-in for RongCloud RTC: the kind of room joined.
 */
package cn.rongcloud.rtc.base;

public enum RCRTCRoomType {
    LIVE_AUDIO_VIDEO,
    MEETING
}
