/*
 * Shows a group's member list, received whole through the intent, with sticky letter headers and a
 * side letter index. Tapping any member other than the signed-in user opens a private chat with
 * them. initView builds the list view, the header decoration and the index bar around mDatas.
 * initData then refills mDatas and hands it to the index bar, the decoration and the adapter.
 * initView must run before initData, because initData uses the views and the decoration that
 * initView creates.
 */
package com.common.im.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.im.adapter.GroupMemberAdapter;
import com.common.im.bean.GroupMemberBean;
import com.common.im.contract.GroupMemberContract;
import com.common.im.presenter.GroupMemberPresenter;
import com.common.im_ui.databinding.ActivityGroupMemberBinding;
import com.galvinex.base.R;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.widgets.DensityUtil;
import com.galvinex.usercenter.helper.UserHelper;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/rong/imkit/activity/GroupMemberActivity")
public class GroupMemberActivity extends BaseMVPActivity<ActivityGroupMemberBinding, GroupMemberPresenter> implements GroupMemberContract.GroupMemberView, View.OnClickListener {


    private String search;

    EditText etSearch;
    ImageView ivSearch;
    RecyclerView recyclerview;
    IndexBar livLetters;
    TextView tvHint;

    /**
     * Passed to the adapter and the header decoration; initData clears and refills this same
     * object rather than assigning a new list.
     */
    private List<GroupMemberBean> mDatas = new ArrayList<>();
    private SuspensionDecoration mDecoration;
    private LinearLayoutManager mManager;
    private GroupMemberAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "群聊成员");
        etSearch = viewBinding.etSearch;
        ivSearch = viewBinding.ivSearch;
        recyclerview = viewBinding.expendList;
        livLetters = viewBinding.livLetters;
        tvHint = viewBinding.tvHint;
        // The layout manager is kept in mManager so that it can be given to the index bar below.
        recyclerview.setLayoutManager(mManager = new LinearLayoutManager(this));
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(pool);
        // Lets the pool keep up to 100 recycled item views of view type 0.
        pool.setMaxRecycledViews(0, 100);
        adapter = new GroupMemberAdapter(mDatas);
        recyclerview.setAdapter(adapter);

        mDecoration = new SuspensionDecoration(this, mDatas);

        mDecoration.setColorTitleBg(getResources().getColor(R.color.color_f6f8f9));
        // The header strip height is 30 dp, converted to pixels for this screen's density.
        mDecoration.setmTitleHeight(DensityUtil.dp2px(this, 30));

        recyclerview.addItemDecoration(mDecoration);

        //indexbar初始化
        livLetters.setmPressedShowTextView(tvHint)//设置HintTextView
                .setNeedRealIndex(false)//不需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                GroupMemberBean bean = (GroupMemberBean) adapter.getItem(position);
                // Tapping the signed-in user's own row does nothing, because the row's user id
                // matches the IM user id.
                String imUserId = UserHelper.getImUserId();
                if (TextUtils.equals(bean.getUserId(), imUserId)) {
                    return;
                }
                // Opens a private chat keyed by the member's user id, with the nickname as the
                // chat title.
                RongIM.getInstance().startPrivateChat(GroupMemberActivity.this, "" + bean.getUserId(), bean.getNickname());
            }
        });
    }

    @Override
    protected ActivityGroupMemberBinding getLayoutView() {
        return ActivityGroupMemberBinding.inflate(getLayoutInflater());
    }

    @Override
    protected GroupMemberPresenter createPresenter() {
        return new GroupMemberPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // The member list arrives as a serializable extra under "list"; a missing extra leaves an
        // empty list.
        List<GroupMemberBean> list = (List<GroupMemberBean>) intent.getSerializableExtra("list");
        if (list == null) {
            list = new ArrayList<>();
        }
        mDatas.clear();
        if (list.size() > 0) {
            // Null entries are skipped, so the adapter, decoration and index bar only receive real
            // members.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    mDatas.add(list.get(i));
                }
            }
        }
        try {
            //设置原始数据
            livLetters.setmSourceDatas(mDatas)//设置数据
                    .invalidate();

            // The decoration is given the refilled list again, and the adapter is notified last,
            // after the index bar has its data.
            mDecoration.setmDatas(mDatas);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }


    @Override
    public void onClick(View v) {

    }
}
