/*
 * Shows class members in two tabs, online members and members who have not joined, each backed by
 * a child fragment in a ViewPager. Selecting the second page asks its fragment to query the
 * students who have not joined, so that list reloads each time the tab is opened.
 */
package com.midalix.live_teaching.ui.fragmnet;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galvinex.base.ui.fragment.BaseFragment;
import com.midalix.live_teaching.databinding.FragmentClassMemberListBinding;
import com.midalix.live_teaching.ui.adapter.FixPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MemberListFragment extends BaseFragment<FragmentClassMemberListBinding> {
    TabLayout tabLayout;
    ViewPager viewpager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Titles map to pages by index and must stay in the same order as fragments.
     */
    private String[] titles = {"   在线成员   ", "  未进入成员  "};
    private NotOnlineMembersFragment notOnlineMembersFragment;

    @Override
    protected FragmentClassMemberListBinding getLayoutView() {
        return FragmentClassMemberListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        tabLayout = mViewBinding.tab;
        viewpager = mViewBinding.vpContent;
        //初始化fragment
        fragments.add(new OnlineMembersFragment());
        tabLayout.addTab(tabLayout.newTab());
        notOnlineMembersFragment = new NotOnlineMembersFragment();
        fragments.add(notOnlineMembersFragment);
        tabLayout.addTab(tabLayout.newTab());
        // Pages are kept by the child fragment manager, so they belong to this fragment, not to
        // the activity.
        FixPagerAdapter adapter = new FixPagerAdapter(getChildFragmentManager(), titles, fragments);
        viewpager.setAdapter(adapter);
        // With autoRefresh false, the tabs are not rebuilt when the adapter's data changes.
        tabLayout.setupWithViewPager(viewpager, false);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 1 is the not-joined fragment because it was added second. The first page
                // is not queried on entry, since only a later selection triggers this.
                if (position == 1) {
                    notOnlineMembersFragment.queryNoJoinStu();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {

    }
}
