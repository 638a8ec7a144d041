package com.galvinex.student.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.student.R;
import com.galvinex.student.contract.CheckModifyPhoneNumContract;
import com.galvinex.student.databinding.ActivityCheckModifyPhonenumBinding;
import com.galvinex.student.presenter.mine.CheckModifyPhoneNumPresenter;

import io.rong.imkit.utils.StatusBarUtil;

/**
 * 验证修改手机号
 */
@Route(path = "/teacher/ui/mine/CheckModifyPhoneNumActivity")
public class CheckModifyPhoneNumActivity extends BaseMVPActivity<ActivityCheckModifyPhonenumBinding, CheckModifyPhoneNumPresenter> implements CheckModifyPhoneNumContract.CheckModifyPhoneNumView, View.OnClickListener {
    /**
     * Request code that identifies the result coming back from the modify-phone screen.
     */
    private final int MODIFY_PHONE = 1011;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Both fields are trimmed before the empty check, so input made only of spaces is
                // rejected.
                String phone = viewBinding.etPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.getInstance().showShort("请输入手机号");
                    return;
                }
                String password = viewBinding.etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.getInstance().showShort("请输入密码");
                    return;
                }
                presenter.checkUser(phone, password);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "修改手机号");
        viewBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected ActivityCheckModifyPhonenumBinding getLayoutView() {
        return ActivityCheckModifyPhonenumBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CheckModifyPhoneNumPresenter createPresenter() {
        return new CheckModifyPhoneNumPresenter();
    }


    @Override
    public void checkUserSuccess(Object data) {
        // The number is read from the field again here, so edits made while the check was running
        // are what gets passed on as oldPhone.
        ARouter.getInstance().build("/teacher/ui/mine/ModifyPhoneNumActivity")
                .withString("oldPhone", viewBinding.etPhoneNum.getText().toString().trim())
                .navigation(this, MODIFY_PHONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful modify result is passed back to the caller, together with its data,
        // before this screen closes. A cancel leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == MODIFY_PHONE) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
