/*
 * Robolectric tests for the instrument choice, real-name verification, feedback and settings
 * screens. Each screen is opened by route with startByRoute after a TestBackend login. Results are
 * read back from Store.User fields, MineModule's records, SPUtils, or Intents that awaitStarted
 * picks out. The settings test keeps a MainActivity alive beneath the settings screen. It compares
 * the Rong IM client's current user id with each account's imUserId, before logout and after the
 * next login.
 */
package com.galvinex.student.ui.mine;

import static com.galvinex.base.ui.SmallToolsActivityTest.startByRoute;
import static com.galvinex.student.ui.mine.AccountSecurityTest.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.backend.MineModule;
import com.galvinex.backend.Store;
import com.galvinex.base.utils.AppUtils;
import com.galvinex.base.utils.SPUtils;
import com.galvinex.student.R;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.galvinex.student.ui.main.MainActivity;
import com.galvinex.usercenter.helper.UserHelper;
import com.galvinex.usercenter.ui.activity.VerifyCodeLoginActivity;

import io.rong.imlib.RongIMClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The instrument choice, real-name verification, feedback and the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    @Test
    public void theChosenInstrumentIsSaved() {
        Store.User user = TestBackend.loginAs("13800000041");
        // hintBar is passed as true in the route's extras.
        TeachableInstrumentActivity choose = startByRoute(ARouter.getInstance()
                .build("/teacher/ui/minestyle/TeachableInstrumentActivity").withBoolean("hintBar", true));
        RecyclerView categories = choose.findViewById(R.id.rv_instrument);
        // Waits for the category list to lay out a child, then takes the subject list inside the
        // first category.
        TestBackend.await(() -> categories.getChildCount() > 0);
        RecyclerView subjects = categories.getChildAt(0).findViewById(R.id.rv_item);
        // More than one subject must be laid out so that index 1 exists.
        TestBackend.await(() -> subjects.getChildCount() > 1);
        TextView second = subjects.getChildAt(1).findViewById(R.id.tv_name);
        assertEquals("小提琴", second.getText().toString());
        // Tapping the picture selects the subject, and confirm sends the choice to the server.
        subjects.getChildAt(1).findViewById(R.id.iv_pic).performClick();
        choose.findViewById(R.id.tv_confirm).performClick();
        TestBackend.await(choose::isFinishing);

        // The second subject of the first category is saved as id 2.
        assertEquals("2", user.subjectIds);
    }

    @Test
    public void theCheckAfterLoginAsksForAnInstrument() {
        TestBackend.loginAs("13800000042");
        startByRoute(ARouter.getInstance().build("/ui/minestyle/CheckTeachableActivity"));
        // The check after login leads on to the instrument screen; if that screen is never started
        // the wait does not succeed.
        awaitStarted(TeachableInstrumentActivity.class);
    }

    @Test
    public void theRealNameIsVerified() {
        Store.User user = TestBackend.loginAs("13800000043");
        PersonalCertificationActivity screen = startByRoute(ARouter.getInstance().build("/teacher/ui/mine/PersonalCertificationActivity"));
        ((EditText) screen.findViewById(R.id.et_name)).setText("李小明");
        ((EditText) screen.findViewById(R.id.et_certificate_num)).setText("110101200001011234");
        ((CheckBox) screen.findViewById(R.id.cb_privacy)).setChecked(true);
        // Name and ID number are filled and the privacy box is ticked, so confirm can go through.
        screen.findViewById(R.id.tv_confirm).performClick();
        TestBackend.await(screen::isFinishing);

        assertEquals("李小明", user.realName);
        assertEquals("110101200001011234", user.idCardNo);
    }

    @Test
    public void feedbackIsSent() {
        Store.User user = TestBackend.loginAs("13800000044");
        FeedBackActivity screen = startByRoute(ARouter.getInstance().build("/teacher/ui/mine/FeedBackActivity"));
        ((EditText) screen.findViewById(R.id.et_content)).setText("节拍器很好用");
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackend.await(screen::isFinishing);

        // After submission MineModule holds one suggestion map with the typed content and the
        // sender's userId.
        Store store = TestBackend.start().store();
        assertEquals(1, MineModule.of(store).suggestions.size());
        assertEquals("节拍器很好用", MineModule.of(store).suggestions.get(0).get("content"));
        assertEquals(user.id, MineModule.of(store).suggestions.get(0).get("userId"));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        TestBackend.loginAs("13800000045");
        FeedBackActivity screen = startByRoute(ARouter.getInstance().build("/teacher/ui/mine/FeedBackActivity"));
        ((EditText) screen.findViewById(R.id.et_content)).setText("  ");
        screen.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入您的反馈意见", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Nothing reached the server.
        assertTrue(MineModule.of(TestBackend.start().store()).suggestions.isEmpty());
    }

    @Test
    public void settingsSwitchAboutAndLogoutSigningImOut() {
        Store.User first = TestBackend.loginAs("13800000046");
        SettingActivity settings = startByRoute(ARouter.getInstance().build("/teacher/ui/mine/SettingActivity"));
        // Built after the settings screen, and kept as a controller so it can be paused and
        // resumed after the next login.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup(); // beneath
        // The IM client must report the first user's id before logout, so the check after the
        // second login shows that it changed.
        TestBackend.await(() -> first.imUserId().equals(RongIMClient.getInstance().getCurrentUserId()));
        settings.findViewById(R.id.im_select).performClick();
        // The im_select tap leaves IS_DETECTION set to true in SPUtils.
        assertTrue(SPUtils.getInstance().getBoolean("IS_DETECTION"));

        settings.findViewById(R.id.cl_about).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, awaitStarted(AboutActivity.class)).setup().get();
        // The version label is a prefix followed by AppUtils.getAppVersionName().
        assertEquals("版本号：" + AppUtils.getAppVersionName(), ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        // Stores the phone under USER_PHONE so logout passes it to the login screen as
        // phone_num_key.
        SPUtils.getInstance().put(UserHelper.USER_PHONE, "13800000046");
        settings.findViewById(R.id.tv_login_out).performClick();
        Intent login = awaitStarted(VerifyCodeLoginActivity.class);
        assertEquals("13800000046", login.getStringExtra("phone_num_key"));
        // Logout clears UserHelper's token.
        assertEquals("", UserHelper.getUserToken());

        Store.User second = TestBackend.loginAs("13800000047");
        main.pause().resume(); // the login opens the main screen again
        // After the second login and the main screen's resume, the IM client must report the
        // second user's id.
        TestBackend.await(() -> second.imUserId().equals(RongIMClient.getInstance().getCurrentUserId()));
    }
}
