/*
 * Robolectric tests for changing the phone number and the password through screens that
 * startByRoute opens. getSmsCode reads the captcha and the SMS code the backend recorded for a
 * phone, so the test types exactly what the server expects. awaitStarted drains Robolectric's
 * started-activity queue until a given screen appears; DetectionTest and MineSettingsTest use it
 * too. Success is checked on the Store.User fields and UserHelper after the screen finishes.
 * Refusals are checked by toast text and by the user's fields staying unchanged.
 */
package com.galvinex.student.ui.mine;

import static com.galvinex.base.ui.SmallToolsActivityTest.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.backend.MineModule;
import com.galvinex.backend.Store;
import com.galvinex.student.R;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.galvinex.usercenter.helper.UserHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Changing the phone and the password: image captcha, SMS code, then the change on the server. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /** Taps "get code", types the captcha the server drew for the phone and waits for the SMS code. */
    private static String getSmsCode(android.app.Activity screen, String phone) {
        Store store = TestBackend.start().store();
        screen.findViewById(R.id.tv_get_auth_code).performClick();
        // The captcha entry appearing in MineModule shows the request reached the server, so the
        // latest dialog is then the captcha prompt.
        TestBackend.await(() -> MineModule.of(store).captchas.containsKey(phone));
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.et_code)).setText(MineModule.of(store).captchas.get(phone).toLowerCase());
        // No confirm tap follows setText, so the typed captcha alone leads the server to issue the
        // SMS code this waits for.
        TestBackend.await(() -> store.smsCodes.containsKey(phone));
        // The captcha dialog must have closed once the code was sent.
        assertFalse(captcha.isShowing());
        return store.smsCodes.get(phone);
    }

    /** Waits until the screen is started (screens started before it are passed over). */
    static Intent awaitStarted(Class<?> screen) {
        // A one-element array lets the lambda hand the match back, since the locals it captures
        // must be effectively final.
        Intent[] found = new Intent[1];
        TestBackend.await(() -> {
            Intent next;
            // Each pass drains every recorded start and drops the ones that do not match, so
            // screens started earlier are not seen again by later reads.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void thePhoneMovesToTheNewNumber() {
        Store.User user = TestBackend.loginAs("13800000031");
        // The password the check screen's entry is compared with on the server.
        user.password = "secret1";
        CheckModifyPhoneNumActivity check = startByRoute(ARouter.getInstance().build("/teacher/ui/mine/CheckModifyPhoneNumActivity"));
        ((EditText) check.findViewById(R.id.et_phone_num)).setText(user.phone);
        ((EditText) check.findViewById(R.id.et_password)).setText("secret1");
        check.findViewById(R.id.tv_confirm).performClick();
        // The right password leads on to ModifyPhoneNumActivity, carrying the current number as
        // oldPhone.
        Intent next = awaitStarted(ModifyPhoneNumActivity.class);
        assertEquals("13800000031", next.getStringExtra("oldPhone"));

        ModifyPhoneNumActivity modify = Robolectric.buildActivity(ModifyPhoneNumActivity.class, next).setup().get();
        ((EditText) modify.findViewById(R.id.et_phone_num)).setText("13800000032");
        // The code is fetched for the new number, which the server checks on save.
        String code = getSmsCode(modify, "13800000032");
        ((EditText) modify.findViewById(R.id.et_auth_code)).setText(code);
        modify.findViewById(R.id.tv_save).performClick();
        TestBackend.await(modify::isFinishing);

        // The new number must show in three places: the server's user, UserHelper's stored phone
        // and the screen's result extra.
        assertEquals("13800000032", user.phone);
        assertEquals("13800000032", UserHelper.getUserPhone());
        assertEquals("13800000032", shadowOf(modify).getResultIntent().getStringExtra("newPhoneNum"));
    }

    @Test
    public void aWrongPasswordDoesNotOpenThePhoneChange() {
        Store.User user = TestBackend.loginAs("13800000033");
        user.password = "secret1";
        CheckModifyPhoneNumActivity check = startByRoute(ARouter.getInstance().build("/teacher/ui/mine/CheckModifyPhoneNumActivity"));
        ((EditText) check.findViewById(R.id.et_phone_num)).setText(user.phone);
        ((EditText) check.findViewById(R.id.et_password)).setText("other");
        check.findViewById(R.id.tv_confirm).performClick();
        // The server's refusal shows as a toast; waiting for it ensures the answer has arrived
        // before the queue is checked.
        TestBackend.await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        Intent next;
        // Drains all recorded starts and fails if any of them opened ModifyPhoneNumActivity.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse(ModifyPhoneNumActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void thePasswordChangesWithTheSmsCode() {
        Store.User user = TestBackend.loginAs("13800000034");
        user.password = "old-one";
        ModifyPasswordActivity modify = startByRoute(ARouter.getInstance()
                .build("/teacher/ui/mine/ModifyPasswordActivity").withString("phoneNum", user.phone));
        String code = getSmsCode(modify, user.phone);
        ((EditText) modify.findViewById(R.id.et_auth_code)).setText(code);
        ((EditText) modify.findViewById(R.id.et_password)).setText("new-one");
        modify.findViewById(R.id.tv_confirm).performClick();
        // The screen finishing after confirm marks a successful change, which the password
        // assertion then confirms on the server.
        TestBackend.await(modify::isFinishing);

        assertEquals("new-one", user.password);
    }

    @Test
    public void anEmptyPasswordIsRefused() {
        Store.User user = TestBackend.loginAs("13800000035");
        user.password = "old-one";
        ModifyPasswordActivity modify = startByRoute(ARouter.getInstance()
                .build("/teacher/ui/mine/ModifyPasswordActivity").withString("phoneNum", user.phone));
        ((EditText) modify.findViewById(R.id.et_auth_code)).setText("123456");
        modify.findViewById(R.id.tv_confirm).performClick();
        // Running queued work first means the assertions see any result the click produced.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());
        assertEquals("old-one", user.password);
    }
}
