package com.galvinex.base.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Device Tools
 * get overall information of device, such as resolution, dpi and so on
 */
public class DeviceUtil {
    /**
     * Throwing guards against instantiation through reflection as well, since the private
     * constructor alone does not.
     */
    private DeviceUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * @param context context
     * @return metrics
     */
    public static DisplayMetrics getDeviceSize(Context context) {
        // Uses the default display of the given context's window service; the result reflects that
        // display's current metrics, not another screen's.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * The device's Android ID (sent as the device number with each login).
     */
    public static String getAndroidID() {
        return Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
