/*
 * Pairs each fragment with the title at the same index for a ViewPager and TabLayout. The page
 * count comes from the fragment list alone, so titles needs at least as many entries as fragments.
 */
package com.galvinex.student.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the homework screen: one fragment per tab, titled for the TabLayout.
 */
public class HomeWorkPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public HomeWorkPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // Unlike the state adapter, FragmentPagerAdapter keeps the fragments of pages it has
        // passed in memory and only detaches their views.
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
