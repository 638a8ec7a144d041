/*
 * Shows the friend list with a floating letter header per section and a side letter index bar, and
 * supports search and pull-to-refresh. Every load goes through presenter.queryFriendList with the
 * last search text: on resume, on refresh, and on the search button. Results come back through
 * getFriendListSuccess or getFriendListError. The list from the latest success is shared by the
 * adapter, the section decoration and the index bar. In select mode a tap returns the friend's id
 * with the private conversation type as the activity result; otherwise the tap opens a private
 * chat.
 */
package com.common.im.ui.contact;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.im.adapter.ContactListAdapter;
import com.common.im.bean.ContactListBean;
import com.common.im.contract.ContactListFragmentContract;
import com.common.im.helper.CustomIndexBarDataHelperImpl;
import com.common.im.presenter.ContactListPresenter;
import com.common.im_ui.R;
import com.common.im_ui.databinding.FragmentContactListLayoutBinding;
import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ContactPersonListFragment extends BaseMVPFragment<FragmentContactListLayoutBinding, ContactListPresenter> implements ContactListFragmentContract.ContactListFragmentView, View.OnClickListener {

    private SuspensionDecoration mDecoration;
    /**
     * Handed to the decoration when it is created. Each non-empty result replaces this reference,
     * so it is pushed again to both the decoration and the index bar.
     */
    private List<ContactListBean> mDatas = new ArrayList<>();
    private EmptyViewLayout mEmptyViewLayout;
    private ContactListAdapter mListAdapter;
    /**
     * Null until the search button is first tapped. After that, the last searched text is reused
     * by onResume and pull-to-refresh.
     */
    private String searchCondition;
    private boolean isSelectContact = false;// 默认是查看联系人列表

    @Override
    protected FragmentContactListLayoutBinding getLayoutView() {
        return FragmentContactListLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ContactListPresenter createPresenter() {
        return new ContactListPresenter();
    }

    @Override
    protected void initView(View view) {
        if(getArguments() != null) {
            isSelectContact = getArguments().getBoolean(ContactListTabFragment.IS_SELECT_CONTACT, false);
        }

        // The search hint depends on which client role the app runs as.
        if(BaseApplication.Companion.isTeacherClient()) {
            mViewBinding.etTargetName.setHint("请输入学员名称");
        } else {
            mViewBinding.etTargetName.setHint("请输入老师名称");
        }
        CustomIndexBarDataHelperImpl customIndexBarDataHelper = new CustomIndexBarDataHelperImpl();
        mViewBinding.livLetters.setDataHelper(customIndexBarDataHelper);
        mViewBinding.tvSearch.setOnClickListener(this);
        mListAdapter = new ContactListAdapter(R.layout.item_contact_list_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        // The decoration starts with the empty initial list and draws no headers until
        // getFriendListSuccess supplies data.
        mDecoration = new SuspensionDecoration(getContext(), mDatas);
        mDecoration.setColorTitleBg(Color.TRANSPARENT);
        mDecoration.setmTitleHeight(SizeUtils.dp2px(30));
        //如果add两个，那么按照先后顺序，依次渲染。
        mViewBinding.recyclerView.addItemDecoration(mDecoration);
        //indexbar初始化
        mViewBinding.livLetters.setmPressedShowTextView(mViewBinding.tvHint).setNeedRealIndex(false).setmLayoutManager(layoutManager);
        mViewBinding.recyclerView.setAdapter(mListAdapter);
        // Both branches read the bean at the tapped position. Select mode returns imFriendId and
        // the PRIVATE type value and then finishes the host activity. Browse mode opens a chat.
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 是选择联系人
                if (isSelectContact){
                    ContactListBean data = mListAdapter.getItem(position);
                    if (getActivity() != null) {
                        Intent intent = new Intent();
                        // 选中的那个好友的id
                        intent.putExtra("targetId", data.getImFriendId());
                        // 这里不判断消息类型，自己选择，默认是单聊
                        intent.putExtra("conversation", Conversation.ConversationType.PRIVATE.getValue());
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                }else { // 是查看联系人列表
                    ContactListBean data = (ContactListBean) adapter.getItem(position);
                    // Appending "" turns the friend id into the String targetId that goChat
                    // expects.
                    goChat(view, data.getImFriendId() + "", data.friendNickname);
                }
            }
        });

        mViewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.queryFriendList(getContext(), searchCondition);
            }
        });

    }

    @Override
    protected void initData() {

    }


    /**
     * The nickname travels as the "title" extra when routing to the private conversation screen.
     */
    private void goChat(View view, String targetId, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        RouteUtils.routeToConversationActivity(view.getContext(), Conversation.ConversationType.PRIVATE, targetId, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume with the current search text, so the list is fetched again after
        // returning from a chat.
        presenter.queryFriendList(getContext(), searchCondition);
    }

    /**
     * 设置数据
     *
     * @param contactListBeans
     */
    @Override
    public void getFriendListSuccess(List<ContactListBean> contactListBeans) {
        // Results that arrive after detachment are dropped, so the view binding is not touched.
        if (isDetached()) {
            return;
        }

        // The refresh indicator is stopped on every attached path, whether the list is empty or
        // not.
        mViewBinding.refreshLayout.finishRefresh();
        if (mListAdapter != null) {
            if (contactListBeans != null && contactListBeans.size() > 0) {
                // The decoration and index bar get the new list before the adapter does, so
                // headers and letters match the rows being shown.
                mDatas = contactListBeans;
                mDecoration.setmDatas(mDatas);
                mViewBinding.livLetters.setmSourceDatas(mDatas).invalidate();

                mListAdapter.setNewInstance(contactListBeans);
            } else {
                // A null or empty result clears the adapter's list in place and installs the empty
                // view.
                mListAdapter.getData().clear();
                mListAdapter.notifyDataSetChanged();
                showEmptyView();
            }

        }
    }

    @Override
    public void getFriendListError() {
        if (isDetached()) {
            return;
        }
        if (mListAdapter != null) {
            // On error the rows are cleared, but no empty view is installed here.
            mListAdapter.getData().clear();
            mListAdapter.notifyDataSetChanged();
        }
        mViewBinding.refreshLayout.finishRefresh();
    }

    private void showEmptyView() {
        // The empty view is created once and then reused on later empty results.
        if (mEmptyViewLayout == null) {
            mEmptyViewLayout = new EmptyViewLayout(getContext());
        }

        mEmptyViewLayout.setContent(com.galvinex.base.R.drawable.icon_empty_content, "暂无联系人");
        mListAdapter.setEmptyView(mEmptyViewLayout);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_search) {
            // The trimmed text is stored even when empty, and that value becomes the filter for
            // later reloads.
            searchCondition = mViewBinding.etTargetName.getText().toString().trim();
            if (presenter != null) {
                presenter.queryFriendList(getContext(), searchCondition);
            }
        }
    }
}
