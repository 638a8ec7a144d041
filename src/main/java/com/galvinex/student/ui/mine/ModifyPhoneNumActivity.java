/*
 * Changes the account phone number. Both buttons read the number field afresh each time. A captcha
 * for the typed number leads through verifyImgCodeSuccess to the SMS request, and a sent SMS
 * starts the countdown. Save sends the code, the new number and the old number. On success, the
 * number taken at save time is stored in SPUtils and returned to the caller. The helper is
 * released in onDestroy.
 */
package com.galvinex.student.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.SPUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.student.R;
import com.galvinex.student.contract.ModifyPhoneNumContract;
import com.galvinex.student.databinding.ActivityModifyPhonenumBinding;
import com.galvinex.student.presenter.mine.ModifyPhoneNumPresenter;
import com.galvinex.usercenter.bean.SetDetailBean;
import com.galvinex.usercenter.constants.UserConstants;
import com.galvinex.usercenter.helper.UserHelper;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 更换手机号: the new phone gets an SMS code (after the image captcha), then the code, the new phone and
 * the old one ("oldPhone") are sent; the new phone is kept as the user's and returned as "newPhoneNum".
 */
@Route(path = "/teacher/ui/mine/ModifyPhoneNumActivity")
public class ModifyPhoneNumActivity extends BaseMVPActivity<ActivityModifyPhonenumBinding, ModifyPhoneNumPresenter>
        implements ModifyPhoneNumContract.ModifyPhoneNumView, View.OnClickListener {

    /**
     * Taken from the "oldPhone" extra and sent unchanged with the update. The screen never shows
     * or checks it.
     */
    private String oldPhone;
    /**
     * Snapshot of the number at the moment save was tapped. Storing and returning this value, not
     * the field, means edits made while the request runs do not change what is saved.
     */
    private String sentPhone;
    private AuthCodeHelper authCodeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "更换手机号");
        oldPhone = getIntent().getStringExtra("oldPhone");
        authCodeHelper = new AuthCodeHelper(this, viewBinding.tvGetAuthCode,
                (phone, code) -> presenter.verifyImgCode(phone, code));
        viewBinding.tvGetAuthCode.setOnClickListener(this);
        viewBinding.tvSave.setOnClickListener(this);
    }

    @Override
    protected ActivityModifyPhonenumBinding getLayoutView() {
        return ActivityModifyPhonenumBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ModifyPhoneNumPresenter createPresenter() {
        return new ModifyPhoneNumPresenter();
    }

    /**
     * Reads the field on every call, so each button uses the text as it is at the time of the tap.
     */
    private String newPhone() {
        return viewBinding.etPhoneNum.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_get_auth_code) {
            // Only emptiness is checked here. The number's format is not validated before the
            // captcha request.
            if (TextUtils.isEmpty(newPhone())) {
                ToastUtil.getInstance().showShort("请输入手机号");
                return;
            }
            // The captcha dialog gets the number now in the field. The presenter hands a phone
            // back through verifyImgCodeSuccess, and that phone is used for the SMS.
            authCodeHelper.askImgCode(newPhone());
        } else if (v.getId() == R.id.tv_save) {
            if (TextUtils.isEmpty(newPhone())) {
                ToastUtil.getInstance().showShort("请输入手机号");
                return;
            }
            // The number is checked before the code, so an empty number is reported first when
            // both fields are empty.
            String authCode = viewBinding.etAuthCode.getText().toString().trim();
            if (TextUtils.isEmpty(authCode)) {
                ToastUtil.getInstance().showShort("请输入验证码");
                return;
            }
            sentPhone = newPhone();
            presenter.updatePhone(authCode, sentPhone, oldPhone);
        }
    }

    @Override
    public void verifyImgCodeSuccess(String phone) {
        authCodeHelper.imgCodeVerified();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        // Uses the REGISTER code type for the new number, where the password screen uses PASSWD.
        map.put("type", UserConstants.SEND_VERIFY_CODE_TYPE_REGISTER);
        presenter.sendSmsCode(map);
    }

    @Override
    public void sendSmsCodeSuccess(SetDetailBean setDetailBean) {
        ToastUtil.getInstance().showShort("验证码已发送");
        authCodeHelper.smsCodeSent();
    }

    @Override
    public void updatePhoneSuccess(Object o) {
        // Updates the locally stored user phone before returning, so later reads of USER_PHONE see
        // the new number even if the caller ignores the result.
        SPUtils.getInstance().put(UserHelper.USER_PHONE, sentPhone);
        Intent intent = new Intent();
        intent.putExtra("newPhoneNum", sentPhone);
        // The caller finds the new number under "newPhoneNum" only when the result is RESULT_OK.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (authCodeHelper != null) {
            authCodeHelper.release();
        }
    }
}
