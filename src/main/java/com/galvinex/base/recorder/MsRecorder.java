/*
 * Records microphone audio into a WAV file. startRecording writes a blank 44-byte header, and pull
 * opens an AudioRecord and has a single-thread executor run the transport that moves audio into
 * the file. stopRecording closes the file and then fills in the header from its final length.
 * Pausing stops the transport and the AudioRecord but keeps the file open, so a resume appends to
 * the same data. Every pull and the closing step run on the same executor, in the order they were
 * queued.
 */
package com.galvinex.base.recorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Recorders of the microphone.
 */
public final class MsRecorder {

    private MsRecorder() {
    }

    /** A recording into a WAV file; pausing keeps the file, resuming appends to it. */
    public static Recorder wav(File file, AudioRecordConfig config, PullTransport transport) {
        return new WavRecorder(file, config, transport);
    }

    private static final class WavRecorder implements Recorder {
        private static final int HEADER_SIZE = 44;

        private final File file;
        private final AudioRecordConfig config;
        private final PullTransport transport;
        // One thread at a time, in order; it ends after a second without work.
        private final ExecutorService executor = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>());
        private AudioRecord audioRecord;
        private OutputStream out;

        WavRecorder(File file, AudioRecordConfig config, PullTransport transport) {
            this.file = file;
            this.config = config;
            this.transport = transport;
        }

        @Override
        public void startRecording(Context context) {
            try {
                out = new FileOutputStream(file);
                // Zero bytes hold the header's place until writeHeader can fill in the sizes.
                out.write(new byte[HEADER_SIZE]);
            } catch (IOException e) {
                return;
            }
            pull();
        }

        @SuppressLint("MissingPermission")
        private void pull() {
            // getMinBufferSize returns a negative error code when the settings are not supported,
            // and 4096 bytes is used then.
            int bufferSize = AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat);
            if (bufferSize <= 0) {
                bufferSize = 4096;
            }
            int size = bufferSize;
            audioRecord = new AudioRecord(config.audioSource, config.sampleRate, config.channelConfig,
                    config.audioFormat, size);
            // The task releases this record, not whatever audioRecord holds when it ends, since a
            // resume replaces the field.
            AudioRecord record = audioRecord;
            executor.execute(() -> {
                try {
                    record.startRecording();
                    transport.start(record, size, out);
                } catch (IOException | IllegalStateException ignored) {
                    // the recording ends with what it has
                } finally {
                    record.release();
                }
            });
        }

        @Override
        public void pauseRecording() {
            transport.stop();
            if (audioRecord != null && audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                audioRecord.stop();
            }
        }

        @Override
        public void resumeRecording(Context context) {
            // After stopRecording, out is null, so a resume then starts nothing.
            if (out != null) {
                pull();
            }
        }

        @Override
        public void stopRecording() {
            pauseRecording();
            // This is queued behind the pulling task, so the file is closed only after that task
            // returns.
            executor.execute(() -> {
                try {
                    if (out != null) {
                        out.close();
                        out = null;
                        writeHeader();
                    }
                } catch (IOException ignored) {
                    // the file stays without its header
                }
            });
        }

        /** The 44-byte RIFF/WAVE header for the PCM data now in the file. */
        private void writeHeader() throws IOException {
            try (RandomAccessFile wav = new RandomAccessFile(file, "rw")) {
                // Everything past the 44-byte header is PCM data.
                long dataSize = wav.length() - HEADER_SIZE;
                // 44100 × 1 × 16 / 8 = 88200 bytes per second.
                int byteRate = config.sampleRate * config.channels * config.bitsPerSample / 8;
                wav.seek(0);
                wav.writeBytes("RIFF");
                // WAV fields are little-endian while RandomAccessFile writes big-endian, hence
                // reverseBytes. The RIFF size counts everything after the first 8 bytes: 36 header
                // bytes plus the data.
                wav.writeInt(Integer.reverseBytes((int) (dataSize + 36)));
                wav.writeBytes("WAVEfmt ");
                wav.writeInt(Integer.reverseBytes(16));
                // Format 1 is uncompressed PCM, after a fmt chunk size of 16.
                wav.writeShort(Short.reverseBytes((short) 1));
                wav.writeShort(Short.reverseBytes((short) config.channels));
                wav.writeInt(Integer.reverseBytes(config.sampleRate));
                wav.writeInt(Integer.reverseBytes(byteRate));
                // Block align is the bytes per sample frame: 1 × 16 / 8 = 2.
                wav.writeShort(Short.reverseBytes((short) (config.channels * config.bitsPerSample / 8)));
                wav.writeShort(Short.reverseBytes((short) config.bitsPerSample));
                wav.writeBytes("data");
                wav.writeInt(Integer.reverseBytes((int) dataSize));
            }
        }
    }
}
