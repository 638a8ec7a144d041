/*
 * Stand-in for TarsosDSP (not served by the registries here): one buffer of samples in [-1, 1].
 */
package be.tarsos.dsp;

public class AudioEvent {

    private final float sampleRate;
    private float[] floatBuffer;

    public AudioEvent(float sampleRate) {
        this.sampleRate = sampleRate;
    }

    public float getSampleRate() {
        return sampleRate;
    }

    public float[] getFloatBuffer() {
        return floatBuffer;
    }

    public void setFloatBuffer(float[] floatBuffer) {
        this.floatBuffer = floatBuffer;
    }
}
