package com.midalix.live_teaching.audioManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * The sound routing of a call: puts the audio in communication mode, runs the given task each time a
 * headset is plugged in or out, silences the call on request and gives the audio back on close.
 */
public class AppRTCAudioManager {
    private final Context context;
    private final Runnable onStateChange;
    private final AudioManager audioManager;
    private BroadcastReceiver receiver;
    private int savedMode;

    private AppRTCAudioManager(Context context, Runnable onStateChange) {
        this.context = context.getApplicationContext();
        this.onStateChange = onStateChange;
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AppRTCAudioManager create(Context context, Runnable onStateChange) {
        return new AppRTCAudioManager(context, onStateChange);
    }

    public void init() {
        if (receiver != null) {
            return;
        }
        savedMode = audioManager.getMode();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (onStateChange != null) {
                    onStateChange.run();
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }

    /** Silences (true) or restores the call's sound. */
    public void onToggleSpeaker(boolean mute) {
        audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL,
                mute ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
    }

    /** Stops listening and gives the audio its former mode. */
    public void close() {
        if (receiver == null) {
            return;
        }
        context.unregisterReceiver(receiver);
        receiver = null;
        audioManager.setMode(savedMode);
    }
}
