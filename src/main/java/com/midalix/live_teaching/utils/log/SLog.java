package com.midalix.live_teaching.utils.log;

import android.util.Log;

/**
 * The classroom's log: debug and error lines under a tag.
 */
public class SLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
