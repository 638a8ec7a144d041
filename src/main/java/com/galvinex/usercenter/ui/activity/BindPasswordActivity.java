/*
 * Lets a user who logged in by SMS code without a password set a password, nickname and gender,
 * then hands the temporary token back to the caller. It receives temp_token in its intent and
 * validates the form on confirm before calling BindPasswordPresenter.onBindPwd. On onBindSuccess
 * it finishes with RESULT_OK and the same token, which VerifyCodeInputActivity then saves. On the
 * teacher client it also loads and shows how often the nickname may be changed. Gender is picked
 * from a picker and stored as the code "1" or "0".
 */
package com.galvinex.usercenter.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galvinex.base.bean.QueryParamsConfigBean;
import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.usercenter.R;
import com.galvinex.usercenter.databinding.ActivityBindPwdLayoutBinding;
import com.galvinex.usercenter.helper.PhoneCheckHelper;
import com.galvinex.usercenter.presenter.BindPasswordPresenter;
import com.galvinex.usercenter.presenter.contract.BindPasswordContract;

import java.util.ArrayList;

@Route(path = "/userCenter/bindPwd")
public class BindPasswordActivity extends BaseMVPActivity<ActivityBindPwdLayoutBinding, BindPasswordPresenter>
        implements BindPasswordContract.BindPwdView,View.OnClickListener {
    /**
     * Token handed in by the caller and passed back unchanged in reBackLogin; it is null if the
     * extra is absent.
     */
    private String tempToken;
    /**
     * Rebuilt on every tap of the gender field; the finish and cancel listeners reach the picker
     * through this field.
     */
    private OptionsPickerView pvOptions;
    private ArrayList<String> sexList = new ArrayList<>();
    /**
     * Gender code sent to the server. It stays empty until the picker returns a choice, then
     * becomes "1" or "0" through setGanderValue. The confirm check uses emptiness to tell whether
     * a choice was made.
     */
    private String currentGander = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected ActivityBindPwdLayoutBinding getLayoutView() {
        return ActivityBindPwdLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        viewBinding.tvConfirm.setOnClickListener(this);
        tempToken = getIntent().getStringExtra("temp_token");
        // Order matters: the picker returns an index into this list, and setGanderValue maps "男"
        // to "1" and every other entry to "0".
        sexList.add("男");
        sexList.add("女");
    }

    @Override
    public void initData() {
        super.initData();
        // Only the teacher client queries and shows the nickname-change interval; other clients
        // hide that line.
        if (BaseApplication.Companion.isTeacherClient()) {
            presenter.queryModifyConfig();
            viewBinding.tvModifyConfig.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvModifyConfig.setVisibility(View.GONE);
        }
        viewBinding.tvSetSex.setOnClickListener(this);

    }

    @Override
    public void onBindSuccess() {
        ToastUtil.getInstance().showShort("设置成功");
        reBackLogin();
    }

    @Override
    public void queryModifyConfigSuccess(QueryParamsConfigBean data) {
        // The reply can arrive while the screen is closing, so the view is left alone then. A null
        // bean leaves the existing text.
        if (!checkActivityExist()) {
            return;
        }
        if (data == null) {
            return;
        }
        // paramValue is inserted as text, so "3" gives 每隔3个月可修改一次.
        viewBinding.tvModifyConfig.setText(String.format("每隔%s个月可修改一次", data.paramValue));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Checks run in order and stop at the first failure: trimmed nickname present (with a
        // toast), gender chosen (with a toast), then both password fields through
        // PhoneCheckHelper.checkPwdValidity.
        if (id == R.id.tv_confirm) {
            String pwd = viewBinding.etPwd.getText().toString();
            String pwdAgain = viewBinding.etPwdAgain.getText().toString();
            String nickName = viewBinding.etNickname.getText().toString().trim();
            if (TextUtils.isEmpty(nickName)) {
                ToastUtil.getInstance().showShort("请输入昵称！");
                return;
            }
            if (TextUtils.isEmpty(currentGander)) {
                ToastUtil.getInstance().showShort("请设置性别！");
                return;
            }
            if (PhoneCheckHelper.checkPwdValidity(pwd, pwdAgain)) {
                // The nickname is never empty here, so this screen always leads the presenter into
                // its three-argument bindPassword branch. The password sent is the confirmation
                // field's text, used only after checkPwdValidity returns true.
                presenter.onBindPwd(pwdAgain,nickName,currentGander);
            }
        } else if (id == R.id.tv_set_sex) {
            selectSex();
        }
    }

    /**
     * The temp token goes back with RESULT_OK; the caller saves it only when this result arrives.
     */
    private void reBackLogin() {
        Intent intent = new Intent();
        intent.putExtra("temp_token", tempToken);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void selectSex() {
        pvOptions = new OptionsPickerBuilder(BindPasswordActivity.this,
                (options1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    if (options1 < sexList.size()) {
                        String sex = sexList.get(options1);
                        // Switches the label to color_333333 once a value is chosen.
                        viewBinding.tvSetSex.setTextColor(getResources().getColor(com.galvinex.base.R.color.color_333333));
                        viewBinding.tvSetSex.setText(sex);
                        setGanderValue(sex);
                    }
                })
                .setLayoutRes(R.layout.pickerview_sex_select_layout, v -> {
                    TextView tvFinish = v.findViewById(com.galvinex.base.R.id.tv_finish);
                    TextView tvCancel = v.findViewById(com.galvinex.base.R.id.tv_cancel);
                    tvFinish.setOnClickListener(v1 -> {
                        // returnData delivers the current selection to the select listener above
                        // before the picker closes. Cancel closes without it, so currentGander
                        // stays as it was.
                        pvOptions.returnData();
                        pvOptions.dismiss();

                    });
                    tvCancel.setOnClickListener(v12 -> {
                        pvOptions.dismiss();

                    });
                })
                .isDialog(false)
                .build();
        pvOptions.setPicker(sexList);
        pvOptions.show();
    }

    @Override
    protected BindPasswordPresenter createPresenter() {
        return new BindPasswordPresenter();
    }

    /**
     * Null or empty input keeps the previous code.
     */
    private void setGanderValue(String result) {
        if (!TextUtils.isEmpty(result)) {
            currentGander = TextUtils.equals(result, "男") ? "1" : "0";
        }
    }
}
