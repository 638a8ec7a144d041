/*
 * Changes the password through a chain of presenter callbacks. Tapping the code button opens the
 * captcha dialog through AuthCodeHelper. A verified captcha lands in verifyImgCodeSuccess, which
 * asks for the SMS code. A sent SMS lands in sendSmsCodeSuccess, which starts the button
 * countdown. Confirm sends the phone, code and new password, and success closes the screen. The
 * phone comes only from the launching intent and cannot be edited here.
 */
package com.galvinex.student.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.student.R;
import com.galvinex.student.contract.ModifyPasswordContract;
import com.galvinex.student.databinding.ActivityModifyPasswordBinding;
import com.galvinex.student.presenter.mine.ModifyPasswordPresenter;
import com.galvinex.usercenter.constants.UserConstants;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码: the user's phone ("phoneNum") gets an SMS code (after the image captcha), then the code and
 * the new password are sent.
 */
@Route(path = "/teacher/ui/mine/ModifyPasswordActivity")
public class ModifyPasswordActivity extends BaseMVPActivity<ActivityModifyPasswordBinding, ModifyPasswordPresenter>
        implements ModifyPasswordContract.ModifyPasswordView, View.OnClickListener {

    /**
     * Read once from the "phoneNum" extra in initView. If the extra is absent it stays null, and
     * null is what the captcha and update calls then receive.
     */
    private String phoneNum;
    private AuthCodeHelper authCodeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "修改密码");
        phoneNum = getIntent().getStringExtra("phoneNum");
        viewBinding.tvPhone.setText(phoneNum);
        // The captcha dialog hands the phone and typed characters to this lambda. The presenter
        // answers through verifyImgCodeSuccess, not through the helper.
        authCodeHelper = new AuthCodeHelper(this, viewBinding.tvGetAuthCode,
                (phone, code) -> presenter.verifyImgCode(phone, code));
        // Both buttons share this activity as listener, and onClick tells them apart by view id.
        viewBinding.tvGetAuthCode.setOnClickListener(this);
        viewBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected ActivityModifyPasswordBinding getLayoutView() {
        return ActivityModifyPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ModifyPasswordPresenter createPresenter() {
        return new ModifyPasswordPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_get_auth_code) {
            authCodeHelper.askImgCode(phoneNum);
        } else if (v.getId() == R.id.tv_confirm) {
            // Trimming before the emptiness check makes input of only spaces count as empty. The
            // password is checked the same way, so surrounding spaces are never sent.
            String authCode = viewBinding.etAuthCode.getText().toString().trim();
            if (TextUtils.isEmpty(authCode)) {
                ToastUtil.getInstance().showShort("请输入验证码");
                return;
            }
            String password = viewBinding.etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtil.getInstance().showShort("请输入密码");
                return;
            }
            // The update request names the phone "phone", while the SMS request in
            // verifyImgCodeSuccess names it "mobile".
            Map<String, String> map = new HashMap<>();
            map.put("phone", phoneNum);
            map.put("authCode", authCode);
            map.put("password", password);
            presenter.updatePassword(map);
        }
    }

    @Override
    public void verifyImgCodeSuccess(String phone) {
        // The dialog closes before the SMS request goes out, so a failing SMS request leaves the
        // captcha dialog closed.
        authCodeHelper.imgCodeVerified();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        // The PASSWD type marks this SMS as one for a password change. The phone-change screen
        // sends the REGISTER type instead.
        map.put("type", UserConstants.SEND_VERIFY_CODE_TYPE_PASSWD);
        presenter.sendSmsCode(map);
    }

    @Override
    public void sendSmsCodeSuccess(Object o) {
        ToastUtil.getInstance().showShort("验证码已发送");
        // Disables the code button for the 60 s countdown. The helper's timer enables it again
        // when the countdown ends.
        authCodeHelper.smsCodeSent();
    }

    @Override
    public void updatePasswordSuccess(Object o) {
        ToastUtil.getInstance().showShort("修改成功");
        // Closes without setResult, so a caller waiting for a result sees the default cancelled
        // code.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is created in initView, so this guard covers a destroy that happens before
        // initView ran. release() stops the timer, so it cannot touch the button after the screen
        // is gone.
        if (authCodeHelper != null) {
            authCodeHelper.release();
        }
    }
}
