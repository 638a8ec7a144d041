/*
 * Throttles actions globally: any call within 3000 ms of the last accepted call counts as a quick
 * action.
 */
package com.braberia.io.live.helper;

public class LiveMessageHelper {
    private static long lastClickTime;

    private static final int MIN_CLICK_DELAY_TIME = 3000;

    public static boolean isQuickAction() {
        long currentTime = System.currentTimeMillis();
        // 时间差小于 MIN_CLICK_DELAY_TIME 毫秒，视为快速点击
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return   true;
        } else {
            // Only accepted calls move the timer, so taps at 1 s intervals are rejected until 3 s
            // have passed.
            lastClickTime = currentTime;
            return false;
        }
    }
}
