/*
 * Plays a steady sine tone at a requested frequency through one shared 8-bit mono AudioTrack.
 * play() first tears down any tone already playing through stop(). It then fills one second of
 * samples, creates a streaming track and starts a worker thread that writes that buffer again and
 * again. The worker and stop() coordinate through the volatile ISPLAYSOUND flag and the
 * mAudioTrack field: the loop ends once the flag clears or the field no longer holds the track it
 * started with.
 */
package com.galvinex.musictuner.utils;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.util.Log;

public class AudioTrackManager {


    public final static int RATE = 44100;

    private static final double TWOPI = 2 * Math.PI;

    private static final int HEIGHT = 127;

    byte[] wave;

    int length;

    volatile AudioTrack mAudioTrack;
    private Thread mRecordThread;

    private static volatile AudioTrackManager mInstance;

    public static AudioTrackManager getInstance() {
        if (mInstance == null) {
            synchronized (AudioTrackManager.class) {
                if (mInstance == null) {
                    mInstance = new AudioTrackManager();
                }
            }
        }
        return mInstance;
    }

    private volatile boolean ISPLAYSOUND = true;

    /**
     * 开始播放
     */
    public void play(float frequency_hz) {
        Log.i("AudioTrackManager", "play:" + frequency_hz);
        stop();
        if (frequency_hz > 0) {
            // Example: 440 Hz gives perWave ≈ 100.23 samples per cycle and length = 440 * perWave
            // ≈ 44100, which is one second of audio and also the track's buffer size in bytes.
            float perWave = (float) RATE / frequency_hz;

            length = (int) (frequency_hz * perWave);
            wave = new byte[RATE];

            mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, RATE,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_8BIT,
                    length,
                    AudioTrack.MODE_STREAM);

            wave = sin(wave, perWave, length);
            ISPLAYSOUND = true;
            mRecordThread = new Thread(recordRunnable);
            mRecordThread.start();
        }

    }

    /**
     * 播放真实的声音
     */
    Runnable recordRunnable = new Runnable() {
        @Override
        public void run() {
            // Copies the fields to locals so that a later play() that replaces them cannot change
            // the track, buffer or length this loop uses.
            final AudioTrack track = mAudioTrack;
            final byte[] data = wave;
            final int len = length;
            if (track != null) {
                track.play();
                while (ISPLAYSOUND && track == mAudioTrack) {
                    if (track.write(data, 0, len) < 0) {
                        break;
                    }
                }
            }
        }
    };

    /**
     * 停止播放
     */
    public void stop() {
        // The flag is cleared before the track is released so that the worker loop can exit; the
        // loop also stops once mAudioTrack is set to null.
        ISPLAYSOUND = false;
        destroyThread();
    }

    private static byte[] sin(byte[] buffer, float perWave, int size) {
        for (int i = 0; i < size; i++) {
            // i % perWave gives the position within the current cycle. Samples range from 0 to 254
            // around 127, and the byte cast keeps the bit pattern, which 8-bit PCM reads as
            // unsigned.
            double angle = i % perWave * 1.0 / perWave * TWOPI;
            buffer[i] = (byte) ((1.0d - Math.sin(angle)) * HEIGHT);
        }
        return buffer;
    }

    private void destroyThread() {
        try {
            if (mAudioTrack != null) {
                if (mAudioTrack.getState() == AudioRecord.STATE_INITIALIZED) {
                    mAudioTrack.pause();//停止播放
                    mAudioTrack.flush();//刷新缓冲区
                }
                mAudioTrack.release();
            }
            mRecordThread.interrupt();
            mAudioTrack = null;
            mRecordThread = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mRecordThread = null;
            mAudioTrack = null;
        }
    }
}
