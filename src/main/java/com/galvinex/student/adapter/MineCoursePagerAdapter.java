/*
 * Supplies ViewPager2 pages from a list of fragments handed in through setFragments, and reports
 * zero pages until a list is set.
 */
package com.galvinex.student.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galvinex.base.ui.fragment.BaseMVPFragment;

import java.util.List;

public class MineCoursePagerAdapter extends FragmentStateAdapter {
    private List<BaseMVPFragment> mFragments;

    /**
     * The list is stored by reference, not copied.
     */
    public void setFragments(List<BaseMVPFragment> fragments) {
        mFragments = fragments;
    }

    public MineCoursePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Returns the list's existing instance at this position rather than creating a new
        // fragment.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments != null ? mFragments.size() : 0;
    }
}
