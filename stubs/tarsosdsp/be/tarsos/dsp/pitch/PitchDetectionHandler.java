/*
 * Stand-in for TarsosDSP (not served by the registries here): receives each buffer's pitch.
 */
package be.tarsos.dsp.pitch;

import be.tarsos.dsp.AudioEvent;

public interface PitchDetectionHandler {

    void handlePitch(PitchDetectionResult pitchDetectionResult, AudioEvent audioEvent);
}
