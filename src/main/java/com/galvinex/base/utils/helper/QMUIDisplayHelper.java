package com.galvinex.base.utils.helper;

import android.content.Context;
import android.util.TypedValue;

/**
 * Sizes of the screen and the action bar, in pixels.
 */
public final class QMUIDisplayHelper {

    private QMUIDisplayHelper() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The theme's action bar height, 0 when it has none. */
    public static int getActionBarHeight(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }
}
