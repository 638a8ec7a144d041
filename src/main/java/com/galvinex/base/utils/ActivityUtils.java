package com.galvinex.base.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts screens.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
