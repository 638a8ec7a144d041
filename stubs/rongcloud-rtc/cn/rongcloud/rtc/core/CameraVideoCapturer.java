/*
 * Stand-in for RongCloud RTC: the camera capturer; only the type of a camera switch's answer, which the app
 * does not ask for.
 */
package cn.rongcloud.rtc.core;

public interface CameraVideoCapturer {

    interface CameraSwitchHandler {
    }
}
