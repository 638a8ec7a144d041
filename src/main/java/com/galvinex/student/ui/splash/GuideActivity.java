/*
 * A three-page first-launch guide that sends the user to login or to the home screen. initView
 * reads an optional extra, inflates three guide layouts into a pager, and hooks the button on the
 * last page. That button marks IS_FIRST_LAUNCH as true, routes to home when logged in or to login
 * otherwise, and then closes the guide. The extra is forwarded to either destination when it is
 * non-empty. addListener sets up a second route: a page listener tracks the current page, and a
 * touch listener sends the user home on a long enough leftward swipe on the last page.
 */
package com.galvinex.student.ui.splash;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.constanst.Constants;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.SPUtils;
import com.galvinex.base.widgets.MyViewPage;
import com.galvinex.student.R;
import com.galvinex.student.adapter.ViewPagerAdapter;
import com.galvinex.student.databinding.ActivityGuideBinding;
import com.galvinex.student.presenter.splash.GuidePresenter;
import com.galvinex.usercenter.helper.UserHelper;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页面
 */
@Route(path = "/splash/GuideActivity")
public class GuideActivity extends BaseMVPActivity<ActivityGuideBinding, GuidePresenter> {


    /**
     * 页面滑动管理者
     */
    private MyViewPage vp;
    /**
     * pager适配器
     */
    private ViewPagerAdapter vpAdapter;
    /**
     * pager界面集合
     */
    private List<View> views;
    /**
     * 当前切换的tab
     */
    private int currentItem = 0;
    private TextView tv_go;
    private String extra;

    /**
     * 加载布局
     */
    @Override
    protected void initView() {
        // If the key is absent, extra stays null. jumpLogin and jumpMain test it with
        // TextUtils.isEmpty, so a null or empty extra is simply not forwarded.
        if (getIntent().hasExtra(Constants.COMMON_EXTRA_KEY)) {
            extra = getIntent().getStringExtra(Constants.COMMON_EXTRA_KEY);
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        views = new ArrayList<>();
        // 初始化引导图片
        views.add(inflater.inflate(R.layout.guide_one, null));
        // Insertion order sets page order, and the tv_go lookup below depends on guide_thre being
        // at index 2.
        views.add(inflater.inflate(R.layout.guide_two, null));
        views.add(inflater.inflate(R.layout.guide_thre, null));
        // 初始化Adapter
        vpAdapter = new ViewPagerAdapter(views, this);
        vp = findViewById(R.id.viewPager);
        vp.setAdapter(vpAdapter);
        // Index 2 is the third page, so the go button only exists on the last guide page.
        tv_go = views.get(2).findViewById(R.id.tv_go);
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAction();
                // finish runs after navigation is started, which removes the guide from the back
                // stack.
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    /**
     * 第一次启动
     */
    private void goAction() {
        // The flag is stored as true before either route is taken, whichever branch runs.
        SPUtils.getInstance().put("IS_FIRST_LAUNCH", true);
        if (UserHelper.isLogin()) {
            jumpMain();
        } else {
            jumpLogin();
        }
    }

    /**
     * 跳转到登录页面
     */
    private void jumpLogin() {
        // The postcard is reassigned from withString so that the extra is carried on the same
        // builder that navigation is called on.
        Postcard postcard = ARouter.getInstance().build("/userCenter/verifyLogin");
        if (!TextUtils.isEmpty(extra)) {
            postcard = postcard.withString(Constants.COMMON_EXTRA_KEY, extra);
        }
        postcard.navigation();
    }

    /**
     * 跳转到首页
     */
    private void jumpMain() {
        Postcard postcard = ARouter.getInstance().build("/appCenter/home");
        if (!TextUtils.isEmpty(extra)) {
            postcard = postcard.withString(Constants.COMMON_EXTRA_KEY, extra);
        }
        postcard.navigation();
    }

    @Override
    protected ActivityGuideBinding getLayoutView() {
        return ActivityGuideBinding.inflate(getLayoutInflater());
    }


    @Override
    protected GuidePresenter createPresenter() {
        return new GuidePresenter();
    }

    /**
     * 添加监听器
     */
    private void addListener() {
        /*滑动监听*/
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int position) {
                // currentItem is the value onTouch compares with the last index to decide whether
                // a swipe may leave the guide.
                currentItem = position;
                Log.i("Guide", "监听改变" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        /*触摸最后一页滑动 页面跳转*/
        vp.setOnTouchListener(new View.OnTouchListener() {
            float startX;
            float endX;
            float startY;
            float endY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // DOWN records where the touch started, and UP measures how far it travelled. The
                // Y values are recorded but not used in the decision.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        endX = event.getX();
                        endY = event.getY();
                        WindowManager window = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                        Point point = new Point();
                        // The screen width is read again on every UP event, and its quarter is the
                        // swipe threshold.
                        window.getDefaultDisplay().getSize(point);
                        int x = point.x;
                        if (currentItem == views.size() - 1) {
                            // With a width of 1080 the threshold is 1080 / 4 = 270 (integer
                            // division). A swipe from 900 to 600 moves 300 and jumps. A swipe from
                            // 900 to 700 moves only 200 and does not.
                            if (startX - endX > 0 && startX - endX >= x / 4) {
                                Log.e("kasdkfhsjss", "=======页面跳转=====");
                                // Unlike the go button, this route goes straight to home: it
                                // checks no login state, stores no IS_FIRST_LAUNCH flag and does
                                // not finish the activity.
                                jumpMain();
                                // 切换动画
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                            }
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still handles it
                // and keeps its normal paging.
                return false;
            }
        });
    }

}
