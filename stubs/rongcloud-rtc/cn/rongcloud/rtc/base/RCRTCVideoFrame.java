/*
 * Stand-in for RongCloud RTC: a video frame (no media is carried, so none is ever made).
 */
package cn.rongcloud.rtc.base;

public class RCRTCVideoFrame {
}
