/*
 * Checks the launch flow of SplashActivity under Robolectric. Advancing the main looper five
 * seconds lets the animation run, after which the privacy dialog is expected. Agreeing records
 * consent and starts the guide, and declining finishes with a toast and no next screen. A deep
 * link delivered before the window shows is carried to the guide once the animation ends. The
 * tests read Robolectric's started-activity queue to see what the splash opened.
 */
package com.galvinex.student.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.galvinex.base.R;
import com.galvinex.base.constanst.Constants;
import com.galvinex.student.App;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.usercenter.helper.UserHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;

/** The start: the splash animation, then the privacy terms, then the guide. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    private SplashActivity startAndShowPrivacyTerms() {
        // Confirms that Robolectric created the app's own App class as the application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five seconds of main-looper time let the splash animation finish and the privacy dialog
        // appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return splash;
    }

    private Dialog privacyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the privacy terms show after the animation", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeingOpensTheGuideOnFirstLaunch() {
        SplashActivity splash = startAndShowPrivacyTerms();
        privacyDialog().findViewById(R.id.btn_commit).performClick();
        // Idles so the navigation posted by the agree click has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(UserHelper.isAgreePrivacy());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningFinishesWithATip() {
        SplashActivity splash = startAndShowPrivacyTerms();
        // No idle is needed here: the finish and the toast are both checked right after the click.
        privacyDialog().findViewById(R.id.btn_cancel).performClick();

        assertTrue(splash.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("隐私"));
        // Privacy mode stays 0, so no consent is recorded.
        assertEquals(0, UserHelper.getAppPrivacyMode());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aLinkArrivingWhileTheAnimationPlaysOpensOnceAtItsEnd() throws Exception {
        // Consent is stored up front, so the flow reaches the guide without the privacy dialog
        // being answered.
        UserHelper.setAppPrivacyModeIsAgree();
        // The animation plays once the window shows: the link arrives before that.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class)
                .create().start().postCreate(null).resume();
        String link = "https://online.edu.example/student/#/x";
        splash.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("app://open?url=" + URLEncoder.encode(link, "UTF-8"))));
        // Nothing opens while the animation has not yet played.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Showing the window starts the animation, and five more seconds let it end.
        splash.visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent next = app.getNextStartedActivity();
        assertNotNull(next);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // The decoded link reaches the guide under the common extra key.
        assertEquals(link, next.getStringExtra(Constants.COMMON_EXTRA_KEY));
        assertNull("the flow runs once", app.getNextStartedActivity());
    }
}
