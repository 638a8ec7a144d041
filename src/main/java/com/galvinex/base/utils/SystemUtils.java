package com.galvinex.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * Device information.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    /** An id of this device that stays the same across launches (the Android id). */
    @SuppressLint("HardwareIds")
    public static String getUniqueIdentificationCode(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
