package com.valvinix.midiplaylib.utils;

import com.valvinix.midiplaylib.midifile.MidiTrack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Utils {

    /** The tracks with duplicate instruments left out (the first track of each instrument stays). */
    public static List<MidiTrack> distinct(ArrayList<MidiTrack> tracks) {
        Set<Integer> seen = new HashSet<>();
        List<MidiTrack> result = new ArrayList<>();
        for (MidiTrack track : tracks) {
            if (seen.add(track.getInstrument())) {
                result.add(track);
            }
        }
        return result;
    }
}
