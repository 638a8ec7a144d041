package com.galvinex.base.utils;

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
}
