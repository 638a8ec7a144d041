/*
 * Checks, under Robolectric, that MidiPlayerUtils reads a generated two-track score, plays it at a
 * chosen speed, pauses and resumes it, and ends with one completion callback. writeMidi builds the
 * score on disk. playerWithAScore puts an empty sound-font file in place and loads that score into
 * the shared instance. idle advances the main looper's clock so playback moves on without real
 * waiting. The second test loads another score into the same instance while the first is loaded
 * and checks that it still plays.
 */
package com.valvinix.midiplaylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.galvinex.student.testing.FreshProcess;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

/** Job 69, MIDI part: a score's MIDI file is read, played, paused and played to its end. */
@RunWith(RobolectricTestRunner.class)
public class MidiPlayerUtilsTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /** Two seconds at 120 per minute: a tempo track, a violin track and a piano track. */
    public static File writeMidi(File dir) throws Exception {
        // At 480 ticks per quarter note, each track's four notes span beats 0 to 3, so the last
        // NOTE_OFF falls at 3*480+480 = 1920 ticks, the total asserted later.
        Sequence sequence = new Sequence(Sequence.PPQ, 480);
        Track tempo = sequence.createTrack();
        // Meta type 0x51 is the MIDI set-tempo event, placed at tick 0 on a track of its own.
        tempo.add(new MidiEvent(new MetaMessage(0x51, new byte[]{0x07, (byte) 0xA1, 0x20}, 3), 0));
        int[] programs = {40, 0};
        for (int channel = 0; channel < 2; channel++) {
            Track track = sequence.createTrack();
            byte[] name = (channel == 0 ? "Violin" : "Piano").getBytes();
            // Meta type 0x03 is the MIDI track-name event.
            track.add(new MidiEvent(new MetaMessage(0x03, name, name.length), 0));
            // In General MIDI, program 40 is violin and program 0 is acoustic grand piano.
            track.add(new MidiEvent(new ShortMessage(ShortMessage.PROGRAM_CHANGE, channel, programs[channel], 0), 0));
            for (int beat = 0; beat < 4; beat++) {
                track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, channel, 60 + beat, 90), beat * 480));
                track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, channel, 60 + beat, 0), beat * 480 + 480));
            }
        }
        File file = new File(dir, "score.mid");
        // File type 1 keeps each track separate, so tempo, violin and piano stay tracks 0, 1 and
        // 2.
        MidiSystem.write(sequence, 1, file);
        return file;
    }

    /** The player with its sound font in place and the score of writeMidi loaded. */
    private static MidiPlayerUtils playerWithAScore(Context context) throws Exception {
        File font = new File(context.getExternalFilesDir("colexiu"), "dysf.sf2");
        // createNewFile returns false if the file already exists, so this assertion needs the
        // directory empty at the start of each test.
        assertTrue(font.createNewFile());
        MidiPlayerUtils player = MidiPlayerUtils.getInstance();
        player.init(context, writeMidi(context.getCacheDir()).getAbsolutePath());
        return player;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playsPausesAndEndsWithTime() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MidiPlayerUtils player = playerWithAScore(context);

        assertEquals(2, player.getHasNoteTrackNum());
        assertEquals(1920, player.midiTotalTime);
        assertEquals(2.0, player.getTotalLength2Second(), 0.01);
        assertFalse(player.isSingleTracks());
        assertTrue(player.setTrackVolumeByName("piano", 0f));
        // Index 2 is the piano track, because track 0 holds only the tempo.
        assertEquals(0f, player.getTrackVolume(2), 0);

        AtomicInteger ended = new AtomicInteger();
        player.playSound(2f, 442, null, mp -> ended.incrementAndGet());
        assertTrue(player.isPlaying());
        idle(500); // at double speed, one second of the score
        // Half of 1920 ticks is 960, checked to within 10 ticks.
        assertEquals(player.getTotalTICK() / 2, player.getCurrentTICK(), 10);

        player.pausePlay();
        long paused = player.getCurrentPosition();
        idle(3000);
        assertTrue(player.isPause());
        assertEquals(paused, player.getCurrentPosition());

        player.resumePlay();
        // The remaining second of score takes 500 ms at double speed, so 600 ms leaves a margin
        // for the end to be reached.
        idle(600);
        assertTrue(player.isStop());
        // The end listener must have fired exactly once.
        assertEquals(1, ended.get());
        player.stopPlay();
    }

    @Test
    public void aSecondScoreLoadsAndPlaysWhileTheFirstIsLoaded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MidiPlayerUtils player = playerWithAScore(context);
        File second = new File(context.getFilesDir(), "second");
        // mkdirs returns true only when it creates the directory, so the second score.mid goes to
        // a new folder.
        assertTrue(second.mkdirs());
        player.init(context, writeMidi(second).getAbsolutePath());

        assertEquals(2.0, player.getTotalLength2Second(), 0.01);
        player.playSound(1f, 440, null, null);
        assertTrue(player.isPlaying());
        player.stopPlay();
    }
}
