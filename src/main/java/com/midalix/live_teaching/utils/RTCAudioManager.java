package com.midalix.live_teaching.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * Gives the sound back to the phone's normal mode after a class.
 */
public class RTCAudioManager {

    public static void setDefaultAudioMode(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(false);
    }
}
