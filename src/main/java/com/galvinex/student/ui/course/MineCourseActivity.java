/*
 * Hosts four course lists (practice, live, video and piano-room courses) as ViewPager2 pages under
 * tabs titled from a fixed list. An optional starting page is taken from the launching intent.
 * Selecting a page calls refreshData on that page's fragment, so each list can load or update when
 * it comes into view. Subject data is requested once from the presenter, and when it returns it is
 * handed to every fragment that has been created.
 */
package com.galvinex.student.ui.course;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.student.adapter.MineCoursePagerAdapter;
import com.galvinex.student.bean.QuerySubjectBean;
import com.galvinex.student.contract.MineCourseContract;
import com.galvinex.student.databinding.ActivityMineCourseBinding;
import com.galvinex.student.presenter.course.MineCoursePresenter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/teacher/ui/course/MineCourseActivity")
public class MineCourseActivity extends BaseMVPActivity<ActivityMineCourseBinding, MineCoursePresenter> implements MineCourseContract.MineCourseView {
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    /**
     * Titles are matched to pages by position, so their order must follow the order in which
     * initTabLayoutAndViewPager adds the fragments.
     */
    private List<String> titles = new ArrayList<>(Arrays.asList("陪练课", "直播课", "视频课", "琴房课"));
    private List<BaseMVPFragment> fragments = new ArrayList<>();
    private MinePracticeCourseFragment mMinePracticeCourseFragment;
    private LiveCourseFragment mLiveCourseFragment;
    private VideoCourseFragment mVideoCourseFragment;
    private PianoRoomCourseFragment mPianoRoomCourseFragment;

    /**
     * Intent extra holding the zero-based tab to open; if it is absent or -1, the first tab stays
     * selected.
     */
    public static final String SELECT_POSITION = "selectPosition";

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "我的课程");
        tabLayout = viewBinding.tablayout;
        viewPager = viewBinding.viewpager;
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected ActivityMineCourseBinding getLayoutView() {
        return ActivityMineCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MineCoursePresenter createPresenter() {
        return new MineCoursePresenter();
    }

    @Override
    public void initData() {
        super.initData();
        int selectPosition = getIntent().getIntExtra(SELECT_POSITION, -1);
        initTabLayoutAndViewPager();
        // Subjects are requested after the fragments exist, so the success callback has fragments
        // to forward them to.
        presenter.querySubjectItem();
        if (selectPosition != -1) {
            // Positions at or beyond the page count are ignored.
            if (selectPosition < fragments.size()) {
                // Posting delays the switch until the pager has handled the adapter set in
                // initTabLayoutAndViewPager.
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setCurrentItem(selectPosition);
                    }
                });

            }
        }
    }

    private void initTabLayoutAndViewPager() {
        mMinePracticeCourseFragment = MinePracticeCourseFragment.newInstance();
        mLiveCourseFragment = LiveCourseFragment.newInstance();
        mVideoCourseFragment = VideoCourseFragment.newInstance();
        mPianoRoomCourseFragment = new PianoRoomCourseFragment();
        fragments.add(mMinePracticeCourseFragment);
        fragments.add(mLiveCourseFragment);
        fragments.add(mVideoCourseFragment);
        fragments.add(mPianoRoomCourseFragment);

        MineCoursePagerAdapter mFragmentPagerAdapter = new MineCoursePagerAdapter(this);
        mFragmentPagerAdapter.setFragments(fragments);
        viewPager.setAdapter(mFragmentPagerAdapter);
        //绑定
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            tab.setText(this.titles.get(position));
            tab.select();
        });
        tabLayoutMediator.attach();
        // A limit equal to the page count keeps all four fragments alive, so their filters and
        // loaded pages survive tab switches.
        viewPager.setOffscreenPageLimit(fragments.size());


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //ViewPager切换监听
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Notifies the fragment now on screen. For the live list, this runs its first
                // query if onResume has not already done so; otherwise it queries only when its
                // month or status changed.
                fragments.get(position).refreshData();
            }
        });
    }

    /**
     * Each fragment reference is checked for null before the subjects are forwarded.
     */
    @Override
    public void querySubjectItemSuccess(List<QuerySubjectBean> datas) {
        if (mMinePracticeCourseFragment != null) {
            mMinePracticeCourseFragment.querySubjectItemSuccess(datas);
        }
        if (mLiveCourseFragment != null) {
            mLiveCourseFragment.querySubjectItemSuccess(datas);
        }
        if (mVideoCourseFragment != null) {
            mVideoCourseFragment.querySubjectItemSuccess(datas);
        }
        if (mPianoRoomCourseFragment!=null){
            mPianoRoomCourseFragment.querySubjectItemSuccess(datas);
        }
    }
}
