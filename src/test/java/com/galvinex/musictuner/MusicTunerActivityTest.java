/*
 * Opens the tuner through its route with microphone permission granted, keeping the
 * ActivityController so close() can destroy it after each test. One test feeds a generated sine
 * through ShadowAudioRecord and polls until the note, frequency and cents appear. The other picks
 * a note in the tuning-fork dialog and counts zero crossings in the audio written to
 * ShadowAudioTrack. Both wait with real sleeps, since the audio is read and written outside the
 * main looper's control.
 */
package com.galvinex.musictuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.musictuner.databinding.ActivityMusicTunerLayoutBinding;
import com.galvinex.student.testing.FreshProcess;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

/** Job 62: the tuner and its tuning fork, opened through the route. */
@RunWith(RobolectricTestRunner.class)
public class MusicTunerActivityTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /**
     * Set by open(), and close() calls destroy on it, so every test must call open().
     */
    private ActivityController<MusicTunerActivity> controller;

    private MusicTunerActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ARouter.getInstance().build("/musictuner/musictuner/MusicTunerActivity").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MusicTunerActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(MusicTunerActivity.class, intent).setup();
        return controller.get();
    }

    @After
    public void close() {
        controller.destroy(); // stops reading the microphone
        // The source and the data listeners are static, so they are cleared here or the next test
        // would inherit them.
        ShadowAudioRecord.clearSource();
        ShadowAudioTrack.resetTest();
    }

    @Test
    public void showsNoteFrequencyAndCentsOfTheMicrophone() throws InterruptedException {
        // 440·2^(10/1200) is about 442.55 Hz.
        double hz = 440 * Math.pow(2, 10 / 1200.0); // A4 and 10 cents
        // A one-element array lets the anonymous source keep its sample count across calls.
        int[] sent = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                if (sent[0] >= 22050) { // half a second of sound, then the microphone ends
                    return 0;
                }
                // size bytes hold size/2 16-bit samples, each at amplitude 12000 of 32767, written
                // little-endian with the low byte first.
                for (int i = 0; i < size / 2; i++, sent[0]++) {
                    short s = (short) (12000 * Math.sin(2 * Math.PI * hz * sent[0] / 22050));
                    data[offset + 2 * i] = (byte) s;
                    data[offset + 2 * i + 1] = (byte) (s >> 8);
                }
                return size;
            }
        });
        ActivityMusicTunerLayoutBinding view = open().getViewBinding();
        // Polls up to 200 times, about 4 s, idling the main looper each round so results posted to
        // it reach the views. It stops once a note appears.
        for (int i = 0; i < 200 && view.tvResultVoiceTones.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("A4", view.tvResultVoiceTones.getText().toString());
        assertEquals("A4:442Hz", view.tvResult.getText().toString());
        // The cents value is followed by the fullwidth cent sign U+FFE0.
        assertEquals("10\uffe0", view.tvDifference.getText().toString());
        assertEquals("G#4", view.tvBeforeResultVoiceTones.getText().toString());
        // Ten cents off keeps the in-tune mark hidden.
        assertEquals(View.GONE, view.ivCorrect.getVisibility());
    }

    @Test
    public void tuningForkPlaysTheNotePickedInItsDialog() throws InterruptedException {
        ActivityMusicTunerLayoutBinding view = open().getViewBinding();
        AtomicReference<byte[]> written = new AtomicReference<>();
        // Keeps a copy of the last buffer written to any track, cloned so later writes into the
        // same array cannot alter it.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> written.set(data.clone()));

        view.ivLeftBg.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog fork = ShadowDialog.getLatestDialog();
        assertTrue(fork.isShowing());
        RecyclerView menu = fork.findViewById(R.id.recyclerView);
        // The expected frequency below is 880 Hz.
        menu.findViewHolderForAdapterPosition(9).itemView.performClick(); // A5
        fork.findViewById(R.id.tv_confirm).performClick();
        assertFalse(fork.isShowing());

        // Cleared after the dialog so only audio from the fork button counts.
        written.set(null);
        view.ivRightBg.performClick();
        // Waits up to about 1 s for the first buffer.
        for (int i = 0; i < 100 && written.get() == null; i++) {
            Thread.sleep(10);
        }
        byte[] tone = written.get();
        assertNotNull("the fork sounds", tone);
        // Counts crossings of the 127 midpoint over the first 44100 bytes read as unsigned 8-bit
        // samples. Two crossings make one cycle, so 880 ± 2 cycles in 44100 samples matches A5 at
        // a 44100 Hz rate. A shorter buffer would throw.
        int crossings = 0;
        for (int i = 1; i < 44100; i++) {
            if (((tone[i - 1] & 0xff) < 127) != ((tone[i] & 0xff) < 127)) {
                crossings++;
            }
        }
        assertEquals(880, crossings / 2.0, 2);
        // A second click toggles the fork off.
        view.ivRightBg.performClick();
    }
}
