/*
 * Drives the student's mine tab and the nickname editor under Robolectric against the test
 * backend. Each test logs a fresh user in through TestBackend and sets profile fields on the
 * returned Store.User. It then either hosts MineFragment in a bare FragmentActivity through
 * showMineTab or starts ModifyNickNameActivity by its route. Afterwards it checks the views, the
 * started intents, the toasts or the stored user. Checks that depend on server replies poll with
 * TestBackend.await instead of asserting at once.
 */
package com.galvinex.student.ui.mine;

import static com.galvinex.base.ui.SmallToolsActivityTest.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.backend.Store;
import com.galvinex.base.common.WebConstants;
import com.galvinex.student.R;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.galvinex.student.ui.main.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The mine tab (hosted as the main screen's tab hosts it) and the nickname it shows. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /** Where the web pages' route leads in these tests (the web screen is not what they check). */
    public static class WebScreen extends Activity {
    }

    /**
     * Hosts the fragment in a plain FragmentActivity the way a tab is added. commitNow runs the
     * transaction synchronously, so the fragment's view exists when this returns and text can read
     * it at once.
     */
    static MineFragment showMineTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine;
    }

    /**
     * Reads the current text of a TextView in the fragment's view; requireView throws if the
     * fragment has no view yet.
     */
    private static String text(MineFragment mine, int id) {
        return ((TextView) mine.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void theTabShowsTheProfileAndOpensTheMemberCentre() {
        // The nickname and subject are set on the backend's user record before the tab loads, so
        // the tab's profile request returns them.
        Store.User user = TestBackend.loginAs("13800000021");
        user.username = "小明";
        user.subjectIds = "1";
        // Registers the web page route to the stub WebScreen, so the member-centre click has an
        // activity to resolve to.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/ui/activity/web/HtmlActivity",
                RouteMeta.build(RouteType.ACTIVITY, WebScreen.class, "/ui/activity/web/HtmlActivity", "ui", null, -1, Integer.MIN_VALUE)));

        MineFragment mine = showMineTab();
        // The nickname arrives from the server asynchronously, so the test polls for it before
        // reading the other fields.
        TestBackend.await(() -> "小明".equals(text(mine, R.id.tv_nickname)));
        assertEquals("学号：" + user.id, text(mine, R.id.tv_card_id));
        // Logs the same user in again to get a token, then calls the API directly, so the expected
        // remaining class hours come from the server and not from a literal.
        String token = TestBackend.start().store().login(user);
        assertEquals(TestBackend.call("api-student/student/queryUserInfo", null, token).getAsJsonObject("data")
                .get("unfinshClassHours").getAsString(), text(mine, R.id.tv_residue_class));

        mine.requireView().findViewById(R.id.im_vip).performClick();
        // Idles the main looper so the click's navigation has run before the started activity is
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebScreen.class.getName(), web.getComponent().getClassName());
        assertEquals(WebConstants.STUDENT_MEMBER_CENTER, web.getStringExtra("web_url"));
    }

    @Test
    public void aStudentWithoutAnInstrumentIsAskedToChooseOne() {
        // No subjectIds are set for this user, unlike the other tab tests, and the tab is expected
        // to go to the instrument choice.
        TestBackend.loginAs("13800000022");
        MineFragment mine = showMineTab();
        TestBackend.await(() -> {
            // Peeks instead of taking, so the intent stays queued for the hintBar check below.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && TeachableInstrumentActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Intent choose = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(true, choose.getBooleanExtra("hintBar", false));
    }

    @Test
    public void aChangedNicknameIsWhatTheTabThenShows() {
        Store.User user = TestBackend.loginAs("13800000023");
        user.subjectIds = "2";
        // Opens the editor by route with the old name as its userName extra.
        ModifyNickNameActivity modify = startByRoute(ARouter.getInstance()
                .build("/teacher/ui/mine/ModifyNickNameActivity").withString("userName", "旧名"));
        ((EditText) modify.findViewById(R.id.et_nickname)).setText("新名字");
        modify.findViewById(R.id.tv_right_text).performClick();
        // Saving finishes the screen, and the new name is handed back in the result intent.
        TestBackend.await(modify::isFinishing);
        assertEquals("新名字", shadowOf(modify).getResultIntent().getStringExtra("userName"));

        // A freshly hosted tab has to load the changed name from the backend, since it never sees
        // the editor's result.
        MineFragment mine = showMineTab();
        TestBackend.await(() -> "新名字".equals(text(mine, R.id.tv_nickname)));
    }

    @Test
    public void anEmptyNicknameIsRefused() {
        Store.User user = TestBackend.loginAs("13800000024");
        user.username = "旧名";
        ModifyNickNameActivity modify = startByRoute(ARouter.getInstance()
                .build("/teacher/ui/mine/ModifyNickNameActivity").withString("userName", "旧名"));
        ((EditText) modify.findViewById(R.id.et_nickname)).setText("   ");
        modify.findViewById(R.id.tv_right_text).performClick();
        // Idles so the refusal toast has been posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入昵称！", ShadowToast.getTextOfLatestToast());
        assertEquals(false, modify.isFinishing());
        // Whitespace-only input is refused: the screen stays open and the backend record keeps the
        // old name.
        assertEquals("旧名", user.username);
    }
}
