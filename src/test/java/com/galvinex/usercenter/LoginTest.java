/*
 * Runs both login paths against a fresh in-process backend. setUp starts the server, fixes the
 * device id and routes the main-screen path to an empty HomeScreen. The SMS test goes from splash
 * to the code screen and reads the code the server stored for the phone. It then fills in the
 * password-binding screen and feeds each result back up the chain by hand, checking that the token
 * is kept only then and that home opens. The password test expects the server's error toast and no
 * login.
 */
package com.galvinex.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.backend.BackendServer;
import com.galvinex.backend.Store;
import com.galvinex.base.utils.SPUtils;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.galvinex.student.ui.splash.SplashActivity;
import com.galvinex.usercenter.helper.UserHelper;
import com.galvinex.usercenter.ui.activity.BindPasswordActivity;
import com.galvinex.usercenter.ui.activity.LoginActivity;
import com.galvinex.usercenter.ui.activity.VerifyCodeInputActivity;
import com.galvinex.usercenter.ui.activity.VerifyCodeLoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

/** Login by SMS code and by password, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /**
     * Set in setUp. The tests read its store to look up users and issued SMS codes.
     */
    private BackendServer server;

    /** Where the main screen's route leads in these tests (the main screen is not what they check). */
    public static class HomeScreen extends Activity {
    }

    @Before
    public void setUp() throws IOException {
        server = TestBackend.start();
        // A fixed ANDROID_ID, so any device id read by the app is the same on every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // Without this route group, navigating to the home path would not resolve, and the last
        // check could not match the started class.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/appCenter/home",
                RouteMeta.build(RouteType.ACTIVITY, HomeScreen.class, "/appCenter/home", "appCenter", null, -1, Integer.MIN_VALUE)));
    }

    @Test
    public void smsLoginOfANewPhoneSetsItsPasswordAndOpensHome() {
        String phone = "13800000001";
        // The preference state the splash screen reads. With it, the next screen started must be
        // the code-login screen.
        SPUtils.getInstance().put(UserHelper.PRIVACY_KEY, 1);
        SPUtils.getInstance().put("IS_FIRST_LAUNCH", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the main looper five seconds so any delayed navigation from the splash screen
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent toLogin = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VerifyCodeLoginActivity.class.getName(), toLogin.getComponent().getClassName());
        VerifyCodeLoginActivity login = Robolectric.buildActivity(VerifyCodeLoginActivity.class, toLogin).setup().get();

        login.getViewBinding().etPhoneNum.setText(phone);
        login.getViewBinding().cbPrivacy.setChecked(true);
        login.getViewBinding().tvSendVerifyCode.performClick();
        IntentForResult toInput = shadowOf(login).getNextStartedActivityForResult();
        VerifyCodeInputActivity input = Robolectric.buildActivity(VerifyCodeInputActivity.class, toInput.intent).setup().get();
        Store store = server.store();
        // The code is issued asynchronously, and smsCodes is where the server records it, so the
        // test waits on the store rather than on the UI.
        TestBackend.await(() -> store.smsCodes.containsKey(phone));

        // Empties the queue of screens already started, so the next one peeked is the one caused
        // by typing the code.
        while (shadowOf(input).getNextStartedActivityForResult() != null) {
            // the screens started before the code is entered
        }
        input.getViewBinding().editCode.setText(store.smsCodes.get(phone));
        // peek leaves the entry queued, so the following get returns this same intent.
        TestBackend.await(() -> shadowOf(input).peekNextStartedActivityForResult() != null);
        IntentForResult toBind = shadowOf(input).getNextStartedActivityForResult();
        assertEquals(BindPasswordActivity.class.getName(), toBind.intent.getComponent().getClassName());
        assertFalse("the token is kept only once a password is set", UserHelper.isLogin());

        BindPasswordActivity bind = Robolectric.buildActivity(BindPasswordActivity.class, toBind.intent).setup().get();
        bind.getViewBinding().etNickname.setText("Mia");
        // Opens the gender picker and confirms it without changing the choice. The stored gender
        // checked below is 1.
        bind.getViewBinding().tvSetSex.performClick();
        bind.findViewById(com.galvinex.base.R.id.tv_finish).performClick();
        bind.getViewBinding().etPwd.setText("secret1");
        bind.getViewBinding().etPwdAgain.setText("secret1");
        bind.getViewBinding().tvConfirm.performClick();
        // The binding screen finishing is taken as the server having accepted the password and
        // profile.
        TestBackend.await(bind::isFinishing);
        // false looks the user up without creating one, unlike the true used in the other test.
        Store.User user = store.userByPhone(phone, false);
        assertEquals("secret1", user.password);
        assertEquals("Mia", user.username);
        assertEquals("1", user.gender);

        // Results are passed back by hand in the order bind, input, login, since separately built
        // activities do not deliver results to each other.
        shadowOf(input).receiveResult(toBind.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        assertTrue(input.isFinishing());
        shadowOf(login).receiveResult(toInput.intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());

        // assertSame proves the kept token belongs to this very user object in the store.
        assertSame(user, store.userByToken(UserHelper.getUserToken()));
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the main screen opens", home);
        assertEquals(HomeScreen.class.getName(), home.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        String phone = "13800000002";
        // Creates the user (true) and sets its password directly in the store.
        server.store().userByPhone(phone, true).password = "right-one";
        // Logging out is expected to start the code-login screen, which the next line takes from
        // the queue of started activities.
        UserHelper.logout();
        Intent toLogin = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VerifyCodeLoginActivity codeLogin = Robolectric.buildActivity(VerifyCodeLoginActivity.class, toLogin).setup().get();
        codeLogin.getViewBinding().etPhoneNum.setText(phone);
        // This button starts LoginActivity, the password screen, carrying the typed phone, as the
        // next assertions show.
        codeLogin.getViewBinding().tvLoginByCode.performClick();
        IntentForResult toPasswordLogin = shadowOf(codeLogin).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), toPasswordLogin.intent.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toPasswordLogin.intent).setup().get();
        assertEquals(phone, ((EditText) login.findViewById(R.id.et_phone_num)).getText().toString());
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong-one");
        ((CheckBox) login.findViewById(R.id.cb_privacy)).setChecked(true);
        login.findViewById(R.id.mLoginBtn).performClick();
        // The toast is shown after an asynchronous reply, so the test polls for the server's exact
        // message.
        TestBackend.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(UserHelper.isLogin());
        // After a failed attempt the screen must stay open and nothing may be logged in.
        assertFalse(login.isFinishing());
    }

}
