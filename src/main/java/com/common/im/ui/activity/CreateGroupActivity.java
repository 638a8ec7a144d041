/*
 * Collects a fan group name and an optional introduction, then passes both to the presenter to
 * create the group. When the presenter reports success through the view callback, a toast is shown
 * and the screen closes. The layout binding and presenter come from the base activity's factory
 * methods, and only the create button is wired to the click handler.
 */
package com.common.im.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.common.im.contract.CreateGroupContract;
import com.common.im.presenter.CreateGroupPresenter;
import com.common.im_ui.R;
import com.common.im_ui.databinding.ActivityCreateGroupBinding;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;

@Route(path = "/rong/imkit/activity/CreateGroupActivity")
public class CreateGroupActivity extends BaseMVPActivity<ActivityCreateGroupBinding, CreateGroupPresenter> implements CreateGroupContract.CreateGroupView, View.OnClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "创建粉丝群");
        viewBinding.tvCreate.setOnClickListener(this);
    }

    @Override
    protected ActivityCreateGroupBinding getLayoutView() {
        return ActivityCreateGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CreateGroupPresenter createPresenter() {
        return new CreateGroupPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_create) {
            // Repeated taps within the helper's fast-click window are dropped, so one press cannot
            // send two create requests.
            if (UiUtils.isFastClick()) {
                return;
            }
            String name = viewBinding.etGroupName.getText().toString().trim();
            // The name is trimmed first, so input made only of spaces counts as empty and stops
            // here with a prompt.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.getInstance().showShort("请输入粉丝群名称！");
                return;
            }
            // The introduction has no check and may be sent as an empty string.
            String desc = viewBinding.etIntroduction.getText().toString().trim();
            presenter.createGroup(name, desc);
        }
    }

    @Override
    public void createImGroupSuccess() {
        ToastUtil.getInstance().showShort("创建成功");
        finish();
    }


}
