/*
 * Stand-in for JPush's Huawei channel plugin (not served by the registries here): the app hands it each
 * HMS push callback. No HMS push reaches this machine, so it has nothing to pass on.
 */
package cn.jpush.android.service;

import com.huawei.hms.push.RemoteMessage;

public class PluginHuaweiPlatformsService {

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
