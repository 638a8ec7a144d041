/*
 * Hosts a two-page ViewPager: the person contact list at index 0 and the group list at index 1.
 * The two header tabs (ll_single, ll_room) switch pages by click. A page-change listener re-styles
 * the headers, so swipes and clicks show the same state. The IS_SELECT_CONTACT flag comes from
 * this fragment's arguments and is copied into both child fragments. In select mode they return a
 * chosen id to the activity instead of opening a chat.
 */
package com.common.im.ui.contact;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.common.im.adapter.ContactListTabPagerAdapter;
import com.common.im.presenter.ContactListTabPresenter;
import com.common.im_ui.R;
import com.common.im_ui.databinding.FragmentContactListTabBinding;
import com.galvinex.base.ui.fragment.BaseMVPFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContactListTabFragment extends BaseMVPFragment<FragmentContactListTabBinding, ContactListTabPresenter> implements View.OnClickListener {

    /**
     * Argument key shared by this fragment and both children. It is read with a default of false,
     * which means browse mode.
     */
    public static final String IS_SELECT_CONTACT = "IS_SELECT_CONTACT";// 是否是选择联系人
    private ViewPager viewPager;
    private boolean isSelectContact = false;// 默认是查看联系人列表

    /**
     * Page order is fixed by initTabLayoutAndViewPager: index 0 is ContactPersonListFragment and
     * index 1 is ContactRoomListFragment. refreshContactList and the page listener rely on this
     * order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Page titles go to the adapter in the same order as the fragments list, so the two lists must
     * stay aligned.
     */
    private List<String> titles = new ArrayList(Arrays.asList(
            "联系人", "群聊"));

    @Override
    protected FragmentContactListTabBinding getLayoutView() {
        return FragmentContactListTabBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ContactListTabPresenter createPresenter() {
        return new ContactListTabPresenter();
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            isSelectContact = getArguments().getBoolean(IS_SELECT_CONTACT,false);
        }

        viewPager = mViewBinding.viewpager;
        mViewBinding.llRoom.setOnClickListener(this);
        mViewBinding.llSingle.setOnClickListener(this);
        // 默认第一位出现
        viewPager.setCurrentItem(0);
        // Only onPageSelected does work. Any index other than 0 is treated as the group page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    selectSingle();
                } else {
                    selectRoom();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    // 选中单聊tab
    private void selectSingle(){
        // selectSingle and selectRoom set opposite drawables and colours on the same four views,
        // so each one fully overwrites the other's state.
        mViewBinding.imContactRoom.setBackgroundResource(R.drawable.icon_contact_room_normal);
        mViewBinding.imContactSingle.setBackgroundResource(R.drawable.icon_contact_single_select);
        mViewBinding.tvContactRoom.setTextColor(getResources().getColor(com.galvinex.base.R.color.color_666666));
        mViewBinding.tvContactSingle.setTextColor(getResources().getColor(com.galvinex.base.R.color.color_2dc7aa));
    }

    // 选中群聊tab
    private void selectRoom(){
        mViewBinding.imContactRoom.setBackgroundResource(R.drawable.icon_contact_room_select);
        mViewBinding.imContactSingle.setBackgroundResource(R.drawable.icon_contact_single_normal);
        mViewBinding.tvContactRoom.setTextColor(getResources().getColor(com.galvinex.base.R.color.color_2dc7aa));
        mViewBinding.tvContactSingle.setTextColor(getResources().getColor(com.galvinex.base.R.color.color_666666));
    }

    @Override
    protected void initData() {
        initTabLayoutAndViewPager();
    }

    private void initTabLayoutAndViewPager() {
        // Clearing first keeps repeated calls from adding a second pair of pages.
        fragments.clear();
        ContactPersonListFragment contactPersonListFragment = new ContactPersonListFragment();
        Bundle bundle = new Bundle();
        // Each child gets its own Bundle holding the same flag.
        bundle.putBoolean(IS_SELECT_CONTACT,isSelectContact);
        contactPersonListFragment.setArguments(bundle);

        fragments.add(contactPersonListFragment);

        Bundle bundle2 = new Bundle();
        bundle2.putBoolean(IS_SELECT_CONTACT,isSelectContact);
        ContactRoomListFragment contactRoomListFragment = new ContactRoomListFragment();// 群聊房List
        contactRoomListFragment.setArguments(bundle2);

        fragments.add(contactRoomListFragment);

        // The adapter is built with the parent fragment manager and takes the shared fragments
        // list.
        ContactListTabPagerAdapter myAdapter = new ContactListTabPagerAdapter(getParentFragmentManager(), fragments, titles);
        viewPager.setAdapter(myAdapter);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_single) {
            // 点击联系人
            viewPager.setCurrentItem(0);
        } else if (viewId == R.id.ll_room) {
            // 点击群聊
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Does nothing before initTabLayoutAndViewPager has filled the list. Otherwise it casts index
     * 0, which is always the person list added first.
     */
    public void refreshContactList() {
        if (fragments.size() > 0) {
            ContactPersonListFragment contactPersonListFragment = (ContactPersonListFragment) fragments.get(0);
            if (contactPersonListFragment!= null) {
                contactPersonListFragment.initData();
            }
        }
    }
}
