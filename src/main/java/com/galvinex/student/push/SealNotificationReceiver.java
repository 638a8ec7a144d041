/*
 * Receives push notification arrival and click events and returns false from both, adding no
 * handling of its own apart from a log line on some clicks.
 */
package com.galvinex.student.push;

import android.content.Context;
import android.os.Build;

import com.galvinex.base.utils.LogUtils;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class SealNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage notificationMessage) {
        // Below Android 10 (VERSION_CODES.Q, API level 29) a click is also logged under the tag
        // pq; on 10 and above it returns false without logging.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return false;
        } else {
            LogUtils.i("pq", "SealNotificationReceiver Clicked");
            return false;
        }
    }
}
