/*
 * The entry login screen. A phone number typed here leads either to the code entry screen, after a
 * validity and agreement check, or to password login with no checks. Both are started for
 * REQUEST_CODE_LOGIN. onActivityResult waits for a login_status of success, then jumpHome opens
 * the main screen with any deep-link memo and closes every activity in AppManager. Any other
 * result leaves this screen open.
 */
package com.galvinex.usercenter.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.common.AppManager;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.constanst.Constants;
import com.galvinex.base.ui.activity.BaseActivity;
import com.galvinex.base.utils.SpannableStringUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.usercenter.R;
import com.galvinex.usercenter.constants.UserConstants;
import com.galvinex.usercenter.databinding.ActivityVerifyCodeLoginBinding;
import com.galvinex.usercenter.helper.PhoneCheckHelper;

/**
 * The login screen the app opens (start, logout, expired token): the phone number goes on to the code entry
 * screen, or to password login; once either reports success the main screen opens.
 */
@Route(path = "/userCenter/verifyLogin")
public class VerifyCodeLoginActivity extends BaseActivity<ActivityVerifyCodeLoginBinding> implements View.OnClickListener {

    /** Request code for the code entry and password login screens; both answer with login_status. */
    public static final int REQUEST_CODE_LOGIN = 100002;
    /** Deep-link payload from the start, handed on to the main screen. */
    private String memo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected ActivityVerifyCodeLoginBinding getLayoutView() {
        return ActivityVerifyCodeLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Kept until a login succeeds and then passed to the main screen; null when the extra is
        // absent.
        memo = getIntent().getStringExtra(Constants.COMMON_EXTRA_KEY);
        // Prefills the field when the launcher passes a number; an empty or missing extra leaves
        // it blank.
        String phone = getIntent().getStringExtra(UserConstants.PHONE_NUM_KEY);
        if (!TextUtils.isEmpty(phone)) {
            viewBinding.etPhoneNum.setText(phone);
        }
        viewBinding.tvHeaderTitle.setText(R.string.login_by_code_str);
        viewBinding.tvPhoneNum.setText(R.string.phone_num_str);
        viewBinding.etPhoneNum.setHint(R.string.please_input_phone_num);
        viewBinding.tvSendVerifyCode.setText(R.string.get_verify_code_str);
        viewBinding.tvLoginByCode.setText(R.string.login_by_pwd_str);
        viewBinding.cbPrivacy.setText(R.string.read_privacy_and_agree_str);
        setPrivacyText();
        viewBinding.tvSendVerifyCode.setOnClickListener(this);
        viewBinding.tvLoginByCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The number is read once and used by both buttons.
        String phone = viewBinding.etPhoneNum.getText().toString().trim();
        if (v.getId() == R.id.tv_send_verify_code) {
            // A failed check stops here, before the agreement check.
            if (!PhoneCheckHelper.checkPhoneValidity(phone)) {
                return;
            }
            // The agreement box blocks only this route. Password login below opens without it.
            if (!viewBinding.cbPrivacy.isChecked()) {
                ToastUtil.getInstance().showShort("请勾选用户协议");
                return;
            }
            // Started for a result, so the entry screen's answer comes back to onActivityResult.
            ARouter.getInstance().build("/userCenter/verifyInput")
                    .withString(VerifyCodeInputActivity.TARGET_PHONE, phone)
                    .navigation(this, REQUEST_CODE_LOGIN);
        } else if (v.getId() == R.id.tv_login_by_code) {
            // Passes the typed number as-is, even when it is empty or invalid.
            ARouter.getInstance().build("/userCenter/login")
                    .withString(UserConstants.PHONE_NUM_KEY, phone)
                    .navigation(this, REQUEST_CODE_LOGIN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four conditions must hold. A cancelled screen, a missing intent or a status other
        // than success leaves the user on this screen.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == RESULT_OK && data != null
                && UserConstants.LOGIN_STATUS_SUCCESS.equals(data.getStringExtra(UserConstants.LOGIN_STATUS))) {
            jumpHome();
        }
    }

    /** Opens the main screen and closes the screens left from before the login. */
    private void jumpHome() {
        Postcard postcard = ARouter.getInstance().build("/appCenter/home");
        // The memo is passed on only when it is non-empty.
        if (!TextUtils.isEmpty(memo)) {
            postcard.withString(Constants.COMMON_EXTRA_KEY, memo);
        }
        postcard.navigation();
        // Runs after the navigation call, so the request for the main screen is already made when
        // this and the earlier screens are closed.
        AppManager.Companion.getInstance().finishAllActivity();
    }

    private void setPrivacyText() {
        // Without LinkMovementMethod the ClickableSpans get no taps. The transparent highlight
        // hides the colour flash on a pressed link.
        viewBinding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvPrivacy.setHighlightColor(Color.TRANSPARENT);
        // The text is built as tip, link, "和", second tip and link. Each link is an AgreementLink
        // carrying its own agreement URL.
        SpannableStringUtils.Builder builder = new SpannableStringUtils.Builder()
                .append(getString(R.string.login_privacy_tip))
                .setClickSpan(new AgreementLink(WebConstants.REGISTRATION_AGREEMENT))
                .append("和")
                .setForegroundColor(getResources().getColor(com.galvinex.base.R.color.color_999999))
                .append(getString(R.string.login_privacy_tip2))
                .setClickSpan(new AgreementLink(WebConstants.PRIVACY_AGREEMENT));
        viewBinding.tvPrivacy.setText(builder.create());
    }

    /** A link that opens an agreement page in the app's web screen. */
    private class AgreementLink extends ClickableSpan {
        /**
         * The agreement page this link opens in the web screen.
         */
        private final String url;

        AgreementLink(String url) {
            this.url = url;
        }

        @Override
        public void onClick(@NonNull View widget) {
            ARouter.getInstance().build("/ui/activity/web/HtmlActivity").withString("web_url", url).navigation();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Gives the link text the app's green colour in place of the default link colour,
            // without an underline.
            ds.setColor(getResources().getColor(com.galvinex.base.R.color.color_2dc7aa));
            ds.setUnderlineText(false);
        }
    }
}
