package com.galvinex.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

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

    /** A lesson's time from the server's start and end texts: "yyyy-MM-dd HH:mm-HH:mm". */
    public static String getCourseTimeString(String startTime, String endTime) {
        Date start = TimeUtils.string2Date(startTime);
        if (start == null) {
            return startTime == null ? "" : startTime;
        }
        String text = TimeUtils.date2String(start, "yyyy-MM-dd HH:mm");
        Date end = TimeUtils.string2Date(endTime);
        return end == null ? text : text + "-" + TimeUtils.date2String(end, "HH:mm");
    }

    /** How many students a video course has: bought when it has a price, learning when free. */
    public static String getBuyNumTip(String price, String countStudent) {
        String count = countStudent == null || countStudent.isEmpty() ? "0" : countStudent;
        return count + (priceOf(price).signum() > 0 ? "人已购买" : "人在学");
    }

    /** A video course's price for its lessons, or free. */
    public static String getVideoCoursePriceText(String price, int lessonCount) {
        BigDecimal value = priceOf(price);
        if (value.signum() <= 0) {
            return "免费";
        }
        return "¥" + value.setScale(2, RoundingMode.HALF_UP).toPlainString() + "/" + lessonCount + "课时";
    }

    private static BigDecimal priceOf(String price) {
        try {
            return new BigDecimal(price);
        } catch (NumberFormatException | NullPointerException e) {
            return BigDecimal.ZERO;
        }
    }
}
