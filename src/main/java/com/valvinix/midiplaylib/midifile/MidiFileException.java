package com.valvinix.midiplaylib.midifile;

/**
 * A MIDI file that cannot be read, with the byte offset where reading failed.
 */
public class MidiFileException extends RuntimeException {

    public MidiFileException(String message, int offset) {
        super(message + " at offset " + offset);
    }
}
