/*
 * Stand-in for RongCloud RTC: the engine's default video stream (the camera); starting it succeeds, but no
 * frames are read; a switch turns it to the other side (front at first), which it keeps.
 */
package cn.rongcloud.rtc.api.stream;

import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.core.CameraVideoCapturer;

import java.util.function.Supplier;

public class RCRTCCameraOutputStream extends RCRTCVideoOutputStream {

    private boolean started;
    private boolean frontCamera = true;

    public RCRTCCameraOutputStream(Supplier<String> owner, String tag) {
        super(owner, tag);
    }

    public void startCamera(IRCRTCResultCallback callback) {
        started = true;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
        }
    }

    public void switchCamera(CameraVideoCapturer.CameraSwitchHandler handler) {
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }
}
