/*
 * Stand-in for RongCloud Push's PushMessageReceiver (the SDK is not served by the registries here): the app's
 * receiver of push notifications. The hosted push service is not reachable here, so no notification arrives;
 * the receiver only has to exist.
 */
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    /** True when the app showed the notification itself. */
    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType,
                                                         PushNotificationMessage message);

    /** True when the app handled the click itself. */
    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType,
                                                         PushNotificationMessage message);

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
