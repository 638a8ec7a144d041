package com.common.im.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Pages a ViewPager2 over a list of fragments supplied by setData.
 */
public class MessagePagerAdapter extends FragmentStateAdapter {
    private ArrayList<Fragment> mFragments;

    public MessagePagerAdapter(Fragment fragment) {
        super(fragment);
    }

    public void setData(ArrayList<Fragment> fragments){
        this.mFragments = fragments;
        // Refreshes the pager so it reads the new list's size and fragments.
        notifyDataSetChanged();
    }

    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        // Reports 0 pages before setData, so createFragment is not asked for a position while the
        // list is null.
        return mFragments != null? mFragments.size() : 0;
    }
}
