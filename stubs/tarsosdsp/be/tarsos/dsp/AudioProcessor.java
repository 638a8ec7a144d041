/*
 * Stand-in for TarsosDSP (not served by the registries here): a step of the audio chain that the
 * dispatcher hands each buffer to.
 */
package be.tarsos.dsp;

public interface AudioProcessor {

    /** Returns false to stop the chain for this buffer. */
    boolean process(AudioEvent audioEvent);

    void processingFinished();
}
