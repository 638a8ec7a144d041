package com.valvinix.midiplaylib.midifile;

/**
 * Checks on raw MIDI file data.
 */
public class MidiFile {

    /** Whether the data begins with the standard MIDI file header chunk "MThd". */
    public static boolean hasMidiHeader(byte[] data) {
        return data != null && data.length >= 4
                && data[0] == 'M' && data[1] == 'T' && data[2] == 'h' && data[3] == 'd';
    }
}
