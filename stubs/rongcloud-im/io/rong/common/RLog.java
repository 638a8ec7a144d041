/*
 * Stand-in for RongCloud IMLib's RLog (the SDK is not served by the registries here): error log lines.
 */
package io.rong.common;

import android.util.Log;

public class RLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
