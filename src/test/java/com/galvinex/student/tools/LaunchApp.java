/*
 * Boots the app inside Robolectric from its manifest's launcher intent, lets simulated time pass,
 * then prints the first screen's view tree and writes its PNG screenshot. The system properties
 * app.seconds, app.screenshot and app.phone steer the run. With a phone set, it goes on through
 * the privacy dialog and the guide, logs in against the test backend in this process, starts the
 * app again, waits for the IM connection and captures each bottom-navigation tab. The show method
 * lays the decor view out at a fixed size before drawing it, and the dump method walks the view
 * tree recursively.
 */
package com.galvinex.student.tools;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.galvinex.base.data.net.RetrofitFactory;
import com.galvinex.student.R;
import com.galvinex.student.testing.TestBackend;
import com.galvinex.student.ui.main.MainActivity;
import com.galvinex.student.ui.splash.GuideActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import io.rong.imlib.RongIMClient;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Not a test (Surefire does not pick the name up): the body that {@link RunApp} runs inside Robolectric. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // The package manager returns the activity registered for the launcher category; a null
        // means the manifest declares none, so the run stops here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("no launcher activity in the manifest");
        System.out.println("launcher activity: " + launch.getComponent().getClassName());
        // asSubclass throws a ClassCastException if the launcher class is not an Activity, which
        // ends the run before anything is built.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        // setup() drives the activity through create, start and resume to visible; the
        // try-with-resources closes the controller once the run ends.
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launch).setup()) {
            Activity activity = controller.get();
            // Long.getLong falls back to 2 both when the property is missing and when it does not
            // parse as a number.
            long seconds = Long.getLong("app.seconds", 2);
            // Only the paused looper's clock moves, so delayed work posted by the splash runs
            // without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));   // simulated time
            show(activity, System.getProperty("app.screenshot", "target/app-screenshot.png"));
            String phone = System.getProperty("app.phone");
            // An empty app.phone counts as absent, so only the first screenshot is taken.
            if (phone != null && !phone.isEmpty()) {
                loggedIn(activity, phone, launch);
            }
        }
    }

    /**
     * With -Dapp.phone: agrees to the privacy terms, passes the guide, logs that phone in against the backend
     * stand-in (run in this process; the login screens themselves are LoginTest's), starts the app again and shows
     * each tab of the main screen, a screenshot each beside the first one.
     */
    private static void loggedIn(Activity splash, String phone, Intent launch) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Five simulated seconds give the splash time to show its dialog, which the next line
        // takes as the privacy terms and agrees to.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ShadowDialog.getLatestDialog().findViewById(com.galvinex.base.R.id.btn_commit).performClick();
        // next(app) yields the intent the splash started after the agreement, which is expected to
        // be the guide.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next(app)).setup().get();
        ((ViewPager) guide.findViewById(R.id.viewPager)).setCurrentItem(2);
        // The go button is clicked after the pager is moved to page index 2, the last page of the
        // guide.
        guide.findViewById(R.id.tv_go).performClick();
        System.out.println("after the guide: " + next(app).getComponent().getClassName());
        // loginAs starts the server, points the app at it through system properties and stores the
        // login as a real answer would.
        TestBackend.loginAs(phone);
        System.out.println("logged in as " + phone + " against " + System.getProperty(RetrofitFactory.SERVER_PROPERTY));

        // The storage permissions are granted before the relaunch, so the screens that follow find
        // them already held.
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The same splash class is started again with the same intent; now logged in, it opens the
        // screen that next(app) picks up below.
        Robolectric.buildActivity(splash.getClass(), launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(app)).setup().get();
        // awaitWithClock moves the looper 100 ms a turn until the IM client reports CONNECTED, and
        // fails after ten seconds.
        TestBackend.awaitWithClock(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        // Each tab's file name comes from the first one. For example, target/app-screenshot.png
        // with the tab menu_home becomes target/app-screenshot-menu_home.png.
        String first = System.getProperty("app.screenshot", "target/app-screenshot.png");
        int[] tabs = {R.id.menu_home, R.id.menu_coursetable, R.id.menu_chat, R.id.menu_mall, R.id.menu_mine};
        for (int tab : tabs) {
            ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(tab);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            String name = app.getResources().getResourceEntryName(tab);
            System.out.println("tab " + name + ":");
            show(main, first.replace(".png", "-" + name + ".png"));
        }
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so each call yields the screen
     * opened after the previous one.
     */
    private static Intent next(Context app) {
        Intent intent = shadowOf((Application) app).getNextStartedActivity();
        if (intent == null) throw new IllegalStateException("no screen was opened");
        return intent;
    }

    /** Prints the screen's view tree (and the dialog on top of it) and writes its screenshot. */
    private static void show(Activity activity, String screenshot) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view is measured EXACTLY at a fixed phone size, so every view gets a real size
        // even though no window lays it out.
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        dump(root, 0);
        // The latest dialog may already be dismissed, so its tree is printed only while it is
        // showing; it is not drawn into the screenshot.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog on top:");
            dump(dialog.getWindow().getDecorView(), 1);
        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The parent directory is not created here, so FileOutputStream fails if it does not
        // exist.
        File png = new File(screenshot);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Prints one line per view, indented two spaces per level. For example, a TextView at depth 1
     * prints as two spaces, then TextView #tv_title, then its quoted text and a size such as
     * [1080x150].
     */
    private static void dump(View v, int depth) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            String name;
            // Ids that have no resource entry, such as ids generated at runtime, throw a
            // RuntimeException here, and the id is then printed in hex instead.
            try {
                name = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException notAResource) {
                name = "0x" + Integer.toHexString(v.getId());
            }
            sb.append(" #").append(name);
        }
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
