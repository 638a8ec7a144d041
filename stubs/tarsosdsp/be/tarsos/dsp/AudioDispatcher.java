/*
 * Stand-in for TarsosDSP (not served by the registries here): reads buffers of bufferSize samples
 * (the last overlap samples of one buffer begin the next) from its source and hands each, as
 * floats, to its processors until the source ends or stop() is called.
 */
package be.tarsos.dsp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioDispatcher implements Runnable {

    private final AudioInputSource source;
    private final float sampleRate;
    private final int bufferSize;
    private final int overlap;
    private final List<AudioProcessor> processors = new CopyOnWriteArrayList<>();
    private volatile boolean stopped;

    public AudioDispatcher(AudioInputSource source, float sampleRate, int bufferSize, int overlap) {
        this.source = source;
        this.sampleRate = sampleRate;
        this.bufferSize = bufferSize;
        this.overlap = overlap;
    }

    public void addAudioProcessor(AudioProcessor processor) {
        processors.add(processor);
    }

    @Override
    public void run() {
        float[] samples = new float[bufferSize];
        int step = bufferSize - overlap;
        byte[] bytes = new byte[step * 2];
        boolean first = true;
        while (!stopped) {
            int fresh = first ? bufferSize : step;
            byte[] in = first ? new byte[bufferSize * 2] : bytes;
            if (!readFully(in, fresh * 2)) {
                break;
            }
            System.arraycopy(samples, step, samples, 0, bufferSize - step);
            for (int i = 0; i < fresh; i++) {
                // Samples are always decoded as 16-bit signed little-endian mono, whatever the
                // source delivers, whereas TarsosDSP converts with a converter chosen from the
                // stream's audio format.
                short s = (short) ((in[2 * i] & 0xff) | (in[2 * i + 1] << 8));
                samples[bufferSize - fresh + i] = s / 32768f;
            }
            first = false;
            AudioEvent event = new AudioEvent(sampleRate);
            event.setFloatBuffer(samples.clone());
            for (AudioProcessor processor : processors) {
                if (!processor.process(event)) {
                    break;
                }
            }
        }
        for (AudioProcessor processor : processors) {
            processor.processingFinished();
        }
        source.close();
    }

    private boolean readFully(byte[] buffer, int length) {
        int read = 0;
        while (read < length && !stopped) {
            int n = source.read(buffer, read, length - read);
            if (n <= 0) {
                return false;
            }
            read += n;
        }
        return read == length;
    }

    public void stop() {
        stopped = true;
    }
}
