package com.galvinex.base.recorder;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * How the microphone is recorded: source, mono 16-bit PCM at 44.1 kHz.
 */
public class AudioRecordConfig {

    final int audioSource = MediaRecorder.AudioSource.MIC;
    final int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    final int sampleRate = 44100;
    final int channels = 1;
    final int bitsPerSample = 16;
}
