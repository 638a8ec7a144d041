/*
 * Builds the messaging screen: a two-page pager that holds the RongIM conversation list and a
 * contact list, plus a create-group button that only the teacher client shows. initView also
 * registers user, group and group-member info providers with RongIM. Each provider answers null at
 * once, except for the current user, and asks the presenter to fetch details instead. The view
 * callbacks then write fetched user and member data into RongIM's caches. The fragments list must
 * be filled and the adapter set before the mediator is attached, because tab setup and the
 * selection handler index into both lists by position.
 */
package com.common.im.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.im.adapter.MessagePagerAdapter;
import com.common.im.bean.GroupUserInfoBean;
import com.common.im.bean.RongIMGroupInfo;
import com.common.im.bean.RongIMUserInfo;
import com.common.im.contract.MessageFragmentContract;
import com.common.im.presenter.MessagePresenter;
import com.common.im.ui.contact.ContactListTabFragment;
import com.common.im_ui.R;
import com.common.im_ui.databinding.FragmentMessageLayoutBinding;
import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.Utils;
import com.galvinex.usercenter.helper.UserHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.utils.GroupUtils;
import io.rong.imkit.utils.helper.ConversationFilterHelper;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;

public class MessageFragment extends BaseMVPFragment<FragmentMessageLayoutBinding, MessagePresenter> implements MessageFragmentContract.MessageFragmentView, View.OnClickListener {
    /**
     * Indexed by pager position in onConfigureTab. Entry 0 labels the conversation list and entry
     * 1 labels the contacts page, so this array must stay as long as, and in the same order as,
     * fragments.
     */
    public static final String[] titles = {"聊天", "联系人"};

    /**
     * The order is fixed by the adds at the end of initView. onTabSelected casts the item at
     * position 1 to ContactListTabFragment, so reordering this list would throw
     * ClassCastException.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView(View parentView) {
        Utils.setHeadView(mViewBinding.viewStatusBar,requireContext(),0);
        // Only the teacher client gets the create-group button and its click listener. Other
        // clients never reach the im_create_group branch of onClick.
        if (!BaseApplication.Companion.isTeacherClient()) {
            mViewBinding.imCreateGroup.setVisibility(View.GONE);
        }else {
            mViewBinding.imCreateGroup.setVisibility(View.VISIBLE);
            mViewBinding.imCreateGroup.setOnClickListener(this);
        }

        // Created here but only attached after the adapter is set at the end of initView.
        // TabLayoutMediator.attach throws if the ViewPager2 has no adapter yet.
        TabLayoutMediator mediator = new TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                createTab(tab, titles[position]);
            }
        });

        mViewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view exists only for tabs styled by createTab, hence the null check.
                // The selected label turns color_333333 and bold, and onTabUnselected reverts it
                // to color_666666 and normal.
                if (tab != null && tab.getCustomView() != null) {
                    TextView tvText = tab.getCustomView().findViewById(R.id.tv_text);
                    tvText.setTextColor(getResources().getColor(com.galvinex.base.R.color.color_333333));
                    tvText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }


                // Each switch to the contacts page (position 1) reloads the contact list. Tapping
                // an already selected tab goes to the empty onTabReselected, so it does not
                // reload.
                if (tab != null && tab.getPosition() == 1) {
                    ContactListTabFragment contactListTabFragment = (ContactListTabFragment) fragments.get(tab.getPosition());
                    if (contactListTabFragment != null) {
                        contactListTabFragment.refreshContactList();
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tvText = tab.getCustomView().findViewById(R.id.tv_text);
                    tvText.setTextColor(getResources().getColor(com.galvinex.base.R.color.color_666666));
                    tvText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // This provider always returns null, so RongIM never gets member info from it directly.
        // Member data has to reach the cache another way, for example through
        // onQueryGroupUserInfoSuccess calling refreshGroupUserInfoCache.
        RongIM.setGroupUserInfoProvider(new UserDataProvider.GroupUserInfoProvider() {
            @Override
            public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
                if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(userId)) {
                    return null;
                }
                if (presenter != null) {
                    presenter.queryGroupFriendDetail(groupId, userId);
                }
                return null;
            }
        }, true);

        RongIM.setUserInfoProvider(new UserDataProvider.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                // The logged-in user is answered synchronously from the locally stored profile,
                // with no query. Any other id triggers a friend-detail query and gets null for
                // now; onQueryFriendDetail can later fill the cache for that id.
                String imUserId = UserHelper.getImUserId();
                if (!TextUtils.isEmpty(imUserId) && imUserId.equals(userId)) {
                    return buildCurrentUserInfo(userId);
                }

                if (presenter != null) {
                    presenter.queryFriendDetail(getContext(), userId);
                }
                return null;
            }
        }, true);


        RongIM.setGroupInfoProvider(new UserDataProvider.GroupInfoProvider() {
            @Override
            public Group getGroupInfo(String groupId) {
                // Groups rejected by ConversationFilterHelper get no detail query at all.
                if (!ConversationFilterHelper.checkConversationEnable(groupId)) {
                    return null;
                }
                if (presenter != null) {
                    presenter.queryGroupDetail(getContext(), groupId);
                }
                return null;
            }
        }, true);

        RongIM.setConversationListBehaviorListener(new ConversationListBehaviorListener() {
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId) {
                // Returning false from these listener methods leaves RongIM's default handling of
                // portrait and conversation taps in place.
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId) {
                return false;
            }

            @Override
            public boolean onConversationClick(Context context, View view, BaseUiConversation uiConversation) {
                // Details are fetched only when the tapped conversation has no title yet. GROUP
                // conversations query group detail; every other type is treated as a single user
                // and queries friend detail.
                if (presenter != null && TextUtils.isEmpty(uiConversation.mCore.getConversationTitle())) {
                    if (uiConversation.mCore.getConversationType() == Conversation.ConversationType.GROUP) {
                        presenter.queryGroupDetail(getContext(), uiConversation.mCore.getTargetId());
                    } else {
                        String targetId = uiConversation.mCore.getTargetId();
                        presenter.queryFriendDetail(getContext(), targetId);
                    }
                }

                // Runs on every conversation tap, whether or not a query fired. It re-caches the
                // current user's name, avatar and role extra so the chat page opened next shows
                // them.
                String imUserId = UserHelper.getImUserId();
                if (!TextUtils.isEmpty(imUserId)) {
                    UserInfo userInfo = buildCurrentUserInfo(imUserId);
                    RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                }
                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, BaseUiConversation uiConversation) {
                return false;
            }
        });

        // Added in the same order as titles: conversations at 0, contacts at 1.
        ConversationListFragment conversationListFragment = new ConversationListFragment();

        ContactListTabFragment contactListTabFragment = new ContactListTabFragment();
        fragments.add(conversationListFragment);
        fragments.add(contactListTabFragment);
        MessagePagerAdapter messagePagerAdapter = new MessagePagerAdapter(this);
        messagePagerAdapter.setData(fragments);
        mViewBinding.viewPager.setAdapter(messagePagerAdapter);
        mediator.attach();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onQueryFriendDetail(RongIMUserInfo data) {
        if (data != null) {
            // friendId is concatenated with "" to get the string id RongIM expects. The role type
            // travels in the extra field, built by GroupUtils.
            UserInfo userInfo = new UserInfo(data.getFriendId()+"",data.getFriendNickname(), Uri.parse(data.getFriendAvatar()));
            userInfo.setExtra(GroupUtils.getSingleUserInfoExtra(data.getRoleType()));
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        }
    }

    @Override
    public void onQueryGroupDetail(RongIMGroupInfo data) {

    }

    @Override
    public void onQueryGroupUserInfoSuccess(GroupUserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            // The admin flag and role type are packed into the member's extra string by
            // GroupUtils. ChatGroupSettingActivity.onGroupUsers builds the same extra.
            GroupUserInfo groupUserInfo = new GroupUserInfo(userInfoBean.groupId, userInfoBean.imUserId, userInfoBean.nickname,GroupUtils.getGroupUserInfoExtra( userInfoBean.isAdmin,userInfoBean.roleType));
            RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo);
        }
    }


    private TabLayout.Tab createTab(TabLayout.Tab tab, String tabStr) {
        // Inflated without a parent, so TabLayout decides the custom view's size. R.id.tv_text
        // inside it is the label the selection listener restyles.
        View tabLayout = LayoutInflater.from(getContext()).inflate(R.layout.view_message_tab_layout, null);
        TextView tvText = tabLayout.findViewById(R.id.tv_text);
        tvText.setText(tabStr);
        tab.setCustomView(tabLayout);
        return tab;
    }

    @Override
    protected FragmentMessageLayoutBinding getLayoutView() {
        return FragmentMessageLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.im_create_group) {
            ARouter.getInstance().build("/rong/imkit/activity/CreateGroupActivity").navigation();
        }
    }

    /**
     * Shared by the user-info provider and onConversationClick. It builds the current user's
     * UserInfo from UserHelper's stored name and avatar, and sets the role extra that GroupUtils
     * returns for the current user.
     */
    private UserInfo buildCurrentUserInfo(String imUserId) {
        String userAvatar = UserHelper.getUserAvatar();
        Uri uri = Uri.parse(userAvatar);
        UserInfo userInfo = new UserInfo(imUserId, UserHelper.getUserName(), uri);

        Log.i("pq","build owner extra"+GroupUtils.getCurrentUserInfoRoleTypeExtra());

        userInfo.setExtra(GroupUtils.getCurrentUserInfoRoleTypeExtra());

        return userInfo;
    }
}
