package com.galvinex.student.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.AppUtils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.student.contract.AboutContract;
import com.galvinex.student.databinding.ActivityAboutBinding;
import com.galvinex.student.presenter.mine.AboutPresenter;

/**
 * 关于我们
 */
@Route(path = "/teacher/ui/mine/AboutActivity")
public class AboutActivity extends BaseMVPActivity<ActivityAboutBinding, AboutPresenter> implements AboutContract.AboutView, View.OnClickListener {
    /**
     * Switches the status bar to light mode so its icons stay visible on this screen's background.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "关于我们");
        // The version label comes from AppUtils at runtime, so it always matches the installed
        // build.
        viewBinding.tvVersion.setText("版本号：" + AppUtils.getAppVersionName());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected ActivityAboutBinding getLayoutView() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected AboutPresenter createPresenter() {
        return new AboutPresenter();
    }
}
