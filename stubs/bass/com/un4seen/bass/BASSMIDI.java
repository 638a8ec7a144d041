/*
 * Stand-in for BASSMIDI's Java facade (com.un4seen.bass, native, not served by the registries
 * here): MIDI file streams read with javax.sound.midi, sound fonts checked for being readable.
 */
package com.un4seen.bass;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.sound.midi.MidiSystem;

public class BASSMIDI {

    public static final int MIDI_EVENT_FINETUNE = 24;

    private static final int BASS_ERROR_FILEOPEN = 2;
    private static final int BASS_ERROR_FILEFORM = 41;
    private static final Set<Integer> fonts = new HashSet<>();
    private static int nextFont = 1;

    public static class BASS_MIDI_FONT {
        public int font;
        public int preset;
        public int bank;
    }

    public static int BASS_MIDI_StreamCreateFile(String file, long offset, long length, int flags, int freq) {
        if (!BASS.ok(BASS.initialized, BASS.BASS_ERROR_INIT)) {
            return 0;
        }
        File midi = new File(file);
        if (!BASS.ok(midi.canRead(), BASS_ERROR_FILEOPEN)) {
            return 0;
        }
        try {
            return BASS.add(new MidiStream(MidiSystem.getSequence(midi)));
        } catch (Exception e) {
            BASS.ok(false, BASS_ERROR_FILEFORM);
            return 0;
        }
    }

    /**
     * Only checks that the file can be read, unlike BASSMIDI, which loads the sound font and fails
     * on one it cannot parse.
     */
    public static int BASS_MIDI_FontInit(String file, int flags) {
        if (!BASS.ok(new File(file).canRead(), BASS_ERROR_FILEOPEN)) {
            return 0;
        }
        fonts.add(nextFont);
        return nextFont++;
    }

    public static boolean BASS_MIDI_FontFree(int handle) {
        return BASS.ok(fonts.remove(handle), BASS.BASS_ERROR_HANDLE);
    }

    public static boolean BASS_MIDI_StreamSetFonts(int handle, BASS_MIDI_FONT[] fontList, int count) {
        MidiStream stream = BASS.stream(handle);
        for (int i = 0; stream != null && i < count; i++) {
            if (!BASS.ok(fonts.contains(fontList[i].font), BASS.BASS_ERROR_HANDLE)) {
                return false;
            }
        }
        return stream != null;
    }

    /**
     * Events are only stored by event and channel; unlike BASSMIDI, they change no sound, since
     * these streams render none.
     */
    public static boolean BASS_MIDI_StreamEvent(int handle, int chan, int event, int param) {
        MidiStream stream = BASS.stream(handle);
        if (stream == null || !BASS.ok(chan >= 0 && chan < 16, BASS.BASS_ERROR_ILLTYPE)) {
            return false;
        }
        stream.events.put(event << 4 | chan, param);
        return true;
    }
}
