/*
 * Stand-in for JPush's vivo channel plugin (not served by the registries here): the app hands it each vivo
 * push callback. No vivo push reaches this machine, so it has nothing to pass on.
 */
package cn.jpush.android.service;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

public class PluginVivoMessageReceiver {

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
    }
}
