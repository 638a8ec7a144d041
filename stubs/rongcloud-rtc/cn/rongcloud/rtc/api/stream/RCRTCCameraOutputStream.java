/*
 * Stand-in for RongCloud RTC: the engine's default video stream (the camera); starting it succeeds, but no
 * frames are read.
 */
package cn.rongcloud.rtc.api.stream;

import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;

import java.util.function.Supplier;

public class RCRTCCameraOutputStream extends RCRTCVideoOutputStream {

    private boolean started;

    public RCRTCCameraOutputStream(Supplier<String> owner, String tag) {
        super(owner, tag);
    }

    public void startCamera(IRCRTCResultCallback callback) {
        started = true;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
        }
    }
}
