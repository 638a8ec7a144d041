/*
 * Shows the contact list in selection mode under a titled toolbar. initView places a
 * ContactListTabFragment in the container, with the IS_SELECT_CONTACT argument set to true.
 */
package com.common.im.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import com.common.im.ui.contact.ContactListTabFragment;
import com.common.im_ui.databinding.ActivitySelectContactLayoutBinding;
import com.galvinex.base.R;
import com.galvinex.base.ui.activity.BaseActivity;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;

/**
 * 选择联系人
 */
@Route(path = "/rong/imkit/activity/SelectContactActivity")
public class SelectContactActivity extends BaseActivity<ActivitySelectContactLayoutBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "选择联系人");
        ContactListTabFragment fragment = new ContactListTabFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_SELECT_CONTACT", true);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction run even after the activity state has been
        // saved, though it may then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, fragment).commitAllowingStateLoss();
    }

    @Override
    protected ActivitySelectContactLayoutBinding getLayoutView() {
        return ActivitySelectContactLayoutBinding.inflate(getLayoutInflater());
    }
}
