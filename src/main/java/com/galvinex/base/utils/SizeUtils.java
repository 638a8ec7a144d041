package com.galvinex.base.utils;

import android.content.res.Resources;

/**
 * dp and sp to pixels on this device's screen.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(float spValue) {
        float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
