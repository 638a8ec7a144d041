/*
 * A FragmentStatePagerAdapter over a fragment list supplied by the caller, in which only the
 * current page's fragment is moved to the resumed state. The list is protected so that subclasses
 * can swap it.
 */
package com.galvinex.student.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The home page's bottom pages (talent style, hot news): the given fragments, in their order.
 */
public class HomeBottomPageAdapter extends FragmentStatePagerAdapter {

    protected List<Fragment> mFragments;

    public HomeBottomPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so getItem is never asked for a page in that case.
        return mFragments == null ? 0 : mFragments.size();
    }
}
