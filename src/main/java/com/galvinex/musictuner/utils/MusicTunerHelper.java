/*
 * Listens to the default microphone and reports the detected pitch of each audio block to a
 * listener. start() builds a new TarsosDSP dispatcher at 22050 Hz with 2048-sample blocks and no
 * overlap, attaches an FFT_YIN pitch processor with the same settings and runs the dispatcher on
 * its own thread. stop() halts it, and release() also drops the dispatcher reference.
 */
package com.galvinex.musictuner.utils;

import be.tarsos.dsp.AudioDispatcher;
import be.tarsos.dsp.AudioEvent;
import be.tarsos.dsp.AudioProcessor;
import be.tarsos.dsp.io.android.AudioDispatcherFactory;
import be.tarsos.dsp.pitch.PitchDetectionHandler;
import be.tarsos.dsp.pitch.PitchDetectionResult;
import be.tarsos.dsp.pitch.PitchProcessor;

public class MusicTunerHelper {

    private AudioDispatcher mDispatcher;

    private Thread mThread;

    private OnEventListener onEventListener;

    public MusicTunerHelper(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }


    public void start() {
        // 2048 samples at 22050 Hz is about 93 ms per block, so results arrive roughly 11 times a
        // second. Calling start() again without stop() overwrites both fields, and the earlier
        // dispatcher can then no longer be stopped from here.
        mDispatcher = AudioDispatcherFactory.fromDefaultMicrophone(22050, 2048, 0);
        PitchDetectionHandler pdh = new PitchDetectionHandler() {
            @Override
            public void handlePitch(PitchDetectionResult pitchDetectionResult,
                                    AudioEvent audioEvent) {

                final float pitchInHz = pitchDetectionResult.getPitch();
                final float probability = pitchDetectionResult.getProbability();

                if (onEventListener != null) {
                    // This runs on the "Audio Dispatcher" thread, so a listener that touches views
                    // has to move that work to the UI thread.
                    onEventListener.onResult(pitchInHz);
                }

            }
        };
        AudioProcessor p = new PitchProcessor(PitchProcessor.PitchEstimationAlgorithm.FFT_YIN, 22050, 2048, pdh);
        mDispatcher.addAudioProcessor(p);

        mThread = new Thread(mDispatcher, "Audio Dispatcher");
        mThread.start();
    }

    public void stop() {
        try {

            if (mDispatcher != null) {
                mDispatcher.stop();
            }
            if (mThread != null) {
                mThread.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void release() {
        stop();
        if (mDispatcher != null) {
            mDispatcher = null;
        }
    }


    public interface OnEventListener {
        void onResult(float pitchInHz);
    }

}
