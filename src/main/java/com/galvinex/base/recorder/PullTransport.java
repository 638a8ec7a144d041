package com.galvinex.base.recorder;

import android.media.AudioRecord;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Moves the microphone's audio into the recording's file, chunk by chunk, while the recording runs.
 */
public interface PullTransport {

    /** Reads from the started AudioRecord into the stream until {@link #stop()}; blocks. */
    void start(AudioRecord audioRecord, int bufferSize, OutputStream out) throws IOException;

    void stop();

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    /** Hands every chunk to its listener as well as to the file. */
    class Default implements PullTransport {

        private volatile boolean pulling;
        private OnAudioChunkPulledListener listener;

        public Default setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void start(AudioRecord audioRecord, int bufferSize, OutputStream out) throws IOException {
            pulling = true;
            byte[] buffer = new byte[bufferSize];
            while (pulling) {
                int read = audioRecord.read(buffer, 0, bufferSize);
                if (read <= 0) {
                    continue;
                }
                out.write(buffer, 0, read);
                if (listener != null) {
                    listener.onAudioChunkPulled(new AudioChunk(buffer, read));
                }
            }
        }

        @Override
        public void stop() {
            pulling = false;
        }
    }
}
