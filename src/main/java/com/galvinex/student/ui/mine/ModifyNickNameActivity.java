/*
 * Lets the user edit a nickname. The current name arrives in the userName intent extra. The
 * toolbar's save text sends the trimmed name as JSON to ModifyNickNamePresenter, and on success
 * the saved name goes back to the caller as the activity result. A second callback shows how often
 * the name may be changed, from a config value.
 */
package com.galvinex.student.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.bean.QueryParamsConfigBean;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.student.R;
import com.galvinex.student.contract.ModifyNickNameContract;
import com.galvinex.student.databinding.ActivityModifyNicknameBinding;
import com.galvinex.student.presenter.mine.ModifyNickNamePresenter;
import com.galvinex.usercenter.bean.SetDetailBean;

import io.rong.imkit.utils.StatusBarUtil;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/teacher/ui/mine/ModifyNickNameActivity")
public class ModifyNickNameActivity extends BaseMVPActivity<ActivityModifyNicknameBinding, ModifyNickNamePresenter>
        implements ModifyNickNameContract.ModifyNickNameView, View.OnClickListener {

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close icon only clears the field; nothing is sent.
            case R.id.im_close:
                viewBinding.etNickname.setText("");
                break;
            case R.id.tv_right_text:
                // Trimmed first, so a name made only of spaces is rejected with a toast.
                String content = viewBinding.etNickname.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.getInstance().showShort("请输入昵称！");
                } else {
                    // The body is a JSON object with the single key username; the catch only logs,
                    // and the object is sent either way.
                    JSONObject object = new JSONObject();
                    try {
                        object.put("username", content);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    presenter.submitSetDetail(object.toString());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏黑色字体
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        // ARouter injection runs before the views are set up; the name below is still read
        // straight from the intent.
        ARouter.getInstance().inject(this);
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "修改昵称");
        viewBinding.toolbarInclude.tvRightText.setTextColor(getResources().getColor(R.color.color_2dc7aa));
        viewBinding.toolbarInclude.tvRightText.setVisibility(View.VISIBLE);
        viewBinding.toolbarInclude.tvRightText.setText("保存");
        // The right-hand toolbar text serves as the save button and shares onClick with the close
        // icon.
        viewBinding.toolbarInclude.tvRightText.setOnClickListener(this);

        String userName = getIntent().getStringExtra("userName");
        // Prefills only a non-empty name; otherwise the field keeps its layout default.
        if (!TextUtils.isEmpty(userName)) viewBinding.etNickname.setText(userName);

        viewBinding.imClose.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected ActivityModifyNicknameBinding getLayoutView() {
        return ActivityModifyNicknameBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ModifyNickNamePresenter createPresenter() {
        return new ModifyNickNamePresenter();
    }

    @Override
    public void submitSetDetailSuccess(SetDetailBean o) {
        Intent intent = new Intent();
        // The name returned is taken from the response bean, not from the field, under the same
        // userName key read in initView.
        intent.putExtra("userName", o.username);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void queryModifyConfigSuccess(QueryParamsConfigBean o) {
        // Returns early when the activity is gone or the response is null, leaving the hint text
        // as laid out.
        if (!checkActivityExist()) return;
        if (o == null) return;
        // paramValue fills in the month count, so a value of 3 gives 每隔3个月可修改一次.
        viewBinding.tvModifyConfig.setText(String.format("每隔%s个月可修改一次", o.paramValue));
    }
}
