/*
 * Part of the stand-in for BASS/BASSMIDI: one MIDI stream, its length from javax.sound.midi and
 * its position from the clock.
 */
package com.un4seen.bass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sound.midi.Sequence;

class MidiStream {

    /** 44.1 kHz, 16-bit stereo, as BASS renders a stream. */
    static final long BYTES_PER_SECOND = 44100 * 4;

    final Sequence sequence;
    final double lengthSeconds;
    final Map<Integer, Float> attributes = new HashMap<>();
    final Map<Integer, Integer> events = new HashMap<>();
    final List<BASS.SYNCPROC> endSyncs = new ArrayList<>();
    final List<Object> endSyncUsers = new ArrayList<>();
    int state = BASS.BASS_ACTIVE_STOPPED;
    float speed = 1;
    /** Position at startedAt (or now, when not playing), in seconds of the file. */
    double seconds;
    private long startedAt;

    MidiStream(Sequence sequence) {
        this.sequence = sequence;
        this.lengthSeconds = sequence.getMicrosecondLength() / 1e6;
    }

    /**
     * The position comes from the clock passed in, not from rendered audio as in BASS, and is
     * capped at the file length: 3 s into a 2.5 s file reads 2.5.
     */
    double position(long now) {
        double position = state == BASS.BASS_ACTIVE_PLAYING ? seconds + (now - startedAt) * speed / 1000.0 : seconds;
        return Math.min(position, lengthSeconds);
    }

    int state(long now) {
        if (state == BASS.BASS_ACTIVE_PLAYING && position(now) >= lengthSeconds) {
            seconds = lengthSeconds;
            state = BASS.BASS_ACTIVE_STOPPED;
        }
        return state;
    }

    void play(long now) {
        if (position(now) >= lengthSeconds) {
            seconds = 0;
        }
        startedAt = now;
        state = BASS.BASS_ACTIVE_PLAYING;
    }

    void pause(long now) {
        seconds = position(now);
        state = BASS.BASS_ACTIVE_STOPPED;
    }

    void seek(long now, double position) {
        seconds = position;
        startedAt = now;
    }

    void setSpeed(long now, float value) {
        seconds = position(now);
        startedAt = now;
        speed = value;
    }

    boolean hasAttribute(int attrib) {
        int track = attrib - BASS.ATTRIB_MIDI_TRACK_VOL;
        return attrib == BASS.ATTRIB_MIDI_SPEED || (track >= 0 && track < sequence.getTracks().length);
    }

    long toUnits(double positionSeconds, int mode) {
        if (mode == BASS.BASS_POS_MIDI_TICK) {
            return lengthSeconds == 0 ? 0 : Math.round(sequence.getTickLength() * positionSeconds / lengthSeconds);
        }
        return (long) (positionSeconds * BYTES_PER_SECOND);
    }

    double toSeconds(long pos, int mode) {
        if (mode == BASS.BASS_POS_MIDI_TICK) {
            return sequence.getTickLength() == 0 ? 0 : pos * lengthSeconds / sequence.getTickLength();
        }
        return (double) pos / BYTES_PER_SECOND;
    }
}
