/*
 * Stand-in for TarsosDSP (not served by the registries here): where the dispatcher reads 16-bit
 * mono PCM from (the microphone on Android).
 */
package be.tarsos.dsp;

public interface AudioInputSource {

    /** Reads up to length bytes; returns the count read, or 0 or less at the end. */
    int read(byte[] buffer, int offset, int length);

    void close();
}
