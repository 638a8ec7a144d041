/*
 * HMS push service that hands every new token, received message, send result, send error and
 * deleted-messages event only to a PluginHuaweiPlatformsService created in the constructor. None
 * of the overrides calls the HMSPushService superclass, so the superclass's own handling of these
 * events does not run.
 */
package com.galvinex.student.push;

import cn.jpush.android.service.PluginHuaweiPlatformsService;

import com.huawei.hms.push.RemoteMessage;

import io.rong.push.platform.hms.HMSPushService;

public class  MyHWPushService extends HMSPushService {

    final PluginHuaweiPlatformsService jpushService;

    public MyHWPushService() {
        jpushService = new PluginHuaweiPlatformsService();
    }

    @Override
    public void onNewToken(String s) {
        jpushService.onNewToken(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        jpushService.onMessageReceived(remoteMessage);
    }

    @Override
    public void onMessageSent(String s) {
        jpushService.onMessageSent(s);
    }

    @Override
    public void onSendError(String s, Exception e) {
        jpushService.onSendError(s, e);
    }

    @Override
    public void onDeletedMessages() {
        jpushService.onDeletedMessages();
    }
}
