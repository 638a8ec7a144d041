/*
 * Stand-in for RongCloud Push's Huawei service (the SDK is not served by the registries here): the service
 * HMS hands tokens and messages to. No HMS push reaches this machine, so it binds to nothing and each
 * callback has nothing to do.
 */
package io.rong.push.platform.hms;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.huawei.hms.push.RemoteMessage;

public class HMSPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String messageId) {
    }

    public void onSendError(String messageId, Exception e) {
    }

    public void onDeletedMessages() {
    }
}
