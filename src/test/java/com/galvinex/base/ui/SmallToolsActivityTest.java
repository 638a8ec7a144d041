/*
 * Registers two empty test activities under the metronome and tuner routes, opens the tools screen
 * by its own route and checks that each tile starts the matching class. startByRoute is shared
 * with the other screen tests in this package. It performs the ARouter navigation, takes the
 * intent Robolectric recorded on the application, and builds the named activity from it through
 * the full setup lifecycle.
 */
package com.galvinex.base.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.R;
import com.galvinex.student.testing.FreshProcess;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The small tools screen, opened by its route, opens the metronome and the tuner by theirs. */
@RunWith(RobolectricTestRunner.class)
public class SmallToolsActivityTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /** Where the tool routes lead in this test. */
    public static class Metronome extends Activity {
    }

    /**
     * Empty target of the tuner route, as Metronome is for the metronome.
     */
    public static class Tuner extends Activity {
    }

    @Test
    public void theToolTilesOpenTheToolRoutes() {
        // Both routes must be in ARouter's table before the tools screen starts, so its clicks
        // resolve to these test classes.
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/music/galvinex/MetronomeActivity", RouteMeta.build(RouteType.ACTIVITY, Metronome.class,
                    "/music/galvinex/MetronomeActivity", "music", -1, Integer.MIN_VALUE));
        });
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/musictuner/musictuner/MusicTunerActivity", RouteMeta.build(RouteType.ACTIVITY, Tuner.class,
                    "/musictuner/musictuner/MusicTunerActivity", "musictuner", -1, Integer.MIN_VALUE));
        });
        Activity tools = startByRoute(ARouter.getInstance().build("/base/ui/tools/SmallToolsActivity"));

        tools.findViewById(R.id.view_metronome_bg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the oldest recorded intent, so each check consumes
        // exactly one start.
        assertEquals(Metronome.class.getName(), shadowOf(tools).getNextStartedActivity().getComponent().getClassName());

        tools.findViewById(R.id.view_music_tuner_bg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Tuner.class.getName(), shadowOf(tools).getNextStartedActivity().getComponent().getClassName());
    }

    /** Navigates as the app does and starts the screen the route leads to. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startByRoute(Postcard postcard) {
        // navigation without a context starts the activity from the application, which is why the
        // intent is read from the application's shadow.
        postcard.navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            // The class is loaded by the name in the intent's component, and the unchecked cast
            // relies on the caller's T matching it.
            Class<T> screen = (Class<T>) Class.forName(started.getComponent().getClassName());
            // setup runs create, start, postCreate, resume and visible, so the views are laid out
            // and clickable.
            return Robolectric.buildActivity(screen, started).setup().get();
        } catch (ClassNotFoundException e) {
            // A route naming a class that cannot be loaded fails the test as an assertion.
            throw new AssertionError(e);
        }
    }
}
