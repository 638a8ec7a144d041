/*
 * Runs the SMS-code login screen for the phone number passed in target_phone. It sends a code as
 * soon as data loads, shows a 60-second resend countdown, and logs in once the code field reports
 * complete input. VerifyLoginPresenter reports back through sendVerifyCodeSuccess,
 * sendVerifyCodeFail and loginByCodeSuccess. A user who already has a password finishes at once
 * with login_success. Otherwise a temporary token opens BindPasswordActivity, and only its
 * RESULT_OK reply saves the token and sets the same result. The countdown timer is shared by these
 * callbacks and is cancelled and cleared in onDestroy.
 */
package com.galvinex.usercenter.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.KeyboardUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.Utils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.widgets.VerifyEditText;
import com.galvinex.usercenter.R;
import com.galvinex.usercenter.bean.UserLoginInfo;
import com.galvinex.usercenter.databinding.ActivityInputCodeLayoutBinding;
import com.galvinex.usercenter.helper.UserHelper;
import com.galvinex.usercenter.presenter.VerifyLoginPresenter;
import com.galvinex.usercenter.presenter.contract.VerifyLoginContract;

@Route(path = "/userCenter/verifyInput")
public class VerifyCodeInputActivity extends BaseMVPActivity<ActivityInputCodeLayoutBinding, VerifyLoginPresenter>
        implements VerifyLoginContract.VerifyLoginView, View.OnClickListener {
    public static final String TARGET_PHONE = "target_phone";
    /**
     * Countdown length and tick period in milliseconds: 60 000 ms total, ticking every 1 000 ms.
     */
    public static final int TIME_COUNT_TOTAL = 60 * 1000;
    public static final int TIME_COUNT_SPACE = 1000;
    /**
     * Request code that identifies BindPasswordActivity's reply in onActivityResult.
     */
    public static final int REQUEST_CODE_FOR_SET_PASSWORD = 100001;
    private String mPhoneNum;
    /**
     * Started by each successful send and cancelled by a failed one.
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(TIME_COUNT_TOTAL, TIME_COUNT_SPACE) {
        @Override
        public void onTick(long l) {
            if (viewBinding.tvResendCode != null) {
                // Remaining milliseconds are truncated to whole seconds, so 45 300 ms shows 45.
                int currentRemainTime = (int) (l / 1000);
                viewBinding.tvResendCode.setText(getString(R.string.verify_input_count_time_tip, currentRemainTime));
            }
        }

        @Override
        public void onFinish() {
            // When the 60 seconds run out, the resend control is enabled again and its label
            // restored.
            switchSendCodeButton(true);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Asks for the soft keyboard to be shown whenever this window gets input focus, since the
        // code is typed straight into the code field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected ActivityInputCodeLayoutBinding getLayoutView() {
        return ActivityInputCodeLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mPhoneNum = getIntent().getStringExtra(TARGET_PHONE);
        // Without a phone number there is nothing to send or log in with, so the screen closes at
        // once.
        if (TextUtils.isEmpty(mPhoneNum)) {
            finish();
            return;
        }
        SpannableString spannableString = Utils.diffColorString(getString(R.string.verify_input_phone_tip), mPhoneNum,
                getResources().getColor(R.color.black),
                getResources().getColor(com.galvinex.base.R.color.color_999999));
        viewBinding.tvTipTargetPhone.setText(spannableString);
        // Resend starts disabled. A failed send or the end of the countdown enables it again.
        switchSendCodeButton(false);
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.tvResendCode.setOnClickListener(this);
        // Completing the code field starts the login.
        viewBinding.editCode.addInputCompleteListener(new VerifyEditText.InputCompleteListener() {
            @Override
            public void complete(String content) {
                login(content);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus is re-enabled on each resume, and the keyboard is requested 200 ms later through a
        // posted runnable, not at once.
        viewBinding.editCode.setFocusable(true);
        viewBinding.editCode.setFocusableInTouchMode(true);
        viewBinding.editCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewBinding.editCode.showSoftKeyBoard();
            }
        }, 200);
    }

    private void login(String content) {
        // The keyboard is hidden before the request. The call is skipped if the phone or code is
        // empty or the presenter does not exist yet.
        KeyboardUtils.hideSoftInput(this);
        if (!TextUtils.isEmpty(mPhoneNum) && !TextUtils.isEmpty(content) && presenter != null) {
            presenter.loginByVerifyCode(mPhoneNum, content);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The first code is sent automatically when data loads; later codes come only from the
        // resend control.
        sendVerifyCode();
    }

    private void sendVerifyCode() {
        if (presenter != null && !TextUtils.isEmpty(mPhoneNum)) {
            presenter.sendVerifyCode(mPhoneNum);
        }
    }

    @Override
    protected VerifyLoginPresenter createPresenter() {
        return new VerifyLoginPresenter();
    }

    private void switchSendCodeButton(boolean isAble) {
        // Enabling restores the resend label. Disabling keeps the current text, which onTick then
        // replaces with the countdown.
        if (viewBinding.tvResendCode != null) {
            viewBinding.tvResendCode.setClickable(isAble);
            viewBinding.tvResendCode.setBackgroundResource(isAble?
                    com.galvinex.base.R.drawable.shape_login_bt_bg:com.galvinex.base.R.drawable.shape_login_bt_bg_unselect);
            if (isAble) {
                viewBinding.tvResendCode.setText(getString(R.string.verify_input_resend_tip));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks. Clearing the field makes the null checks in the send
        // callbacks skip the timer afterwards.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_resend_code) {
            sendVerifyCode();
        }
    }

    @Override
    public void sendVerifyCodeSuccess() {
        ToastUtil.getInstance().showShort(getString(R.string.verify_code_send_success_tip));
        // After a successful send, resend stays disabled while the countdown runs; onFinish
        // enables it again.
        switchSendCodeButton(false);
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    @Override
    public void sendVerifyCodeFail() {
        // A failed send enables resend at once and stops any running countdown, so the user can
        // retry straight away.
        switchSendCodeButton(true);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void loginByCodeSuccess(UserLoginInfo data) {
        // The reply can arrive while the screen is closing; nothing is done then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (data != null) {
            // When password is true, UserHelper.handleLoginSuccessAction takes the data and the
            // screen finishes. Otherwise, the token returned by handleLoginSuccessActionNotSave is
            // passed to the bind-password screen, which is opened for a result under
            // REQUEST_CODE_FOR_SET_PASSWORD.
            if (data.password) {
                UserHelper.handleLoginSuccessAction(data);
                setLoginResult();

            } else {
                String tempToken = UserHelper.handleLoginSuccessActionNotSave(data);
                ARouter.getInstance().build("/userCenter/bindPwd").withString("temp_token", tempToken).navigation(this, REQUEST_CODE_FOR_SET_PASSWORD);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply from the bind-password screen counts. Any other reply leaves this
        // screen open, and this method saves nothing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FOR_SET_PASSWORD) {
            if (data != null) {
                String  tempToken = data.getStringExtra("temp_token");
                UserHelper.saveUserToken(tempToken);
                setLoginResult();
            }
        }
    }

    /**
     * Both successful paths end here, so they report the same login_status result.
     */
    private void setLoginResult() {
        Intent intent = new Intent();
        intent.putExtra("login_status", "login_success");
        setResult(RESULT_OK, intent);
        finish();
    }
}
