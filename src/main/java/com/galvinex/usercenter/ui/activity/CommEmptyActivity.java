/*
 * Shows a generic empty or error page whose title, message, icon and button label all come from
 * intent extras. It closes when the title bar's back control or the button is tapped.
 */
package com.galvinex.usercenter.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.R;
import com.galvinex.base.ui.activity.BaseActivity;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.usercenter.databinding.ActivityCommEmptyBinding;

@Route(path = "/userCenter/CommEmptyActivity")
public class CommEmptyActivity extends BaseActivity<ActivityCommEmptyBinding> {

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        String pageTitle = getIntent().getStringExtra("page_title");
        String pageErrorText = getIntent().getStringExtra("page_error_text");
        // Only the icon has a fallback, icon_empty_course; absent string extras come back null and
        // are passed on as they are.
        int iconResId = getIntent().getIntExtra("empty_icon_resid", R.drawable.icon_empty_course);
        String emptyBtnText = getIntent().getStringExtra("empty_btn_text");
        viewBinding.emptyBtn.setText(emptyBtnText);
        viewBinding.emptyIcon.setImageResource(iconResId);
        viewBinding.titleView.setTitleText(pageTitle);
        viewBinding.emptyText.setText(pageErrorText);
        viewBinding.titleView.setLeftClickListener(view -> finish());
        // The button has no action of its own; like back, it only closes the page.
        viewBinding.emptyBtn.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected ActivityCommEmptyBinding getLayoutView() {
        return ActivityCommEmptyBinding.inflate(getLayoutInflater());
    }
}
