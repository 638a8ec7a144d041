/*
 * Turns system broadcasts about wired and Bluetooth headsets into calls on one listener, passing
 * whether a headset is now present. The listener is held statically, so it must be set before
 * broadcasts arrive, and while it is null every broadcast is dropped.
 */
package com.midalix.live_teaching.utils;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells the class's listener when a headset comes or goes: state 0 a Bluetooth one, 1 a wired one.
 */
public class HeadsetPlugReceiver extends BroadcastReceiver {

    public interface OnHeadsetPlugListener {
        void onNotifyHeadsetState(boolean status, int state);
    }

    /**
     * Static, so one listener serves every instance of this receiver; setting a new one replaces
     * the old, and setting null silences them all.
     */
    private static OnHeadsetPlugListener listener;

    public static void setOnHeadsetPlugListener(OnHeadsetPlugListener onHeadsetPlugListener) {
        listener = onHeadsetPlugListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case Intent.ACTION_HEADSET_PLUG:
                // A wired broadcast without a "state" extra is ignored rather than read as
                // unplugged; a state of 1 means plugged and any other value means unplugged.
                if (intent.hasExtra("state")) {
                    listener.onNotifyHeadsetState(intent.getIntExtra("state", 0) == 1, 1);
                }
                break;
            // Reported as a connected headset without checking what kind of Bluetooth device
            // linked.
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                listener.onNotifyHeadsetState(true, 0);
                break;
            case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED:
                // A missing extra defaults to disconnected and so reports false; in-between states
                // such as connecting or disconnecting produce no call.
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
                if (state == BluetoothProfile.STATE_CONNECTED) {
                    listener.onNotifyHeadsetState(true, 0);
                } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                    listener.onNotifyHeadsetState(false, 0);
                }
                break;
            default:
                break;
        }
    }
}
