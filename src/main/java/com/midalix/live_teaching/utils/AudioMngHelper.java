package com.midalix.live_teaching.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * The music volume as a percentage.
 */
public class AudioMngHelper {
    private final AudioManager audioManager;

    public AudioMngHelper(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public int getSystemCurrentMode() {
        return audioManager.getMode();
    }

    /** Sets the music volume to this percentage (0 to 100) of its maximum; answers the percentage set. */
    public int setVoice100(int percent) {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int index = Math.round(Math.max(0, Math.min(100, percent)) * max / 100f);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        return max == 0 ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
    }
}
