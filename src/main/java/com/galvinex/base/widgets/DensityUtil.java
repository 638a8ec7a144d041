package com.galvinex.base.widgets;

import android.content.Context;

/**
 * dp to pixels on the given context's screen.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
