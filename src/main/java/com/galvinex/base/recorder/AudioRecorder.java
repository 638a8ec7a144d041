package com.galvinex.base.recorder;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * One microphone recording at a time into a file, in the format and encoding the caller picks.
 */
public final class AudioRecorder {

    private static final AudioRecorder INSTANCE = new AudioRecorder();

    private MediaRecorder mediaRecorder;

    private AudioRecorder() {
    }

    public static AudioRecorder getInstance() {
        return INSTANCE;
    }

    /** Sets up a recording; a recording still running is ended first. */
    @SuppressWarnings("deprecation")
    public void prepareRecord(int audioSource, int outputFormat, int audioEncoder, File outputFile) {
        stopRecord();
        MediaRecorder recorder = new MediaRecorder();
        recorder.setAudioSource(audioSource);
        recorder.setOutputFormat(outputFormat);
        recorder.setAudioEncoder(audioEncoder);
        recorder.setOutputFile(outputFile.getAbsolutePath());
        try {
            recorder.prepare();
            mediaRecorder = recorder;
        } catch (IOException | IllegalStateException e) {
            recorder.release();
            throw new IllegalStateException("Could not prepare recording", e);
        }
    }

    public void startRecord() {
        if (mediaRecorder != null) {
            mediaRecorder.start();
        }
    }

    public void stopRecord() {
        if (mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (RuntimeException ignored) {
            // stopped before any audio arrived
        }
        mediaRecorder.release();
        mediaRecorder = null;
    }
}
