/*
 * Static checks of the audio outputs a call can use; they answer false, rather than throw, when
 * the adapter or audio service is absent.
 */
package com.midalix.live_teaching.audioManager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;

/**
 * Whether sound can go to Bluetooth or a wired headset.
 */
public final class BluetoothUtil {

    /**
     * Not instantiable; only the static checks are meant to be used.
     */
    private BluetoothUtil() {
    }

    public static boolean isSupportBluetooth() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    /**
     * True only when Bluetooth is on and an A2DP device is connected; a missing permission raises
     * SecurityException, which is read as not connected.
     */
    @SuppressWarnings("MissingPermission")
    public static boolean hasBluetoothA2dpConnected() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            return adapter != null && adapter.isEnabled()
                    && adapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED;
        } catch (SecurityException e) {
            return false;
        }
    }

    public static boolean isWiredHeadsetOn(Context context) {
        // getSystemService may give null, which counts as no wired headset.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.isWiredHeadsetOn();
    }
}
