package com.galvinex.base.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Small helpers of the screens: a guard against double clicks and number display.
 */
public final class UiUtils {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    private UiUtils() {
    }

    /** True when this click follows the last one within half a second (the click is to be ignored). */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    /** The value rounded half up to two decimals. */
    public static double convertDouble(Double value) {
        if (value == null) {
            return 0;
        }
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** True when at least offsetDp (dp) of the view's height is on the screen. */
    public static boolean getLocalVisibleRect(Context context, View view, int offsetDp) {
        if (context == null || view == null) {
            return false;
        }
        Rect rect = new Rect();
        return view.getLocalVisibleRect(rect) && rect.height() >= SizeUtils.dp2px(offsetDp);
    }
}
