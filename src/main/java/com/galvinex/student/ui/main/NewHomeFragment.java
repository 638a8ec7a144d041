/*
 * Builds and drives a home screen in an MVP setup, where the fragment only binds views and routes
 * clicks and the HomePresenter does the loading. initView wires click handlers, initData builds
 * the horizontal lists, the two-page bottom pager, the menu pager and the looping banner, and then
 * initListener attaches item, page, refresh and app-bar listeners. onResume and pull-to-refresh
 * ask the presenter for every section, and the HomeContract.HomeView callbacks bind each result
 * back, hiding a section when its list is empty. The banner reads from itemBeans, the menu pager
 * reads from fragments, and mRecentCourses is shared by the course entry, the announcement layout
 * and the entry click. The two child fragments ask for pages through getStyleData and getNewsData,
 * and their results come back through getStylePageSuccess, getHotNewsSuccess and getHotNewsError.
 */
package com.galvinex.student.ui.main;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.Utils;
import com.galvinex.base.utils.helper.WebStartHelper;
import com.galvinex.base.widgets.CommonItemDecoration;
import com.galvinex.base.widgets.dialog.AwardTipDialog;
import com.galvinex.student.R;
import com.galvinex.student.adapter.HomeBottomPageAdapter;
import com.galvinex.student.adapter.HomeHotAlbumAdapter;
import com.galvinex.student.adapter.HomeHotMusicSheetAdapter;
import com.galvinex.student.adapter.HomeMenuPagerAdapter;
import com.galvinex.student.adapter.HomeRecommendTalentAdapter;
import com.galvinex.student.adapter.NewHomeVideoCourseAdapter;
import com.galvinex.student.bean.AppHomeBean;
import com.galvinex.student.bean.AwardStatusBean;
import com.galvinex.student.bean.CountOfUnreadBean;
import com.galvinex.student.bean.HelpCenterContentBean;
import com.galvinex.student.bean.HomeHotMusicSheetBean;
import com.galvinex.student.bean.HomeHotMusicSheetItemBean;
import com.galvinex.student.bean.HomeHotNewsBean;
import com.galvinex.student.bean.HomeLiveAndVideoBean;
import com.galvinex.student.bean.HomeStyleBean;
import com.galvinex.student.bean.HotAlbumBean;
import com.galvinex.student.bean.RecommendTalentListBean;
import com.galvinex.student.bean.StudentUserInfo;
import com.galvinex.student.constants.CommonConfig;
import com.galvinex.student.contract.HomeContract;
import com.galvinex.student.databinding.FragmentNewHomeLayoutBinding;
import com.galvinex.student.helper.EventHelper;
import com.galvinex.student.presenter.main.HomePresenter;
import com.galvinex.student.widgets.AppBarLayoutStateChangeListener;
import com.galvinex.student.widgets.DialogUtils;
import com.galvinex.usercenter.helper.UserHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewHomeFragment extends BaseMVPFragment<FragmentNewHomeLayoutBinding, HomePresenter>
        implements HomeContract.HomeView, View.OnClickListener,
        TalentStyleFragment.OnEventListener, HotNewsFragment.OnEventListener {
    private Banner banner;
    private BannerImageAdapter mBannerImageAdapter;
    private HomeMenuPagerAdapter mMenuPagerAdapter;
    private HomeHotAlbumAdapter mAlbumAdapter;
    /**
     * The banner adapter is given this same list in initData, so bindBanner updates the banner by
     * clearing and refilling it in place rather than swapping in a new list.
     */
    private ArrayList<AppHomeBean.ItemBean> itemBeans = new ArrayList<>();
    /**
     * Menu pages, five entries each, rebuilt by initMenu; the same list instance is handed to
     * HomeMenuPagerAdapter at creation and again through setFragments.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private HomeHotMusicSheetAdapter mRecommendAdapter;
    private HomeHotMusicSheetAdapter mLatestAdapter;
    private HomeHotMusicSheetAdapter mHomeHotMusicSheetAdapter;
    private HomeRecommendTalentAdapter mRecommendTalentAdapter;
    private SmartRefreshLayout refreshLayout;
    private NewHomeVideoCourseAdapter mHomeVideoCourseAdapter;
    private TalentStyleFragment mTalentStyleFragment;
    private HotNewsFragment mHotNewsFragment;
    /**
     * Set on every live-and-video result and may be null; it decides whether the course entry
     * shows, which announcement view appears and where a click on the entry goes.
     */
    private HomeLiveAndVideoBean.RecentCoursesBean mRecentCourses;
    /**
     * Id of the first help-center row; announcement clicks do nothing while it is empty.
     */
    private String noticeId;
    /**
     * Tracks the last handled app-bar state so the tab background animates only once per change
     * between collapsed and intermediate.
     */
    private boolean isCollapsed = false;
    /**
     * Created lazily on the first tab animation and reused after that; onDestroy cancels it and
     * nulls it.
     */
    private ValueAnimator bottomTabValueAnimator;

    public static final int MAX_GOOD_MUSIC_LIST_PAGE = 3;
    public static final int MAX_HOT_MUSIC_LIST_PAGE = 4;

    @Override
    protected FragmentNewHomeLayoutBinding getLayoutView() {
        return FragmentNewHomeLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        // The status-bar spacer view gets its size from the helper, with an extra 3.5dp converted
        // to pixels.
        Utils.setHeadView(mViewBinding.viewStatusBar, requireContext(), SizeUtils.dp2px(3.5f));
        banner = mViewBinding.banner;
        refreshLayout = mViewBinding.refreshLayout;
        // Both announcement views share one click branch, because helpCenterContentListSuccess
        // shows only one of them at a time.
        mViewBinding.bgAnnouncement.setOnClickListener(this);
        mViewBinding.bgAnnouncement2.setOnClickListener(this);
        mViewBinding.ivScan.setOnClickListener(this);
        mViewBinding.imMessage.setOnClickListener(this);
        mViewBinding.flCourseEnter.setOnClickListener(this);
        mViewBinding.tvRecommendTeacherMore.setOnClickListener(this);
        mViewBinding.tvHotAlbumMore.setOnClickListener(this);
        mViewBinding.tvHotTrackMore.setOnClickListener(this);
        mViewBinding.tvRecommendTrackMore.setOnClickListener(this);
        mViewBinding.tvLatestTrackMore.setOnClickListener(this);
        mViewBinding.tvVideoCourseMore.setOnClickListener(this);
        mViewBinding.viewTalentStyleClick.setOnClickListener(this);
        mViewBinding.viewHotNewsClick.setOnClickListener(this);
        mViewBinding.viewSearchBg.setOnClickListener(this);
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initData() {
        //热门专辑
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvHotAlbum.setLayoutManager(manager);
        mAlbumAdapter = new HomeHotAlbumAdapter();
        CommonItemDecoration decoration = new CommonItemDecoration(0, 0, 0, SizeUtils.dp2px(14), 0);
        mViewBinding.rvHotAlbum.addItemDecoration(decoration);
        mViewBinding.rvHotAlbum.setAdapter(mAlbumAdapter);

        //推荐演奏
        LinearLayoutManager recommendManager = new LinearLayoutManager(getContext());
        recommendManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecommendAdapter = new HomeHotMusicSheetAdapter();
        CommonItemDecoration recommendDecoration = new CommonItemDecoration(0, SizeUtils.dp2px(12), 0,
                SizeUtils.dp2px(12), 0);
        mViewBinding.rvRecommendTrack.addItemDecoration(recommendDecoration);
        mViewBinding.rvRecommendTrack.setLayoutManager(recommendManager);
        mViewBinding.rvRecommendTrack.setAdapter(mRecommendAdapter);
        mViewBinding.rvRecommendTrack.setNestedScrollingEnabled(false);

        //最新演奏
        LinearLayoutManager latestManager = new LinearLayoutManager(getContext());
        latestManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLatestAdapter = new HomeHotMusicSheetAdapter();
        CommonItemDecoration latestDecoration = new CommonItemDecoration(0, SizeUtils.dp2px(12), 0,
                SizeUtils.dp2px(12), 0);
        mViewBinding.rvLatestTrack.addItemDecoration(latestDecoration);
        mViewBinding.rvLatestTrack.setLayoutManager(latestManager);
        mViewBinding.rvLatestTrack.setAdapter(mLatestAdapter);
        mViewBinding.rvLatestTrack.setNestedScrollingEnabled(false);

        //热门演奏
        LinearLayoutManager hotManager = new LinearLayoutManager(getContext());
        hotManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHomeHotMusicSheetAdapter = new HomeHotMusicSheetAdapter();
        CommonItemDecoration hotDecoration = new CommonItemDecoration(0, 0, 0, SizeUtils.dp2px(12), 0);
        mViewBinding.rvHotTrack.addItemDecoration(hotDecoration);
        mViewBinding.rvHotTrack.setLayoutManager(hotManager);
        mViewBinding.rvHotTrack.setAdapter(mHomeHotMusicSheetAdapter);

        //推荐大咖
        mRecommendTalentAdapter = new HomeRecommendTalentAdapter();
        CommonItemDecoration talentDecoration = new CommonItemDecoration(0, 0, 0, SizeUtils.dp2px(12), 0);
        LinearLayoutManager talentManager = new LinearLayoutManager(getContext());
        talentManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.recyclerviewRecommendTalent.setLayoutManager(talentManager);
        mViewBinding.recyclerviewRecommendTalent.addItemDecoration(talentDecoration);
        mViewBinding.recyclerviewRecommendTalent.setAdapter(mRecommendTalentAdapter);

        //视频课程
        LinearLayoutManager videoManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mViewBinding.rvVideoCourse.setLayoutManager(videoManager);
        mHomeVideoCourseAdapter = new NewHomeVideoCourseAdapter();
        CommonItemDecoration videoDecoration = new CommonItemDecoration(SizeUtils.dp2px(12), 0, 0, SizeUtils.dp2px(10), 0);
        mViewBinding.rvVideoCourse.addItemDecoration(videoDecoration);
        mViewBinding.rvVideoCourse.setAdapter(mHomeVideoCourseAdapter);

        // Talent style is page 0 and hot news is page 1; switchTabStyle and the two tab click
        // views in onClick depend on this order.
        ArrayList<Fragment> list = new ArrayList<>();
        mTalentStyleFragment = new TalentStyleFragment();
        mTalentStyleFragment.setOnEventListener(this);
        mHotNewsFragment = new HotNewsFragment();
        mHotNewsFragment.setOnEventListener(this);
        list.add(mTalentStyleFragment);
        list.add(mHotNewsFragment);
        HomeBottomPageAdapter adapter = new HomeBottomPageAdapter(getChildFragmentManager(), list);
        // The offscreen limit equals the page count (2), so ViewPager keeps both child fragments
        // alive, and refreshBottomData can call refresh on either of them at any time.
        mViewBinding.viewPagerBottom.setOffscreenPageLimit(list.size());
        mViewBinding.viewPagerBottom.setAdapter(adapter);

        // The menu pager starts with the empty fragments list and gets its pages only when
        // initMenu runs after the first appHome result.
        mMenuPagerAdapter = new HomeMenuPagerAdapter(getChildFragmentManager(), fragments);
        mViewBinding.viewpagerMenu.setAdapter(mMenuPagerAdapter);

        //初始化 Banner
        mBannerImageAdapter = new BannerImageAdapter<AppHomeBean.ItemBean>(itemBeans) {
            @Override
            public void onBindView(BannerImageHolder holder, AppHomeBean.ItemBean data, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.imageView).load(data.coverImage)
                        .thumbnail(Glide.with(holder.itemView).load(R.drawable.bg_video_placeholder))
                        .into(holder.imageView);
            }
        };
        // Passing true along with the adapter and adding this fragment as the lifecycle observer
        // lets the banner library tie its auto loop to this fragment's lifecycle.
        banner.setAdapter(mBannerImageAdapter, true)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .isAutoLoop(true)
                .setIndicatorGravity(2)
                .setIndicator(new RectangleIndicator(getContext()))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Banner data are always AppHomeBean.ItemBean because the adapter is built
                        // over itemBeans, so the cast holds; items with an empty linkUrl are not
                        // clickable.
                        AppHomeBean.ItemBean bean = (AppHomeBean.ItemBean) data;
                        if (!TextUtils.isEmpty(bean.linkUrl)) {
                            ARouter.getInstance().build("/ui/activity/web/HtmlActivity").withString("web_url", bean.linkUrl).navigation();
                        }
                    }
                });

        initListener();
    }

    /**
     * Called once at the end of initData, after every adapter it touches has been created; calling
     * it earlier would hit null adapters.
     */
    private void initListener() {
        //推荐大咖关注
        mRecommendTalentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the follow button reacts, and only for a talent not yet followed (watch is
                // false); followTeacherSuccess then reloads the list so the button state updates.
                if (view.getId() == R.id.tv_focus) {
                    // The position is checked against the adapter data, so a click that arrives
                    // after the list has shrunk is ignored.
                    if (position < mRecommendTalentAdapter.getData().size()) {
                        RecommendTalentListBean bean = mRecommendTalentAdapter.getData().get(position);
                        if (presenter != null && !bean.watch) {
                            presenter.followTeacher(1, String.valueOf(bean.userId));
                        }
                    }
                }
            }
        });

        mViewBinding.viewPagerBottom.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab indicators in sync when the user swipes, and not only when a tab
                // is tapped.
                switchTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //下拉刷新
        mViewBinding.refreshLayout.setOnRefreshListener((refreshLayout -> {
            // The spinner is closed at once instead of waiting for data; appHomeSuccess calls
            // finishRefresh again, which covers the case of a callback arriving while it is still
            // showing.
            refreshLayout.finishRefresh();
            // Reloads the same sections as onResume except the unread count, user info and award
            // status.
            presenter.queryLiveAndVideo();
            presenter.appHome();
            presenter.hotAlbumList();
            presenter.getHotMusicSheetList();
            presenter.getRecommendTalentList();
            refreshBottomData();
        }));
        mHomeVideoCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The video page URL is the detail constant plus a groupId query parameter taken from
            // the tapped item's videoGroupId.
            HomeLiveAndVideoBean.VideoCourseBean item = (HomeLiveAndVideoBean.VideoCourseBean) adapter.getItem(position);
            ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                    .withString("web_url", WebConstants.TEACHER_VIDEO_DETAIL + "?groupId=" + item.videoGroupId)
                    .navigation();
        });

        mRecommendTalentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position < mRecommendTalentAdapter.getData().size()) {
                    RecommendTalentListBean item = (RecommendTalentListBean) mRecommendTalentAdapter.getItem(position);
                    // The teacher home URL is the constant with the talent's userId appended
                    // directly.
                    ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                            .withString("web_url", WebConstants.STUDENT_TEACHER_HOME + item.userId)
                            .navigation();
                }
            }
        });

        mAlbumAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotAlbumBean.RowsBean item = (HotAlbumBean.RowsBean) adapter.getItem(position);
            // The album detail URL is the constant with the album row id appended.
            ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                    .withString("web_url", WebConstants.STUDENT_MUSIC_ALBUM_DETAIL + item.id)
                    .navigation();
        });

        mViewBinding.viewpagerMenu.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int i = position % fragments.size();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // EXPANDED only logs; the tab background goes back to its collapsed-off look only
                // through INTERMEDIATE.
                switch (state) {
                    case EXPANDED:
                        //展开状态
                        Log.i("pq", "展开");
                        break;
                    case COLLAPSED:
                        Log.i("pq", "折叠");

                        //折叠状态
                        if (!isCollapsed) {
                            isCollapsed = true;
                            mViewBinding.viewDivideLine2.setVisibility(View.VISIBLE);
                            handleTabAnim(1);
                        }
                        break;
                    case INTERMEDIATE:
                        Log.i("pq", "中间状态");
                        //中间状态
                        if (isCollapsed) {
                            handleTabAnim(0);
                            isCollapsed = false;
                            mViewBinding.viewDivideLine2.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 重置后台banner自动轮播状态
     */
    private void resetBannerAuto() {
        // Asks the helper whether the banner is visible within the activity, then turns auto loop
        // on when it is and off when it is not.
        boolean localVisibleRect = UiUtils.getLocalVisibleRect(getActivity(), banner, 10);
        if (localVisibleRect) {
            if (banner != null) {
                banner.isAutoLoop(true);
            }
        } else {
            if (banner != null) {
                banner.isAutoLoop(false);
            }
        }

    }

    /**
     * Every resume requests all home sections again, plus the unread count, user info and award
     * status, so whatever changed on other screens shows when the user returns here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.queryCountOfUnread();
            presenter.appHome();
            presenter.queryLiveAndVideo();
            // Child fragments reload on their own through refresh and request their data back
            // through getStyleData and getNewsData.
            refreshBottomData();
            presenter.queryUserInfo();
            presenter.getRecommendTalentList();
            presenter.hotAlbumList();
            presenter.getHotMusicSheetList();
            presenter.getAwardStatus();
        }

    }

    /**
     * Null checks cover calls made before initData has created the child fragments.
     */
    private void refreshBottomData() {
        if (mTalentStyleFragment != null) {
            mTalentStyleFragment.refresh();
        }
        if (mHotNewsFragment != null) {
            mHotNewsFragment.refresh();
        }
    }

    @Override
    public void appHomeSuccess(AppHomeBean appHomeBean) {
        // Results that arrive after the fragment has been detached are dropped.
        if (isDetached()) {
            return;
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // Banner, menu, flash dialog and floating view are all driven by one appHome result;
        // appHomeBean itself must be non-null because its fields are read without a check.
        bindBanner(appHomeBean.banner);
        initMenu(appHomeBean.appMenu);
        showFlashDialog(appHomeBean.flashPage);
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            // Only the first suspension item is used for the floating view; if there are none,
            // MainActivity hides it. This applies only when the host is MainActivity.
            if (appHomeBean.suspension != null && appHomeBean.suspension.size() > 0) {
                AppHomeBean.ItemBean itemBean = appHomeBean.suspension.get(0);
                activity.showFloatView(itemBean.linkUrl, itemBean.coverImage);
            } else {
                activity.hideFloatView();
            }
        }
    }

    private void showFlashDialog(List<AppHomeBean.ItemBean> flashPage) {
        if (flashPage == null || flashPage.size() == 0) {
            return;
        }
        // The static flag limits the flash dialog to the first appHome result with a flash page,
        // and it stays off until other code sets the flag back to true; only flashPage.get(0) is
        // shown.
        if (!CommonConfig.isShowHomeFlashPage) {
            return;
        }
        DialogUtils.showHomeDialog(getContext(), flashPage.get(0));
        CommonConfig.isShowHomeFlashPage = false;
    }

    /**
     * An empty or null list hides the banner. In that case itemBeans is cleared without notifying
     * the adapter, so the banner stays hidden until a non-empty list arrives and notifies it.
     */
    private void bindBanner(List<AppHomeBean.ItemBean> bannerList) {
        if (mBannerImageAdapter == null) {
            return;
        }
        if (bannerList != null && bannerList.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            itemBeans.clear();
            itemBeans.addAll(bannerList);
            mBannerImageAdapter.notifyDataSetChanged();
        } else {
            itemBeans.clear();
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * menuList must not be null because size() is called on it directly. It is cut into pages of
     * five; for example, 12 entries give 12/5 = 2 plus one for the remainder of 2, so 3 pages
     * holding entries 0-4, 5-9 and 10-11.
     */
    private void initMenu(List<AppHomeBean.ItemBean> menuList) {
        if (mMenuPagerAdapter == null || mViewBinding.viewpagerMenu == null) {
            return;
        }
        fragments.clear();
        int itemCount = menuList.size() / 5;
        if (menuList.size() % 5 > 0) {
            itemCount++;
        }
        for (int i = 0; i < itemCount; i++) {
            List<AppHomeBean.ItemBean> list = new ArrayList<>();
            // The loop stops at the end of the list, so the last page may hold fewer than five
            // entries.
            for (int itemStart = i * 5; itemStart < menuList.size() && itemStart < (i + 1) * 5; itemStart++) {
                list.add(menuList.get(itemStart));
            }
            fragments.add(HomeMenuFragment.newInstance(list));
        }
        // An empty menu gives zero pages, so the pager is hidden and the adapter keeps its old
        // pages.
        if (fragments.size() == 0) {
            mViewBinding.viewpagerMenu.setVisibility(View.GONE);
            return;
        }
        // New HomeMenuFragment instances are built on each call, and notifyDataSetChanged asks the
        // pager to show them.
        mMenuPagerAdapter.setFragments(fragments);
        mViewBinding.viewpagerMenu.setVisibility(View.VISIBLE);
        mMenuPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void hotAlbumListSuccess(HotAlbumBean homeHotAlbumListBean) {
        if (isDetached()) {
            return;
        }
        // A null result leaves the album section as it was; a result with no rows hides it.
        if (homeHotAlbumListBean == null || mAlbumAdapter == null) {
            return;
        }
        if (homeHotAlbumListBean.rows != null && homeHotAlbumListBean.rows.size() > 0) {
            mViewBinding.clHotAlbum.setVisibility(View.VISIBLE);
            mAlbumAdapter.setNewInstance(homeHotAlbumListBean.rows);
        } else {
            mViewBinding.clHotAlbum.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryLiveAndVideoSuccess(HomeLiveAndVideoBean bean) {
        // A null result leaves both the video list and the course entry unchanged.
        if (bean == null) {
            return;
        }
        bindVideoCourse(bean.videoList);
        bindRecentCourse(bean.recentCourses);
    }

    /**
     * Stores the recent course before requesting help-center content, because
     * helpCenterContentListSuccess reads mRecentCourses to pick which announcement view to show.
     */
    private void bindRecentCourse(HomeLiveAndVideoBean.RecentCoursesBean recentCoursesBean) {
        mRecentCourses = recentCoursesBean;
        presenter.helpCenterContentList();
        // The previous Lottie animation is cleared before handleEnterAnim loads the one for the
        // new course type, or before the entry is hidden.
        mViewBinding.ivCourseEnterAnim.clearAnimation();
        mViewBinding.flCourseEnter.setVisibility(mRecentCourses != null ? View.VISIBLE : View.GONE);
        handleEnterAnim();

        if (mRecentCourses != null) {
            // Compares the current date with the course start date, both formatted as yyyy-MM-dd.
            // A course later today shows as 今日 followed by HH:mm; any other day shows the full
            // yyyy-MM-dd HH:mm.
            boolean b = TextUtils.equals(TimeUtils.date2String(new Date(System.currentTimeMillis()), "yyyy-MM-dd"),
                    TimeUtils.date2String(TimeUtils.getDate(mRecentCourses.courseStartTime), "yyyy-MM-dd"));
            if (b) {
                String time = TimeUtils.date2String(TimeUtils.getDate(mRecentCourses.courseStartTime), "HH:mm");
                mViewBinding.tvLiveTime.setText(String.format("今日 %s", time));
            } else {
                mViewBinding.tvLiveTime.setText(TimeUtils.date2String(TimeUtils.getDate(mRecentCourses.courseStartTime), "yyyy-MM-dd HH:mm"));
            }
        }

    }

    private void bindVideoCourse(List<HomeLiveAndVideoBean.VideoCourseBean> videoList) {
        if (videoList == null || videoList.size() == 0) {
            mViewBinding.clVideoCourse.setVisibility(View.GONE);
            return;
        }
        mViewBinding.clVideoCourse.setVisibility(View.VISIBLE);
        if (mHomeVideoCourseAdapter != null) {
            mHomeVideoCourseAdapter.setNewInstance(videoList);
        }
    }

    /**
     * Chooses a Lottie animation and its image folder by course type. LIVE gets the live
     * animation, PIANO_ROOM_CLASS gets the piano one, and every other type, PRACTICE included,
     * falls back to the sparring one.
     */
    private void handleEnterAnim() {
        if (mRecentCourses == null) {
            mViewBinding.ivCourseEnterAnim.setVisibility(View.GONE);
            return;
        }
        mViewBinding.ivCourseEnterAnim.setVisibility(View.VISIBLE);
        boolean isLiveCourse = TextUtils.equals(mRecentCourses.courseType, "LIVE");
        String imageFolder;
        int animRes;

        if (isLiveCourse) {
            animRes = R.raw.home_live_course_enter;
            imageFolder = "lottie/home/live_course/images/";
        } else {
            animRes = R.raw.home_sparring_course_enter;
            imageFolder = "lottie/home/sparring_course/images/";
        }
        if (TextUtils.equals(mRecentCourses.courseType, "PRACTICE")) {
            animRes = R.raw.home_sparring_course_enter;
            imageFolder = "lottie/home/sparring_course/images/";
        }
        if (TextUtils.equals(mRecentCourses.courseType, "PIANO_ROOM_CLASS")) {
            animRes = R.raw.home_piano_course_enter;
            imageFolder = "lottie/home/piano_course/images/";
        }

        // The image assets folder is set before the animation resource, so Lottie looks for that
        // animation's images in the matching folder.
        mViewBinding.ivCourseEnterAnim.setImageAssetsFolder(imageFolder);
        mViewBinding.ivCourseEnterAnim.setAnimation(animRes);
        mViewBinding.ivCourseEnterAnim.playAnimation();
    }

    @Override
    public void getStylePageSuccess(int page, HomeStyleBean data) {
        // The page number goes through unchanged, so the child fragment can decide whether to
        // replace or append.
        if (mTalentStyleFragment != null) {
            mTalentStyleFragment.setData(page, data);
        }
    }

    @Override
    public void queryUserInfoSuccess(StudentUserInfo data) {
        // An empty subjectName opens the TeachableInstrumentActivity route with hintBar set. Since
        // user info is requested on every resume, this repeats on each return until a subject is
        // set; data must not be null.
        if (TextUtils.isEmpty(data.subjectName)) {
            ARouter.getInstance().build("/teacher/ui/minestyle/TeachableInstrumentActivity")
                    .withBoolean("hintBar", true).navigation();
        }
    }

    @Override
    public void helpCenterContentListSuccess(HelpCenterContentBean data) {
        // With no rows, both announcement views are hidden and noticeId keeps its old value.
        if (data == null || data.rows == null || data.rows.size() <= 0) {
            mViewBinding.bgAnnouncement.setVisibility(View.GONE);
            mViewBinding.bgAnnouncement2.setVisibility(View.GONE);
            return;
        }
        // Only the first help-center row is used; its title fills both views and its id is saved
        // for the click handler.
        mViewBinding.tvNoticeContent.setText(data.rows.get(0).title);
        mViewBinding.tvNoticeContent2.setText(data.rows.get(0).title);
        noticeId = data.rows.get(0).id;
        // If there is a recent course, the first announcement layout is shown; if not, the second
        // one is used in its place. Only one of them is ever visible after this.
        if (mRecentCourses != null) {
            mViewBinding.bgAnnouncement.setVisibility(View.VISIBLE);
            mViewBinding.bgAnnouncement2.setVisibility(View.GONE);
        } else {
            mViewBinding.bgAnnouncement2.setVisibility(View.VISIBLE);
            mViewBinding.bgAnnouncement.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryCountOfUnreadSuccess(List<CountOfUnreadBean> data) {
        if (isDetached()) {
            return;
        }
        if (data == null || data.size() == 0) {
            mViewBinding.viewUnreadMessage.setVisibility(View.GONE);
            return;
        }
        // Adds up the value of every unread entry and shows the dot only when the total is above
        // zero; for example, values 0, 2 and 1 give 3, so the dot appears.
        int unreadCount = 0;
        for (CountOfUnreadBean bean : data) {
            unreadCount += bean.value;
        }
        if (unreadCount > 0) {
            mViewBinding.viewUnreadMessage.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.viewUnreadMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void getHotMusicSheetListSuccess(HomeHotMusicSheetBean homeHotMusicSheetBean) {
        if (isDetached()) {
            return;
        }
        // Each of the three lists is handled on its own. A missing or empty list hides only its
        // own section, and each list is cut into groups of four by formatMusicSheetData.
        if (homeHotMusicSheetBean == null) {
            return;
        }
        //推荐演奏
        if (homeHotMusicSheetBean.topMusicSheet != null && homeHotMusicSheetBean.topMusicSheet.size() > 0) {
            mViewBinding.clRecommendTrack.setVisibility(View.VISIBLE);
            ArrayList<HomeHotMusicSheetItemBean> list = formatMusicSheetData(homeHotMusicSheetBean.topMusicSheet);
            if (mRecommendAdapter != null) {
                mRecommendAdapter.setNewInstance(list);
            }
        } else {
            mViewBinding.clRecommendTrack.setVisibility(View.GONE);
        }
        //最新演奏
        if (homeHotMusicSheetBean.newMusicSheet != null && homeHotMusicSheetBean.newMusicSheet.size() > 0) {
            mViewBinding.clLatestTrack.setVisibility(View.VISIBLE);
            ArrayList<HomeHotMusicSheetItemBean> list = formatMusicSheetData(homeHotMusicSheetBean.newMusicSheet);
            if (mLatestAdapter != null) {
                mLatestAdapter.setNewInstance(list);
            }
        } else {
            mViewBinding.clLatestTrack.setVisibility(View.GONE);
        }
        //热门演奏
        if (homeHotMusicSheetBean.hotMusicSheet != null && homeHotMusicSheetBean.hotMusicSheet.size() > 0) {
            mViewBinding.clHotTrack.setVisibility(View.VISIBLE);
            ArrayList<HomeHotMusicSheetItemBean> list = formatMusicSheetData(homeHotMusicSheetBean.hotMusicSheet);
            if (mHomeHotMusicSheetAdapter != null) {
                mHomeHotMusicSheetAdapter.setNewInstance(list);
            }
        } else {
            mViewBinding.clHotTrack.setVisibility(View.GONE);
        }
    }


    /**
     * 每 4 条数据分为一组
     */
    private ArrayList<HomeHotMusicSheetItemBean> formatMusicSheetData(List<HomeHotMusicSheetBean.MusicSheetBean> rows) {
        // Groups rows into pages of MAX_HOT_MUSIC_LIST_PAGE (4) using ceiling division. For
        // example, 10 rows give 10 % 4 = 2, so 10/4 + 1 = 3 groups of 4, 4 and 2; 8 rows give
        // exactly 2 groups. Null or empty input returns an empty list.
        ArrayList<HomeHotMusicSheetItemBean> list = new ArrayList<>();
        if (rows == null || rows.size() <= 0) {
            return list;
        }
        mViewBinding.clHotTrack.setVisibility(View.VISIBLE);
        int itemCount = rows.size() % MAX_HOT_MUSIC_LIST_PAGE == 0 ? rows.size() / MAX_HOT_MUSIC_LIST_PAGE : rows.size()
                / MAX_HOT_MUSIC_LIST_PAGE + 1;
        for (int i = 0; i < itemCount; i++) {
            HomeHotMusicSheetItemBean bean = new HomeHotMusicSheetItemBean();
            for (int j = i * MAX_HOT_MUSIC_LIST_PAGE; j < rows.size() && j < (i + 1) * MAX_HOT_MUSIC_LIST_PAGE; j++) {
                bean.sheetBeans.add(rows.get(j));
            }
            list.add(bean);
        }
        return list;
    }

    @Override
    public void getRecommendTalentSuccess(ArrayList<RecommendTalentListBean> talentListBeans) {
        if (isDetached()) {
            return;
        }
        // An empty talent list hides the whole recommend-talent section; a non-empty one replaces
        // the adapter data.
        if (talentListBeans == null || talentListBeans.size() <= 0) {
            mViewBinding.csRecommendTalent.setVisibility(View.GONE);
            return;
        }
        mViewBinding.csRecommendTalent.setVisibility(View.VISIBLE);
        if (mRecommendTalentAdapter != null) {
            mRecommendTalentAdapter.setNewInstance(talentListBeans);
        }

    }

    @Override
    public void getHotNewsSuccess(int page, HomeHotNewsBean homeHotNewsBean) {
        // Pages are forwarded to the hot news child fragment, which also receives failures through
        // getHotNewsError.
        bindHotNews(page, homeHotNewsBean);
    }

    private void bindHotNews(int page, HomeHotNewsBean information) {
        if (mHotNewsFragment != null) {
            mHotNewsFragment.setData(page, information);
        }
    }

    @Override
    public void getHotNewsError(int page) {
        if (mHotNewsFragment != null) {
            mHotNewsFragment.getHotNewsError(page);
        }
    }

    @Override
    public void followTeacherSuccess() {
        // Reloads the talent list so the followed teacher's watch flag, and with it the follow
        // button, shows the new state.
        if (isDetached()) {
            return;
        }
        if (presenter != null) {
            presenter.getRecommendTalentList();
        }
    }

    @Override
    public void getAwardStatus(AwardStatusBean awardStatusBean) {
        if (isDetached()) {
            return;
        }
        // A check value of "1" asks for the award dialog; showAwardTipDialog then decides whether
        // it has already been shown today.
        if (awardStatusBean != null && TextUtils.equals(awardStatusBean.check, "1")) {
            showAwardTipDialog();
        }
    }

    /**
     * 显示颁奖信息
     */
    private void showAwardTipDialog() {
        // The today-completed check and the completed mark are separate helpers, called before and
        // after showing the dialog.
        if (CommonConfig.getTodayShowAwardIsCompleted()) {
            return;
        }
        AwardTipDialog awardTipDialog = new AwardTipDialog(getContext());
        awardTipDialog.show();
        UserHelper.setShowAwardDialogTipCompleted();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_search_bg) {
            WebStartHelper.startSearch();
        } else if (id == R.id.iv_scan) {
            // Most branches drop rapid repeat taps through UiUtils.isFastClick. Search, the
            // recommend and latest "more" links and the two tab switches have no such guard.
            if (UiUtils.isFastClick()) return;
            ARouter.getInstance().build("/base/ui/scan/ScanActivity").navigation();
        } else if (id == R.id.im_message) {
            if (UiUtils.isFastClick()) return;
            ARouter.getInstance().build("/teacher/ui/message/MessageBoxActivity").navigation();
            EventHelper.addEvent("klx_notification");
        } else if (id == R.id.fl_course_enter) {
            if (UiUtils.isFastClick()) return;
            // The course entry is visible only when mRecentCourses is set, but it is checked again
            // here because a later result can clear it.
            if (mRecentCourses != null) {
                gotoCourseDetail(mRecentCourses);
            }
        } else if (id == R.id.bg_announcement || id == R.id.bg_announcement2) {
            if (UiUtils.isFastClick()) return;
            if (TextUtils.isEmpty(noticeId)) {
                return;
            }
            ARouter.getInstance().build("/ui/activity/web/HtmlActivity").withString("web_url",
                    WebConstants.HELP_CENTER_DETAIL + noticeId).navigation();
        } else if (id == R.id.tv_recommend_teacher_more) {
            if (UiUtils.isFastClick()) return;
            ARouter.getInstance().build("/ui/activity/web/HtmlActivity").withString("web_url",
                    WebConstants.STUDENT_TEACHER_ELEGANT).navigation();
        } else if (id == R.id.tv_hot_album_more) {
            if (UiUtils.isFastClick()) return;
            ARouter.getInstance().build("/ui/activity/web/HtmlActivity").withString("web_url",
                    WebConstants.STUDENT_MUSIC_ALBUM).navigation();
        } else if (id == R.id.tv_hot_track_more) {
            if (UiUtils.isFastClick()) return;
            WebStartHelper.startHotMusicSheetList();
        } else if (id == R.id.tv_recommend_track_more || id == R.id.tv_latest_track_more) {
            // The recommend and latest "more" links open the same hot music sheet list as the hot
            // track link.
            WebStartHelper.startHotMusicSheetList();
        } else if (id == R.id.tv_video_course_more) {
            if (UiUtils.isFastClick()) return;
            ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                    .withString("web_url", WebConstants.STUDENT_VIDEO_CLASS).navigation();
        } else if (id == R.id.view_talent_style_click) {
            // Tapping a tab changes the page, and the page listener then calls switchTabStyle, so
            // no styling is done here.
            mViewBinding.viewPagerBottom.setCurrentItem(0);
        } else if (id == R.id.view_hot_news_click) {
            mViewBinding.viewPagerBottom.setCurrentItem(1);
        }

    }

    /**
     * Position 0 highlights the talent style tab (indicator shown, dark title); any other position
     * highlights hot news instead.
     */
    private void switchTabStyle(int position) {
        boolean isTalentStyle = position == 0;
        mViewBinding.viewTalentStyleNews.setVisibility(isTalentStyle ? View.VISIBLE : View.GONE);
        mViewBinding.tvTalentStyleTitle.setTextColor(getResources().getColor(isTalentStyle ? R.color.color_333333 : R.color.color_999999));
        mViewBinding.viewTabHotNews.setVisibility(isTalentStyle ? View.GONE : View.VISIBLE);
        mViewBinding.tvHotNewsTitle.setTextColor(getResources().getColor(isTalentStyle ? R.color.color_999999 : R.color.color_333333));
    }

    /**
     * @param animationMode 0 展开执行动画，1 收起执行动画
     */
    private void handleTabAnim(int animationMode) {
        // Mode 0 fades from white to f6f8f9 and mode 1 fades from f6f8f9 to white, over 150 ms, on
        // the bottom tab background.
        int startColor = getResources().getColor(animationMode == 0 ? R.color.white : R.color.color_f6f8f9);
        int endColor = getResources().getColor(animationMode == 0 ? R.color.color_f6f8f9 : R.color.white);
        // The animator is built once with the first color pair; later calls reuse it and set their
        // own pair through setObjectValues.
        if (bottomTabValueAnimator == null) {
            bottomTabValueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
            bottomTabValueAnimator.setDuration(150);
            bottomTabValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The update listener checks for a null binding, since a frame may still be
                    // delivered while the view is being torn down.
                    if (mViewBinding == null) {
                        return;
                    }
                    int value = (int) animation.getAnimatedValue();
                    mViewBinding.csBottomTab.setBackgroundColor(value);
                }
            });
        }
        // A running fade is cancelled first, so a quick collapse and expand restarts from the new
        // start color instead of clashing with the old fade.
        if (bottomTabValueAnimator.isRunning()) {
            bottomTabValueAnimator.cancel();
        }
        bottomTabValueAnimator.setObjectValues(startColor, endColor);
        bottomTabValueAnimator.start();
    }

    /**
     * 进入课程详情
     */
    private void gotoCourseDetail(HomeLiveAndVideoBean.RecentCoursesBean bean) {
        // Only LIVE, PIANO_ROOM_CLASS and PRACTICE navigate; any other course type does nothing. A
        // LIVE course fills the course group id and course id into the format constant, in that
        // order.
        switch (bean.courseType) {
            case "LIVE":
                ARouter.getInstance().build("/ui/activity/web/HtmlActivity").withString("web_url",
                                String.format(WebConstants.TEACHER_LIVE_DETAIL_NORMAL_COURSE
                                        , bean.courseGroupId, bean.courseId))
                        .navigation();
                break;
            case "PIANO_ROOM_CLASS":
                ARouter.getInstance().build("/ui/course/PianoRoomCourseDetailActivity")
                        .withString("course_id", String.valueOf(bean.courseId))
                        .navigation();
                break;
            case "PRACTICE":
                ARouter.getInstance().build("/teacher/ui/course/SparringCourseDetailActivity")
                        .withString("course_id", String.valueOf(bean.courseId))
                        .withString("course_group_id", String.valueOf(bean.courseGroupId))
                        .navigation();
                break;
        }
    }

    /**
     * A ViewPager2 callback that applies the same tab styling as the ViewPager listener in
     * initListener.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            switchTabStyle(position);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further background updates once the fragment is gone, and nulling the
        // field means a later handleTabAnim would build a new animator.
        if (bottomTabValueAnimator != null) {
            bottomTabValueAnimator.cancel();
            bottomTabValueAnimator = null;
        }

    }

    /**
     * Called by the talent style child fragment through its listener. The result returns through
     * getStylePageSuccess, which passes the same page number back.
     */
    @Override
    public void getStyleData(int page) {
        if (presenter != null) {
            presenter.getTalentStyle(page);
        }

    }

    /**
     * Called by the hot news child fragment. The presenter answers through getHotNewsSuccess or
     * getHotNewsError, each carrying this page number.
     */
    @Override
    public void getNewsData(int page) {
        if (presenter != null) {
            presenter.getHotNewsPage(page);
        }
    }
}
