/*
 * Hosts the five main tabs (home, course table, messages, mall, mine) in a pager whose swiping is
 * disabled, switched either by custom tab views or by the bottom navigation. Launch intents can
 * pick a tab, or carry push data that either opens the messages tab or is parsed as a route to
 * jump to. Each onResume fetches the user info through the presenter. On success the info is
 * saved, IM is connected if needed, and the push alias is bound once per login. An EventBus logout
 * event resets those flags, and the IM unread-count observer drives the message badge.
 */
package com.galvinex.student.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import cn.jpush.android.api.JPushInterface;

import com.common.im.ui.MessageFragment;
import com.galvinex.base.constanst.LoginStatusConstants;
import com.galvinex.base.bean.RouteBean;
import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.event.LoginStatusEvent;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.GsonUtils;
import com.galvinex.base.utils.JumpUtils;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.helper.MidiFileHelper;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.utils.helper.UpdateAppHelper;
import com.galvinex.base.utils.helper.WebStartHelper;
import com.galvinex.base.widgets.TabAnimationView;
import com.galvinex.student.R;
import com.galvinex.student.adapter.HomePageAdapter;
import com.galvinex.student.constants.CommonConfig;
import com.galvinex.student.contract.MainContract;
import com.galvinex.student.databinding.ActivityMainBinding;
import com.galvinex.student.helper.PushIntentParseHelper;
import com.galvinex.student.presenter.main.MainPresenter;
import com.galvinex.usercenter.bean.UserInfo;
import com.galvinex.usercenter.helper.UserHelper;
import com.midalix.live_teaching.common.ResultCallback;
import com.midalix.live_teaching.im.IMManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.braberia.io.live.config.LiveConfig;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/appCenter/home")
public class MainActivity extends BaseMVPActivity<ActivityMainBinding, MainPresenter> implements MainContract.MainView,
        UnReadMessageManager.IUnReadMessageObserver {
    /**
     * Window in milliseconds within which a second back press sends the app to the background.
     */
    private static final int EXIT_APP_DELAY = 1000;
    /**
     * Tab pages in pager order; the list index is the tab position used by setPositionItem,
     * parseIntent and the tab handlers.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Time of the last back press that showed the exit toast. At 0 the first press always shows
     * the toast, since now minus 0 exceeds 1000.
     */
    private long lastTime = 0;

    private TextView tvMsgCount;
    /**
     * Extra key carrying the tab index that parseIntent reads.
     */
    private static final String SELECT_POSITION = "select_position";

    /**
     * The index is applied only if it is smaller than the number of tabs already built.
     */
    public static void openAndSelectPos(Context context, int pos) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(SELECT_POSITION, pos);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Registered so that loadEventBus receives logout events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        parseIntent(getIntent());
    }

    /**
     * 检查app版本
     */
    private void checkAppVersion() {
        // Passes the app's identifier string to the update helper.
        UpdateAppHelper.getInstance().checkUpdate(this, "android-student");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets a running instance switch tabs or follow push data when it receives a new intent.
        parseIntent(intent);
    }

    private void parseIntent(Intent intent) {
        //如果有select_position参数，则跳转到对应参数的tab
        if (intent.hasExtra(SELECT_POSITION)) {
            int tabPos = intent.getIntExtra(SELECT_POSITION, 0);
            // Indexes at or beyond the tab count are ignored. While mFragments is still empty,
            // nothing is selected.
            if (tabPos < mFragments.size()) {
                setPositionItem(tabPos);
            }
            return;
        }
        // The push payload is either the marker "rongIM", which opens the messages tab at index 2,
        // or the JSON of a RouteBean handed to JumpUtils.
        String intentMemoFrom = PushIntentParseHelper.getIntentMemoFrom(intent);
        LogUtils.i("pq", "intentResult:" + intentMemoFrom);
        if (!TextUtils.isEmpty(intentMemoFrom)) {
            if (TextUtils.equals(intentMemoFrom, "rongIM")) {
                setPositionItem(2);
            } else {
                // Malformed JSON and failed jumps are caught and only printed, so a bad payload
                // does not crash the activity.
                try {
                    RouteBean routeBean = GsonUtils.fromJson(intentMemoFrom,
                            RouteBean.class);
                    JumpUtils.jump(routeBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void initView() {
        tvMsgCount = viewBinding.tvMsgCount;
        // Marks the home tab as selected at start. Its setCurrentItem(0) runs before the pager has
        // an adapter.
        onTabClick(viewBinding.viewHome);
        HomePageAdapter pageAdapter = new HomePageAdapter(this);
        NewHomeFragment newHomeFragment = new NewHomeFragment();
        mHomeFragment = newHomeFragment;
        CourseTableFragment courseTableFragment = new CourseTableFragment();
        MessageFragment messageFragment = new MessageFragment();
        shopMallFragment = new MallFragment();
        mMineFragment = new MineFragment();
        // The add order fixes the tab indexes: 0 home, 1 course table, 2 messages, 3 mall, 4 mine.
        // The hard-coded indexes in onBackPressed, onKeyDown, parseIntent and both onTabClick
        // methods depend on it.
        mFragments.add(newHomeFragment);
        mFragments.add(courseTableFragment);
        mFragments.add(messageFragment);
        mFragments.add(shopMallFragment);
        mFragments.add(mMineFragment);
        pageAdapter.setFragments(mFragments);
        getViewBinding().viewPager.setAdapter(pageAdapter);
        // Keeps all five pages alive off screen, so switching tabs does not rebuild them.
        getViewBinding().viewPager.setOffscreenPageLimit(mFragments.size());
        // Swiping is off; pages change only through the tab handlers.
        getViewBinding().viewPager.setUserInputEnabled(false);
        getViewBinding().viewPager.setSaveEnabled(false);
        // A null tint list keeps the icons' own colours.
        getViewBinding().navigation.setItemIconTintList(null);
        getViewBinding().navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // Always returns true, so the tapped item is shown as selected.
                return onTabClick(menuItem.getItemId());
            }
        });
        viewBinding.viewSuspension.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the URL stored by showFloatView; nothing happens while it is empty.
                if (!TextUtils.isEmpty(floatViewEventUrl)) {
                    WebStartHelper.startWeb(floatViewEventUrl);
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // On the mall tab, back is handed to the mall fragment instead of closing the activity.
        if (getViewBinding().viewPager.getCurrentItem() == 3) {
            if (shopMallFragment != null) {
                shopMallFragment.clickBack();
            }
        } else {
            super.onBackPressed();
        }
    }

    public void setPositionItem(int position) {
        // Selecting the menu item at this position also moves the pager through the navigation
        // listener. The menu order must therefore match the pager order. The chain below then
        // updates the custom tab icon and label to match.
        getViewBinding().navigation.setSelectedItemId(getViewBinding().navigation.getMenu()
                                                                                 .getItem(position).getItemId());
        if (position == 0) {
            onTabClick(viewBinding.viewHome);
        }
        if (position == 1) {
            onTabClick(viewBinding.viewCourse);
        }
        if (position == 2) {
            onTabClick(viewBinding.viewChat);
        }
        if (position == 3) {
            onTabClick(viewBinding.viewMall);
        }
        if (position == 4) {
            onTabClick(viewBinding.viewMine);
        }

    }

    /**
     * Calls the default back handling directly, skipping this class's mall-tab redirect in
     * onBackPressed.
     */
    public void clickBackPressed() {
        super.onBackPressed();
    }



    private MallFragment shopMallFragment;
    private NewHomeFragment mHomeFragment;
    private MineFragment mMineFragment;
    private TabAnimationView lastSelectTab;
    private TextView lastSelectText;

    @Override
    public void initData() {
        super.initData();
        // Storage permission is requested on every initData. The version check and MIDI extraction
        // run only when it is granted.
        requestPermission();

        // Unread counts are delivered to onCountChanged until onDestroy removes this listener.
        IMManager.getInstance().addOnUnReadMessageListener(this);

    }

    private void requestPermission() {
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                               .subscribe(aBoolean -> {
                                   if (aBoolean) {
                                       checkAppVersion();
                                       //检查midi文件，本地没有的话，解压
                                       MidiFileHelper.initMidFile();
                                   }


                               });
    }

    private void connectIM() {
        // Logs in only when the user is logged in, has a non-empty IM token and is not already
        // connected, so repeated resumes do not log in again.
        if (UserHelper.isLogin()) {
            String userIMToken = UserHelper.getUserIMToken();
            if (!TextUtils.isEmpty(userIMToken)) {
                if (RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {

                    IMManager.getInstance().login(userIMToken, new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String t) {
                            // Both results are only logged; nothing here retries a failed
                            // connection.
                            LogUtils.i("im connect success:" + t);
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {
                            LogUtils.i("im connect fail:" + errMsg + "-errorCode:" + errCode);
                        }
                    });
                }
            }
        }
    }

    /**
     * Handler for the custom tab views, also called from code. It moves the pager without
     * animation, then checks the tab icon and bolds its label. Unknown ids do nothing.
     */
    public void onTabClick(View view) {
        int i = view.getId();
        if (i == R.id.view_home) {
            getViewBinding().viewPager.setCurrentItem(0, false);
            handleTabAnim(viewBinding.tabHome);
            setTabTextStyle(viewBinding.tvHome);
        } else if (i == R.id.view_course) {
            getViewBinding().viewPager.setCurrentItem(1, false);
            handleTabAnim(viewBinding.tabCourse);
            setTabTextStyle(viewBinding.tvCourse);
        } else if (i == R.id.view_chat) {
            getViewBinding().viewPager.setCurrentItem(2, false);
            handleTabAnim(viewBinding.tabChat);
            setTabTextStyle(viewBinding.tvChat);
        } else if (i == R.id.view_mall) {
            getViewBinding().viewPager.setCurrentItem(3, false);
            handleTabAnim(viewBinding.tabMall);
            setTabTextStyle(viewBinding.tvMall);
        } else if (i == R.id.view_mine) {
            getViewBinding().viewPager.setCurrentItem(4, false);
            handleTabAnim(viewBinding.tabMine);
            setTabTextStyle(viewBinding.tvMine);
        }
    }

    /**
     * 设置选中的Tab字体样式
     */

    private void setTabTextStyle(TextView tv) {
        // Returns the previous label to grey and normal weight before styling the new one, so only
        // one label is highlighted at a time.
        if (lastSelectText != null) {
            lastSelectText.setTextColor(getResources().getColor(R.color.color_999999));
            lastSelectText.setTypeface(Typeface.DEFAULT);
        }
        lastSelectText = tv;
        lastSelectText.setTextColor(getResources().getColor(R.color.color_333333));
        lastSelectText.setTypeface(Typeface.DEFAULT_BOLD);

    }

    private void handleTabAnim(TabAnimationView tab) {
        // toggle() is applied to the previous tab before the new one is checked. Re-tapping the
        // same tab flips it and then sets it checked again.
        if (lastSelectTab != null) {
            lastSelectTab.toggle();
        }
        lastSelectTab = tab;
        lastSelectTab.setChecked(true);
    }

    /**
     * Bottom-navigation handler. It moves the pager only and leaves the custom tab views alone. It
     * returns true even for ids it does not know.
     */
    private boolean onTabClick(int id) {
        if (id == R.id.menu_home) {
            getViewBinding().viewPager.setCurrentItem(0, false);
        } else if (id == R.id.menu_coursetable) {
            getViewBinding().viewPager.setCurrentItem(1, false);
        } else if (id == R.id.menu_chat) {
            getViewBinding().viewPager.setCurrentItem(2, false);
        } else if (id == R.id.menu_mall) {
            getViewBinding().viewPager.setCurrentItem(3, false);
        } else if (id == R.id.menu_mine) {
            getViewBinding().viewPager.setCurrentItem(4, false);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the user info on every resume. The answer drives the IM connection and
        // push-alias binding in getUserInfoSuccess.
        presenter.getUserInfo();
    }



    /**
     * 接收EventBus通过的方法
     *
     * @param eventBean 事件参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadEventBus(LoginStatusEvent eventBean) {

        // Only logout events are handled; any other code is ignored. The flags make the next live
        // session re-init RTC, show the home flash page again and rebind the push alias for the
        // next user.
        if (eventBean != null && eventBean.eventCode == LoginStatusConstants.LOGIN_OUT) {
            IMManager.getInstance().logout();
            LiveConfig.isNeedReInitRTC = true;
            CommonConfig.isShowHomeFlashPage = true;
            //用户切换或者退出的时候可以再次设置别名
            isNeedSetPushId = true;
            LogUtils.i("pq", "LoginStatusEvent:logout");
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        // The answer can arrive after the activity has started closing; it is dropped in that
        // case.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        UserHelper.saveUserInfo(userInfo);
        connectIM();
        bindPushId();
    }

    /**
     * Stays true until the alias is bound for the current login, and is reset by the logout event.
     */
    private boolean isNeedSetPushId = true;

    private void bindPushId() {

        // Requires the flag, a logged-in user and a non-empty user id. Clearing the flag
        // afterwards makes later resumes skip the binding.
        if (isNeedSetPushId && UserHelper.isLogin() && !TextUtils.isEmpty(UserHelper.getUserId())) {
            String userID = UserHelper.getUserId();
            LogUtils.i("pq", "registrationId:" + BaseApplication.registrationId);
            // The user id becomes the push alias, with sequence 1, and also the crash-report
            // device id.
            JPushInterface.setAlias(getApplicationContext(), 1, userID);
            CrashReport.setDeviceId(getApplicationContext(), userID);
            isNeedSetPushId = false;
        }
    }

    @Override
    protected ActivityMainBinding getLayoutView() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1011 carries the address chosen for the mall fragment.
        if (resultCode == Activity.RESULT_OK && requestCode == 1011) {
            String selectAddress = data.getStringExtra("selectAddress");
            if (shopMallFragment != null) {
                shopMallFragment.selectAddress(selectAddress);
            }
        }
    }

    /**
     * URL opened when the floating view is tapped; empty means a tap does nothing.
     */
    private String floatViewEventUrl = "";

    /**
     * eventUrl is opened on tap, while url is the image loaded into the view.
     */
    public void showFloatView(String eventUrl, String url) {
        floatViewEventUrl = eventUrl;
        viewBinding.viewSuspension.setVisibility(View.VISIBLE);
        GlideUtils.INSTANCE.loadImage(this, url, viewBinding.viewSuspension);
    }

    /**
     * Only hides the view; floatViewEventUrl keeps its last value.
     */
    public void hideFloatView() {
        viewBinding.viewSuspension.setVisibility(View.GONE);
    }

    @Override
    public void onCountChanged(int count) {
        // The badge is hidden for zero or negative counts. Counts above 99 show "99+", so 150
        // shows "99+" and 42 shows "42".
        if (count > 0) {
            tvMsgCount.setVisibility(View.VISIBLE);
            if (count <= 99) {
                tvMsgCount.setText(String.valueOf(count));
            } else {
                tvMsgCount.setText("99+");
            }
        } else {
            tvMsgCount.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // On the mall tab the key goes back in the mall page first (onBackPressed).
                if (getViewBinding().viewPager.getCurrentItem() == 3) {
                    onBackPressed();
                    return true;
                }
                // Elsewhere back must be pressed twice within 1000 ms. The first press shows a toast and
                // stores the time. A second press inside the window sends the task to the
                // background instead of finishing the activity. Either way the key is consumed.
                if ((System.currentTimeMillis() - lastTime) > EXIT_APP_DELAY) {
                    ToastUtil.getInstance().showShort(getString(R.string.press_twice_exit));
                    lastTime = System.currentTimeMillis();
                    return true;
                } else {
                    moveTaskToBack(true);
                }
                return true;
            default:
        }
        // Every key other than back goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus and unread-count registrations made in onCreate and initData.
        EventBus.getDefault().unregister(this);
        IMManager.getInstance().removeOnUnReadMessageListener(this);
    }
}
