package com.galvinex.base.utils;

import com.galvinex.base.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.galvinex.base.utils.helper.QMUIDisplayHelper;
import android.graphics.Rect;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

/**
 * Small helpers of the screens: a guard against double clicks, number display, 16:9 sizes and
 * two-colour texts.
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
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The height of a 16:9 area as wide as the screen (the narrower side in landscape). */
    public static int getMaxHeightAtRatio16_9(Context context) {
        int width = Math.min(QMUIDisplayHelper.getScreenWidth(context), QMUIDisplayHelper.getScreenHeight(context));
        return getHeightAtRatio16_9(context, width);
    }

    /** The height of a 16:9 area of this width. */
    public static int getHeightAtRatio16_9(Context context, int width) {
        return width * 9 / 16;
    }

    /** start in startColor followed by content in contentColor. */
    public static SpannableString diffColorString(String start, String content, int startColor, int contentColor) {
        String first = start == null ? "" : start;
        String second = content == null ? "" : content;
        SpannableString text = new SpannableString(first + second);
        text.setSpan(new ForegroundColorSpan(startColor), 0, first.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(contentColor), first.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** As the other diffColorString, with the icon in front. */
    public static SpannableString diffColorString(String start, String content, int startColor, int contentColor,
                                                  Drawable icon) {
        SpannableString coloured = diffColorString(" " + (start == null ? "" : start), content, startColor, contentColor);
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        coloured.setSpan(new ImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return coloured;
    }

    /** True when at least offsetDp (dp) of the view's height is on the screen. */
    public static boolean getLocalVisibleRect(Context context, View view, int offsetDp) {
        if (context == null || view == null) {
            return false;
        }
        Rect rect = new Rect();
        return view.getLocalVisibleRect(rect) && rect.height() >= SizeUtils.dp2px(offsetDp);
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

    /** A live course's price as a student sees it: "免费" (R.string.price_free_str) when it costs nothing. */
    public static String getLiveCoursePriceTextForStu(String price) {
        BigDecimal value = priceOf(price);
        if (value.signum() <= 0) {
            return Utils.getApp().getString(R.string.price_free_str);
        }
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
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
