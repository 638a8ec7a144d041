package com.galvinex.base.utils;

import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells the listener when a wired headset ("wired") or a Bluetooth headset ("bluetooth") is plugged in
 * or out; register it for android.intent.action.HEADSET_PLUG and the Bluetooth headset connection change.
 */
public class HeadsetPlugReceiver extends BroadcastReceiver {

    private static final String BLUETOOTH_HEADSET_CHANGED =
            "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED";

    private final HeadsetPlugListener listener;

    public HeadsetPlugReceiver(HeadsetPlugListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || intent.getAction() == null) {
            return;
        }
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            if (intent.hasExtra("state")) {
                listener.onHeadsetPlug(intent.getIntExtra("state", 0) == 1, "wired");
            }
        } else if (BLUETOOTH_HEADSET_CHANGED.equals(intent.getAction())) {
            int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
            if (state == BluetoothProfile.STATE_CONNECTED) {
                listener.onHeadsetPlug(true, "bluetooth");
            } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                listener.onHeadsetPlug(false, "bluetooth");
            }
        }
    }
}
