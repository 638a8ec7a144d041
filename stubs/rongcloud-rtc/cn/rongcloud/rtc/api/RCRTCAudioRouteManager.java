/*
 * Stand-in for RongCloud RTC: follows the audio route (speaker, headset, Bluetooth) while in a room; nothing is
 * routed here, it keeps only whether it is set up.
 */
package cn.rongcloud.rtc.api;

import android.content.Context;

public class RCRTCAudioRouteManager {

    private static RCRTCAudioRouteManager instance;
    private Context context;

    public static synchronized RCRTCAudioRouteManager getInstance() {
        if (instance == null) {
            instance = new RCRTCAudioRouteManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void unInit() {
        context = null;
    }
}
