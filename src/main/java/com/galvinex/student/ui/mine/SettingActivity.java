/*
 * A settings screen that turns taps on its rows into navigation, opening privacy pages, logging
 * out, or flipping a detection switch. initView registers the activity as the click listener for
 * each row and restores the switch from the SPUtils key IS_DETECTION. onClick dispatches on the
 * tapped view's id. The is_detection field mirrors that stored flag, and each time it changes, the
 * flag is saved and the switch icon is redrawn, so the field, the preference and the icon stay in
 * step.
 */
package com.galvinex.student.ui.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.constanst.LoginStatusConstants;
import com.galvinex.base.event.LoginStatusEvent;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.SPUtils;
import com.galvinex.base.utils.helper.WebStartHelper;
import com.galvinex.student.R;
import com.galvinex.student.contract.SettingContract;
import com.galvinex.student.databinding.ActivitySettingBinding;
import com.galvinex.student.helper.EventHelper;
import com.galvinex.student.presenter.mine.SettingPresenter;
import com.galvinex.usercenter.helper.UserHelper;

import io.rong.imkit.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页面
 */
@Route(path = "/teacher/ui/mine/SettingActivity")
public class SettingActivity extends BaseMVPActivity<ActivitySettingBinding, SettingPresenter> implements SettingContract.SettingView, View.OnClickListener {
    /**
     * 是否开启检测 false 开启 true 关闭
     */
    private boolean is_detection;

    @Override
    public void onClick(View v) {
        // Only views registered in initView reach this switch, and an id with no case does
        // nothing.
        switch (v.getId()) {
            case R.id.cl_feedback:
                ARouter.getInstance().build("/teacher/ui/mine/FeedBackActivity").navigation();
                break;
            case R.id.cl_private:
                WebStartHelper.startPrivacy();
                break;
            case R.id.cl_user_private:
                WebStartHelper.startUserPrivacy();
                break;
            case R.id.cl_about:
                ARouter.getInstance().build("/teacher/ui/mine/AboutActivity").navigation();
                break;
            case R.id.tv_login_out:
                // The logout steps run in order: log the event, blank the token, post LOGIN_OUT,
                // then open verify-login. Any subscriber that reads the token on LOGIN_OUT
                // therefore sees the empty value.
                EventHelper.addEvent("klx_logout");
                UserHelper.saveUserToken(""); //清除用户token
                EventBus.getDefault().post(new LoginStatusEvent(LoginStatusConstants.LOGIN_OUT));
                // The stored phone number is read after the token is blanked and is passed on
                // under phone_num_key.
                ARouter.getInstance().build("/userCenter/verifyLogin")
                        .withString("phone_num_key", UserHelper.getUserPhone())
                        .navigation();
                break;
            case R.id.cl_address:
                // The address list opens with check_address set to true.
                ARouter.getInstance().build("/base/ui/AddressListActivity").withBoolean("check_address", true).navigation();
                break;
            case R.id.im_select: //开启关闭检测
                // The field is flipped first, so the value that is saved and the icon chosen both
                // reflect the new state. For example, a stored false becomes true, true is saved,
                // and the off icon is shown.
                is_detection = !is_detection;
                SPUtils.getInstance().put("IS_DETECTION", is_detection);
                if (is_detection) viewBinding.imSelect.setImageResource(R.drawable.icon_switch_off);
                else viewBinding.imSelect.setImageResource(R.drawable.icon_switch_open);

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
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "设置");
        // A row left out of this registration would get no onClick handling at all.
        viewBinding.clAddress.setOnClickListener(this);
        viewBinding.imSelect.setOnClickListener(this);
        viewBinding.clPrivate.setOnClickListener(this);
        viewBinding.clAbout.setOnClickListener(this);
        viewBinding.tvLoginOut.setOnClickListener(this);
        viewBinding.clFeedback.setOnClickListener(this);
        viewBinding.clUserPrivate.setOnClickListener(this);
        // The initial icon uses the same mapping as the toggle in onClick: true shows
        // icon_switch_off, and false shows icon_switch_open.
        is_detection = SPUtils.getInstance().getBoolean("IS_DETECTION");
        if (is_detection) {
            viewBinding.imSelect.setImageResource(R.drawable.icon_switch_off);
        } else {
            viewBinding.imSelect.setImageResource(R.drawable.icon_switch_open);
        }
    }

    @Override
    protected ActivitySettingBinding getLayoutView() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }
}
