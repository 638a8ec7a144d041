/*
 * Feeds a ViewPager2 with the fragments held in a list set through setFragments. Item ids come
 * from each fragment's hashCode, and containsItem accepts those ids, so fragments are matched by
 * identity rather than by position. getItemCount reports 0 until a list is set.
 */
package com.galvinex.student.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class HomePageAdapter extends FragmentStateAdapter {

    private ArrayList<Fragment> mFragments;

    /**
     * Only the reference is stored; no change notification is sent from here.
     */
    public void setFragments(ArrayList<Fragment> mFragments) {
        this.mFragments = mFragments;
    }

    public HomePageAdapter( FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int i) {
        return mFragments.get(i);
    }

    @Override
    public int getItemCount() {
        if (mFragments != null) {
            return mFragments.size();
        } else {
            return 0;
        }

    }

    @Override
    public long getItemId(int position) {
        Fragment fragment = mFragments.get(position);
        // A null slot falls back to the default id for that position.
        return fragment != null ? fragment.hashCode() : super.getItemId(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        if (mFragments != null) {
            for (Fragment fragment : mFragments) {
                if (fragment != null && fragment.hashCode() == itemId) {
                    return true;
                }
            }
        }
        // Ids not found among the fragments are passed to the base check.
        return super.containsItem(itemId);
    }

}
