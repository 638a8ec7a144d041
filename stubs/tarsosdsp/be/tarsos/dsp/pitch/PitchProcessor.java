/*
 * Stand-in for TarsosDSP (not served by the registries here): finds the pitch of each buffer with
 * the YIN method (difference function, cumulative mean normalisation, first dip under the
 * threshold, parabolic refinement) and hands it to the handler.
 */
package be.tarsos.dsp.pitch;

import be.tarsos.dsp.AudioEvent;
import be.tarsos.dsp.AudioProcessor;

public class PitchProcessor implements AudioProcessor {

    public enum PitchEstimationAlgorithm {
        YIN, FFT_YIN
    }

    private static final double THRESHOLD = 0.20;

    private final float sampleRate;
    private final float[] diff;
    private final PitchDetectionHandler handler;

    /**
     * The algorithm argument is ignored, so FFT_YIN runs the same time-domain YIN as YIN, unlike
     * TarsosDSP, which computes the difference function through an FFT for FFT_YIN.
     */
    public PitchProcessor(PitchEstimationAlgorithm algorithm, float sampleRate, int bufferSize,
                          PitchDetectionHandler handler) {
        this.sampleRate = sampleRate;
        this.diff = new float[bufferSize / 2];
        this.handler = handler;
    }

    @Override
    public boolean process(AudioEvent audioEvent) {
        float[] x = audioEvent.getFloatBuffer();
        int n = diff.length;
        diff[0] = 1;
        double sum = 0;
        for (int tau = 1; tau < n; tau++) {
            double d = 0;
            for (int i = 0; i < n; i++) {
                double delta = x[i] - x[i + tau];
                d += delta * delta;
            }
            sum += d;
            diff[tau] = sum == 0 ? 1 : (float) (d * tau / sum);
        }
        float pitch = -1;
        float probability = 0;
        for (int tau = 2; tau < n - 1; tau++) {
            if (diff[tau] < THRESHOLD) {
                while (tau + 1 < n && diff[tau + 1] < diff[tau]) {
                    tau++;
                }
                probability = 1 - diff[tau];
                pitch = (float) (sampleRate / refine(tau));
                break;
            }
        }
        handler.handlePitch(new PitchDetectionResult(pitch, probability), audioEvent);
        return true;
    }

    private double refine(int tau) {
        if (tau + 1 >= diff.length) {
            return tau;
        }
        double a = diff[tau - 1], b = diff[tau], c = diff[tau + 1];
        double denominator = a + c - 2 * b;
        return denominator == 0 ? tau : tau + (a - c) / (2 * denominator);
    }

    @Override
    public void processingFinished() {
    }
}
