/*
 * Batches rapid like taps into one count: each handleClick schedules a check on the main thread
 * 210 ms later, and only a check that finds no newer tap within 200 ms reports the total so far
 * and resets it. The last tap time is static and the count lives in the singleton, so all callers
 * share them; release drops pending checks.
 */
package com.galvinex.student.widgets.helper;

import android.os.Handler;
import android.os.Looper;

public class LiveRoomAddLikeHelper {
    private static volatile LiveRoomAddLikeHelper mHelper;
    private static final int MIN_CLICK_DELAY_TIME = 200;
    private static Handler sHandler = new Handler(Looper.getMainLooper());
    private static long lastClickTime;
    private int tempAddLikeCount = 0;

    private LiveRoomAddLikeHelper() {
    }

    public static LiveRoomAddLikeHelper getInstance() {
        if (mHelper == null) {
            synchronized (LiveRoomAddLikeHelper.class) {
                if (mHelper == null) {
                    mHelper = new LiveRoomAddLikeHelper();
                }
            }
        }
        return mHelper;
    }

    public void handleClick(OnAddLikeResultCallBack addLikeResultCallBack) {
        lastClickTime = System.currentTimeMillis();

        sHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With taps at 0, 100 and 150 ms, the checks at 210 and 310 see gaps of 60 and 160
                // ms and only count; the check at 360 sees 210 ms, reports 3 through the last
                // tap's callback and resets.
                if ((System.currentTimeMillis() - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    tempAddLikeCount += 1;
                    if (addLikeResultCallBack != null) {
                        addLikeResultCallBack.onResult(tempAddLikeCount);
                    }
                    tempAddLikeCount = 0;
                } else {
                    tempAddLikeCount += 1;
                }
            }
        }, MIN_CLICK_DELAY_TIME + 10);
    }

    public void release() {
        if (sHandler != null) {
            sHandler.removeCallbacksAndMessages(null);
        }
    }

    public interface OnAddLikeResultCallBack {
        void onResult(int count);
    }

}
