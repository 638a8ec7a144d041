/*
 * Stand-in for RongCloud RTC: the state of a published stream (a published stream is always in use here).
 */
package cn.rongcloud.rtc.base;

public enum RCRTCResourceState {
    NORMAL
}
