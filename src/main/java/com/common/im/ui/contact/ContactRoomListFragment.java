/*
 * Lists the user's group chats with search and pull-to-refresh. Loads go through
 * presenter.queryGroupList, using the last search text, on resume, on refresh and on search.
 * Results come back through getGroupListSuccess or getGroupListError. A successful result also
 * looks up each group's info through RongUserInfoManager before the list is shown. In select mode
 * a tap returns the group id with the GROUP conversation type; otherwise it opens a group chat.
 */
package com.common.im.ui.contact;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.im.adapter.ContactRoomListAdapter;
import com.common.im.bean.ContactRoomListBean;
import com.common.im.contract.ContactRoomListFragmentContract;
import com.common.im.presenter.ContactRoomListPresenter;
import com.common.im_ui.R;
import com.common.im_ui.databinding.FragmentContactRoomListBinding;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ContactRoomListFragment extends BaseMVPFragment<FragmentContactRoomListBinding, ContactRoomListPresenter> implements ContactRoomListFragmentContract.ContactRoomListFragmentView, View.OnClickListener {

    /**
     * Replaced with each non-empty result. Only the adapter reads that list.
     */
    private List<ContactRoomListBean> mDatas = new ArrayList<>();
    private EmptyViewLayout mEmptyViewLayout;
    private ContactRoomListAdapter mListAdapter;
    /**
     * Null until the first search. The last value is reused by onResume and pull-to-refresh.
     */
    private String searchCondition;
    private boolean isSelectContact = false;// 默认是查看房间号列表

    @Override
    protected FragmentContactRoomListBinding getLayoutView() {
        return FragmentContactRoomListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ContactRoomListPresenter createPresenter() {
        return new ContactRoomListPresenter();
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            isSelectContact = getArguments().getBoolean(ContactListTabFragment.IS_SELECT_CONTACT, false);
        }

        mViewBinding.tvSearch.setOnClickListener(this);
        // This adapter shares the row layout used by the person list.
        mListAdapter = new ContactRoomListAdapter(R.layout.item_contact_list_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        mViewBinding.recyclerView.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 是选择联系人
                if (isSelectContact) {
                    ContactRoomListBean data = (ContactRoomListBean) adapter.getItem(position);
                    if (getActivity() != null) {
                        Intent intent = new Intent();
                        // 选中的群组id
                        intent.putExtra("targetId", data.getId());
                        // 这里不判断消息类型，自己选择，默认是群聊
                        intent.putExtra("conversation", Conversation.ConversationType.GROUP.getValue());
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                } else { // 是查看房间号列表
                    ContactRoomListBean data = (ContactRoomListBean) adapter.getItem(position);
                    goChat(data.getId() + "", data.getName());
                }
            }
        });

        mViewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.queryGroupList(getContext(), searchCondition);
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void goChat(String targetId, String title) {

        // Opens the IM kit's group conversation with the group name as its title.
        RongIM.getInstance().startGroupChat(getContext(), targetId, title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so membership changes made elsewhere appear when this page shows
        // again.
        presenter.queryGroupList(getContext(), searchCondition);
    }

    /**
     * 设置数据
     *
     * @param contactListBeans
     */
    @Override
    public void getGroupListSuccess(List<ContactRoomListBean> contactListBeans) {
        // Results that arrive after detachment are ignored, before the group lookups run.
        if (isDetached()) {
            return;
        }
        if (contactListBeans != null) {
            // Every group in a non-null result is looked up, even when the list is then treated as
            // empty. The returned value is not used.
            for (ContactRoomListBean contactRoomListBean : contactListBeans) {
                // 缓存群组信息以便使用
                RongUserInfoManager.getInstance().getGroupInfo(contactRoomListBean.getId());
            }
        }

        // Ends the pull-to-refresh animation on every attached path.
        mViewBinding.refreshLayout.finishRefresh();
        if (mListAdapter != null) {
            // A null or empty result clears the rows in place and installs the lazily built empty
            // view.
            if (contactListBeans != null && contactListBeans.size() > 0) {
                mDatas = contactListBeans;
                mListAdapter.setNewInstance(contactListBeans);
            } else {
                mListAdapter.getData().clear();
                mListAdapter.notifyDataSetChanged();
                showEmptyView();
            }

        }
    }

    @Override
    public void getGroupListError() {
        if (isDetached()) {
            return;
        }
        if (mListAdapter != null) {
            // On error the rows are cleared, but no empty view is installed.
            mListAdapter.getData().clear();
            mListAdapter.notifyDataSetChanged();
        }
        mViewBinding.refreshLayout.finishRefresh();
    }

    private void showEmptyView() {
        if (mEmptyViewLayout == null) {
            mEmptyViewLayout = new EmptyViewLayout(getContext());
        }

        mEmptyViewLayout.setContent(com.galvinex.base.R.drawable.icon_empty_content, "暂无内容");
        mListAdapter.setEmptyView(mEmptyViewLayout);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_search) {
            // The search text is trimmed and stored even when empty, and that value filters later
            // reloads.
            searchCondition = mViewBinding.etTargetName.getText().toString().trim();
            if (presenter != null) {
                presenter.queryGroupList(getContext(), searchCondition);
            }
        }
    }
}
