/*
 * Stand-in for RongCloud RTC: how a video view fits a frame into its bounds.
 */
package cn.rongcloud.rtc.core;

public class RendererCommon {

    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL
    }
}
