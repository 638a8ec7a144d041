/*
 * Receives Mi push events and hands each one to two handlers in turn: first the MiMessageReceiver
 * superclass, then a PluginXiaomiPlatformsReceiver. All five overridden callbacks keep this order,
 * so both push SDKs see every notification arrival, click, registration result, pass-through
 * message and command result.
 */
package com.galvinex.student.push;

import android.content.Context;

import cn.jpush.android.service.PluginXiaomiPlatformsReceiver;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import io.rong.push.platform.mi.MiMessageReceiver;

/**
 * 标准消息
 */
public class CustomMiMessageReceiver extends MiMessageReceiver {

    /**
     * Created once in the constructor and reused for every callback on this receiver instance;
     * final, so it is never replaced.
     */
    final PluginXiaomiPlatformsReceiver jpushService;

    public CustomMiMessageReceiver() {
        jpushService = new PluginXiaomiPlatformsReceiver();
    }


    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
        jpushService.onNotificationMessageArrived(context, message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);
        jpushService.onNotificationMessageClicked(context, message);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        jpushService.onReceiveRegisterResult(context, message);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
        jpushService.onReceivePassThroughMessage(context, message);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
        jpushService.onCommandResult(context, message);
    }
}
