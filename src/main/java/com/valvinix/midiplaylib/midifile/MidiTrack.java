package com.valvinix.midiplaylib.midifile;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * One track of a MIDI file: its notes, its instrument (first program change, -1 when none), its
 * name (meta event 0x03) and the time its last event starts, in ticks.
 */
public class MidiTrack {

    private final List<MidiEvent> notes = new ArrayList<>();
    private int instrument = -1;
    private String trackName;
    private int time;

    public MidiTrack(ArrayList<MidiEvent> events, int trackNumber) {
        for (MidiEvent event : events) {
            if (event.EventFlag == (byte) 0x90 && event.Velocity > 0) {
                notes.add(event);
            } else if (event.EventFlag == (byte) 0xC0 && instrument == -1) {
                instrument = event.Instrument;
            } else if (event.EventFlag == (byte) 0xFF && event.Metaevent == 0x03 && trackName == null) {
                trackName = new String(event.Value, StandardCharsets.UTF_8);
            }
            time = Math.max(time, event.StartTime);
        }
    }

    public List<MidiEvent> getNotes() {
        return notes;
    }

    public int getInstrument() {
        return instrument;
    }

    public String getTrackName() {
        return trackName;
    }

    public int getTime() {
        return time;
    }
}
