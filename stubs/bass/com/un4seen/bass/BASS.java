/*
 * Stand-in for the BASS audio library's Java facade (com.un4seen.bass, native, not served by the
 * registries here). Streams are MIDI files read with javax.sound.midi; a playing stream's position
 * follows the clock (android.os.SystemClock) scaled by its speed, so no sound device is needed.
 * Where the JVM has a MIDI sequencer with an output, it also sounds the file.
 */
package com.un4seen.bass;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequencer;

/**
 * Imitates the BASS facade in plain Java. Streams are kept by integer handle in a static map, each
 * call sets the last-error code through ok(), and a playing stream's position comes from the
 * uptime clock and its speed, not from decoded audio. Play, seek and speed changes re-arm a
 * main-looper Handler that calls the end syncs once the clock reaches the length, so BASS_Init
 * must run first. sound() opens the JVM sequencer on first use and drops it for good on any
 * failure.
 */
public class BASS {

    public static final int BASS_ERROR_HANDLE = 5;
    public static final int BASS_ERROR_ALREADY = 14;
    public static final int BASS_ERROR_INIT = 8;
    public static final int BASS_ERROR_NOPLAY = 24;
    public static final int BASS_ERROR_POSITION = 7;
    public static final int BASS_ERROR_ILLTYPE = 19;

    public static final int BASS_CONFIG_GVOL_STREAM = 5;
    public static final int BASS_ACTIVE_STOPPED = 0;
    public static final int BASS_ACTIVE_PLAYING = 1;
    public static final int BASS_ACTIVE_PAUSED = 3;
    public static final int BASS_POS_BYTE = 0;
    public static final int BASS_POS_MIDI_TICK = 2;
    public static final int BASS_SYNC_END = 2;

    static final int ATTRIB_MIDI_SPEED = 0x12008;
    static final int ATTRIB_MIDI_TRACK_VOL = 0x12100;

    static final Map<Integer, MidiStream> streams = new HashMap<>();
    private static final Map<Integer, Integer> config = new HashMap<>();
    static int error;
    static boolean initialized;
    private static int nextHandle = 1;
    private static Handler clock;
    private static Sequencer sequencer;
    private static boolean sequencerTried;

    public static class FloatValue {
        public float value;
    }

    public interface SYNCPROC {
        void SYNCPROC(int handle, int channel, int data, Object user);
    }

    public static class Utils {
        public static int LOWORD(int n) {
            return n & 0xffff;
        }
    }

    static boolean ok(boolean result, int errorCode) {
        error = result ? 0 : errorCode;
        return result;
    }

    static MidiStream stream(int handle) {
        MidiStream stream = streams.get(handle);
        ok(stream != null, BASS_ERROR_HANDLE);
        return stream;
    }

    static int add(MidiStream stream) {
        int handle = nextHandle++;
        streams.put(handle, stream);
        return handle;
    }

    public static int BASS_ErrorGetCode() {
        return error;
    }

    /**
     * The device, rate and flags are ignored in this stub, whereas real BASS uses them to open an
     * output device.
     */
    public static boolean BASS_Init(int device, int freq, int flags) {
        if (!ok(!initialized, BASS_ERROR_ALREADY)) {
            return false;
        }
        clock = new Handler(Looper.getMainLooper());
        return initialized = true;
    }

    public static boolean BASS_Stop() {
        for (MidiStream stream : streams.values()) {
            stream.pause(now());
        }
        return ok(initialized, BASS_ERROR_INIT);
    }

    public static boolean BASS_Free() {
        if (!ok(initialized, BASS_ERROR_INIT)) {
            return false;
        }
        for (Integer handle : streams.keySet().toArray(new Integer[0])) {
            BASS_StreamFree(handle);
        }
        initialized = false;
        return true;
    }

    public static boolean BASS_SetConfig(int option, int value) {
        config.put(option, value);
        return ok(true, 0);
    }

    public static boolean BASS_StreamFree(int handle) {
        MidiStream stream = stream(handle);
        if (stream == null) {
            return false;
        }
        BASS_ChannelStop(handle);
        streams.remove(handle);
        return true;
    }

    public static boolean BASS_ChannelPlay(int handle, boolean restart) {
        MidiStream stream = stream(handle);
        if (stream == null) {
            return false;
        }
        if (restart) {
            stream.seconds = 0;
        }
        stream.play(now());
        sound(stream);
        watchEnd(handle, stream);
        return true;
    }

    public static boolean BASS_ChannelPause(int handle) {
        MidiStream stream = stream(handle);
        if (stream == null || !ok(stream.state(now()) == BASS_ACTIVE_PLAYING, BASS_ERROR_NOPLAY)) {
            return false;
        }
        stream.pause(now());
        stream.state = BASS_ACTIVE_PAUSED;
        sound(stream);
        return true;
    }

    public static boolean BASS_ChannelStop(int handle) {
        MidiStream stream = stream(handle);
        if (stream == null) {
            return false;
        }
        stream.pause(now());
        sound(stream);
        return true;
    }

    public static int BASS_ChannelIsActive(int handle) {
        MidiStream stream = streams.get(handle);
        return stream == null ? BASS_ACTIVE_STOPPED : stream.state(now());
    }

    public static boolean BASS_ChannelSetAttribute(int handle, int attrib, float value) {
        MidiStream stream = stream(handle);
        if (stream == null || !ok(stream.hasAttribute(attrib), BASS_ERROR_ILLTYPE)) {
            return false;
        }
        if (attrib == ATTRIB_MIDI_SPEED) {
            stream.setSpeed(now(), value);
            sound(stream);
            watchEnd(handle, stream);
        } else {
            stream.attributes.put(attrib, value);
        }
        return true;
    }

    public static boolean BASS_ChannelGetAttribute(int handle, int attrib, FloatValue value) {
        MidiStream stream = stream(handle);
        if (stream == null || !ok(stream.hasAttribute(attrib), BASS_ERROR_ILLTYPE)) {
            return false;
        }
        value.value = attrib == ATTRIB_MIDI_SPEED ? stream.speed : stream.attributes.getOrDefault(attrib, 1f);
        return true;
    }

    public static long BASS_ChannelGetLength(int handle, int mode) {
        MidiStream stream = stream(handle);
        return stream == null ? -1 : stream.toUnits(stream.lengthSeconds, mode);
    }

    public static long BASS_ChannelGetPosition(int handle, int mode) {
        MidiStream stream = stream(handle);
        return stream == null ? -1 : stream.toUnits(stream.position(now()), mode);
    }

    public static boolean BASS_ChannelSetPosition(int handle, long pos, int mode) {
        MidiStream stream = stream(handle);
        if (stream == null) {
            return false;
        }
        double seconds = stream.toSeconds(pos, mode);
        if (!ok(seconds >= 0 && seconds <= stream.lengthSeconds, BASS_ERROR_POSITION)) {
            return false;
        }
        stream.seek(now(), seconds);
        sound(stream);
        watchEnd(handle, stream);
        return true;
    }

    /**
     * Converts at the fixed MidiStream.BYTES_PER_SECOND, whereas real BASS goes by the channel's
     * own sample format.
     */
    public static double BASS_ChannelBytes2Seconds(int handle, long pos) {
        MidiStream stream = stream(handle);
        return stream == null || pos < 0 ? -1 : (double) pos / MidiStream.BYTES_PER_SECOND;
    }

    /**
     * Only end syncs are taken in this stub and param is ignored; other sync types that real BASS
     * accepts fail here with BASS_ERROR_ILLTYPE.
     */
    public static int BASS_ChannelSetSync(int handle, int type, long param, SYNCPROC proc, Object user) {
        MidiStream stream = stream(handle);
        if (stream == null || !ok(type == BASS_SYNC_END, BASS_ERROR_ILLTYPE)) {
            return 0;
        }
        stream.endSyncs.add(proc);
        stream.endSyncUsers.add(user);
        return handle << 8 | stream.endSyncs.size();
    }

    private static long now() {
        return SystemClock.uptimeMillis();
    }

    /** Checks for the end of the stream when the clock should get there, and calls the end syncs. */
    private static void watchEnd(final int handle, final MidiStream stream) {
        clock.removeCallbacksAndMessages(stream);
        if (stream.state(now()) != BASS_ACTIVE_PLAYING) {
            return;
        }
        long delay = (long) Math.ceil((stream.lengthSeconds - stream.position(now())) * 1000 / stream.speed);
        clock.postAtTime(() -> {
            if (streams.get(handle) != stream || stream.state != BASS_ACTIVE_PLAYING) {
                return;
            }
            if (stream.state(now()) == BASS_ACTIVE_PLAYING) {
                watchEnd(handle, stream);
                return;
            }
            sound(stream);
            for (int i = 0; i < stream.endSyncs.size(); i++) {
                stream.endSyncs.get(i).SYNCPROC(handle << 8 | (i + 1), handle, 0, stream.endSyncUsers.get(i));
            }
        }, stream, now() + Math.max(delay, 1));
    }

    /** Lets the JVM's sequencer follow the stream where one can be opened. */
    private static void sound(MidiStream stream) {
        try {
            if (!sequencerTried) {
                sequencerTried = true;
                sequencer = MidiSystem.getSequencer();
                sequencer.open();
            }
            if (sequencer == null || !sequencer.isOpen()) {
                return;
            }
            if (stream.state(now()) != BASS_ACTIVE_PLAYING) {
                sequencer.stop();
                return;
            }
            sequencer.setSequence(stream.sequence);
            sequencer.setMicrosecondPosition((long) (stream.position(now()) * 1e6));
            sequencer.setTempoFactor(stream.speed);
            sequencer.start();
        } catch (Exception | LinkageError e) {
            sequencer = null;
        }
    }
}
