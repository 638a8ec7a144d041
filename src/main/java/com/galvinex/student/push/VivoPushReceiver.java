/*
 * Receives Vivo push callbacks and passes each click, registration ID and transmission message
 * first to the VivoPushMessageReceiver superclass, then to a PluginVivoMessageReceiver. Both push
 * SDKs therefore get the same events in the same order.
 */
package com.galvinex.student.push;

import android.content.Context;

import cn.jpush.android.service.PluginVivoMessageReceiver;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

import io.rong.push.platform.vivo.VivoPushMessageReceiver;

public class VivoPushReceiver extends VivoPushMessageReceiver {

    /**
     * Built once in the constructor after the superclass is set up, and shared by all three
     * callbacks.
     */
    final PluginVivoMessageReceiver mPluginVivoReceiver;

    public VivoPushReceiver() {
        super();
        mPluginVivoReceiver = new PluginVivoMessageReceiver();
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        super.onNotificationMessageClicked(context, message);
        mPluginVivoReceiver.onNotificationMessageClicked(context, message);
    }


    @Override
    public void onReceiveRegId(Context context, String s) {
        super.onReceiveRegId(context, s);
        mPluginVivoReceiver.onReceiveRegId(context, s);
    }

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage unvarnishedMessage) {
        super.onTransmissionMessage(context, unvarnishedMessage);
        mPluginVivoReceiver.onTransmissionMessage(context, unvarnishedMessage);
    }


}
