/*
 * Opens the metronome through ARouter and drives it on Robolectric's paused main looper, advancing
 * simulated time in steps. One test follows the beat highlight in the RecyclerView and counts tick
 * and tock plays on the activity's own SoundPool, which it reads by reflection. The other test
 * checks the tempo limits of the plus and minus buttons and of the dial.
 */
package com.galvinex.metronome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.metronome.databinding.ActivityMetronomeLayoutBinding;
import com.galvinex.student.testing.FreshProcess;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.time.Duration;

/** Job 61: the metronome, opened through its route. */
@RunWith(RobolectricTestRunner.class)
public class MetronomeActivityTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /**
     * Checks that the route resolves to MetronomeActivity before building it, so a broken route
     * fails here and not later as a missing view.
     */
    private MetronomeActivity open() {
        ARouter.getInstance().build("/music/galvinex/MetronomeActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MetronomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MetronomeActivity.class, intent).setup().get();
    }

    /**
     * Moves the main looper's clock forward by millis and runs every task due by then; scheduled
     * beats run only through this.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The beat cell drawn as selected, or -1. */
    private static int highlighted(RecyclerView beats) {
        for (int i = 0; i < beats.getChildCount(); i++) {
            View cell = beats.getChildAt(i);
            View shown = cell.findViewById(i == 0 ? R.id.view_first : R.id.view_other);
            if (shadowOf(shown.getBackground()).getCreatedFromResId() == R.drawable.shape_2dc7aa_beat_select) {
                return i;
            }
        }
        return -1;
    }

    private static SoundPool soundPool(MetronomeActivity activity) throws ReflectiveOperationException {
        // The field is private and read by reflection, so renaming soundPool in the activity
        // breaks this test.
        Field field = MetronomeActivity.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        return (SoundPool) field.get(activity);
    }

    @Test
    public void playsAccentedBeatsOnTheTempoAndStopsOnPause() throws Exception {
        MetronomeActivity activity = open();
        ActivityMetronomeLayoutBinding view = activity.getViewBinding();
        ShadowSoundPool sounds = shadowOf(soundPool(activity));
        // The tempo starts at 90 beats per minute.
        assertEquals("90", view.tvSpeed.getText().toString());

        view.tvPlay.performClick();
        idle(10);
        // 10 ms after start, beat 0 is lit and one tick has sounded, so the first beat of a bar is
        // the accented one.
        assertEquals(0, highlighted(view.recyclerView));
        assertEquals(1, sounds.getResourcePlaybacks(com.midalix.live_teaching.R.raw.tick).size());
        idle(400); // half of the 666 ms beat at 90 per minute: the highlight is off
        assertEquals(-1, highlighted(view.recyclerView));
        idle(300);
        // At 700 ms, past the 666 ms beat, index 1 is lit and has played a tock.
        assertEquals(1, highlighted(view.recyclerView));
        assertEquals(1, sounds.getResourcePlaybacks(com.midalix.live_teaching.R.raw.tock).size());
        idle(2000); // beats 2, 3, then the accented 1 of the next bar
        // By 2700 ms beats have fallen at about 0, 666, 1333, 2000 and 2666 ms. With four to a
        // bar, the first and fifth are ticks, giving 2.
        assertEquals(2, sounds.getResourcePlaybacks(com.midalix.live_teaching.R.raw.tick).size());

        view.tvPlay.performClick();
        // The second click stops play, and clearing after it means any later play would be a sound
        // scheduled past the stop.
        sounds.clearPlayed();
        idle(3000);
        assertTrue(sounds.getResourcePlaybacks(com.midalix.live_teaching.R.raw.tick).isEmpty());
        assertTrue(sounds.getResourcePlaybacks(com.midalix.live_teaching.R.raw.tock).isEmpty());
    }

    @Test
    public void tempoStaysBetween50And200() {
        ActivityMetronomeLayoutBinding view = open().getViewBinding();
        // From 90, 150 presses would reach 240 without a cap, but the tempo holds at 200.
        for (int i = 0; i < 150; i++) {
            view.ivAdd.performClick();
        }
        assertEquals("200", view.tvSpeed.getText().toString());
        // 200 presses down from 200 would reach 0, but the tempo holds at 50.
        for (int i = 0; i < 200; i++) {
            view.ivReduce.performClick();
        }
        assertEquals("50", view.tvSpeed.getText().toString());
        view.cirSeekbar.setProgress(view.cirSeekbar.getProgress() + 30); // a jump of the dial is no turn
        assertEquals("50", view.tvSpeed.getText().toString());
    }
}
