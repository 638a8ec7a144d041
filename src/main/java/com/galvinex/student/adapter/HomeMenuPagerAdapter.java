package com.galvinex.student.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The home page's menu pages (one HomeMenuFragment per five entries). The pages are replaced as a whole
 * by setFragments; after notifyDataSetChanged the pager drops the old pages and shows the new ones.
 */
public class HomeMenuPagerAdapter extends HomeBottomPageAdapter {

    public HomeMenuPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }

    public void setFragments(List<Fragment> fragments) {
        mFragments = fragments;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return mFragments.contains(object) ? super.getItemPosition(object) : POSITION_NONE;
    }
}
