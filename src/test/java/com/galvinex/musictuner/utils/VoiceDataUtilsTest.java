/*
 * Checks the shared VoiceDataUtils singleton: nearest-note lookup with cent offsets, a raised A4
 * standard and transposition. Since the instance outlives each test, reset() restores the standard
 * and sets transposition back to 0.
 */
package com.galvinex.musictuner.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galvinex.musictuner.bean.VoiceToneBean;

import org.junit.After;
import org.junit.Test;

/** The note table: nearest note, cents, the A4 standard and transposing. */
public class VoiceDataUtilsTest {

    private final VoiceDataUtils notes = VoiceDataUtils.getInstance();

    @After
    public void reset() {
        notes.resetHzStandard();
        notes.setTransposingValue(0);
    }

    @Test
    public void findsTheNearestNoteAndItsCents() {
        // 1200·log2(254/246.94) is about 48.8 cents above B3, nearer than C4 at about -51.2.
        VoiceToneBean c4 = notes.searchTarget(254f); // B3 is 246.94 Hz, C4 261.63 Hz
        assertEquals("B3", c4.name);
        assertEquals("A#3", c4.beforeName);
        assertEquals("C4", c4.afterName);
        assertEquals("48.8", c4.difference);
        // 1200·log2(1230/1244.51) is about -20.3.
        assertEquals("-20.3", notes.searchTarget(1230f).difference); // D#6 is 1244.51 Hz
        // A negative frequency matches no note, and null is returned.
        assertNull(notes.searchTarget(-1f));
    }

    @Test
    public void followsTheA4StandardAndTransposes() {
        // After two calls 442 Hz reads as exactly A4, so each call raises the standard by 1 Hz
        // from 440.
        notes.addCurrentMusicHzStandard();
        notes.addCurrentMusicHzStandard();
        assertEquals("0.0", notes.searchTarget(442f).difference);
        notes.setTransposingValue(-10); // B-flat instrument
        // 523.25 Hz is C5 at 440, and scaling it to 442 keeps it C5. Ten semitones down is D4.
        assertEquals("D4", notes.searchTarget(523.25f * 442 / 440).transposingName);
    }
}
