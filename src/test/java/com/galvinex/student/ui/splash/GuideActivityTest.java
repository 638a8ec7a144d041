/*
 * Opens the first-run guide through its ARouter route with a memo extra and builds GuideActivity
 * from the intent that navigation queued. On the last page, the go button has to mark the first
 * launch, finish the guide and start the code login screen with the memo passed on.
 */
package com.galvinex.student.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.utils.SPUtils;
import com.galvinex.student.R;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.usercenter.ui.activity.VerifyCodeLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first-run guide (job 2), opened by its route as the splash opens it. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    @Test
    public void lastPageLeadsToLoginOnce() {
        // Under Robolectric, navigation only queues the intent, so the activity is built from it
        // by hand on the next lines.
        ARouter.getInstance().build("/splash/GuideActivity").withString("memo", "{\"pageTag\":\"message\"}").navigation();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, opened).setup().get();
        ViewPager pages = guide.findViewById(R.id.viewPager);
        assertEquals(3, pages.getAdapter().getCount());
        // Index 2 is the last of the three pages, where the go button is used.
        pages.setCurrentItem(2);

        guide.findViewById(R.id.tv_go).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("IS_FIRST_LAUNCH"));
        assertTrue(guide.isFinishing());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(VerifyCodeLoginActivity.class.getName(), login.getComponent().getClassName());
        // The memo extra given to the guide reaches the login screen unchanged.
        assertEquals("{\"pageTag\":\"message\"}", login.getStringExtra("memo"));
    }
}
