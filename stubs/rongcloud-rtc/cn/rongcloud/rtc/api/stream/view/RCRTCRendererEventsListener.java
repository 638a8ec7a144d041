/*
 * Stand-in for RongCloud RTC: a video view's rendering events (no frames arrive, so onFirstFrame is not called).
 */
package cn.rongcloud.rtc.api.stream.view;

public interface RCRTCRendererEventsListener {

    void onFirstFrame();
}
