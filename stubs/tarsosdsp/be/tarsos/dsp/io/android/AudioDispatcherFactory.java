/*
 * Stand-in for TarsosDSP's Android part (not served by the registries here): a dispatcher that
 * reads 16-bit mono PCM from the device's microphone through android.media.AudioRecord.
 */
package be.tarsos.dsp.io.android;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import be.tarsos.dsp.AudioDispatcher;
import be.tarsos.dsp.AudioInputSource;

public class AudioDispatcherFactory {

    public static AudioDispatcher fromDefaultMicrophone(int sampleRate, int bufferSize, int overlap) {
        int minSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // A bufferSize below the recorder's minimum is met by growing the recorder's buffer,
        // unlike TarsosDSP, which throws IllegalArgumentException when the buffer is too small.
        final AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, bufferSize * 2));
        record.startRecording();
        return new AudioDispatcher(new AudioInputSource() {
            @Override
            public int read(byte[] buffer, int offset, int length) {
                return record.read(buffer, offset, length);
            }

            @Override
            public void close() {
                record.stop();
                record.release();
            }
        }, sampleRate, bufferSize, overlap);
    }
}
