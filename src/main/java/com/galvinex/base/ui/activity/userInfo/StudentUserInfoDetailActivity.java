/*
 * Shows another user's profile and a list of their recent practice items, identified by the
 * "targetUserId" extra. Each onResume requests the profile; when it arrives, getUserDetailSuccess
 * fills the header and then requests recent practice with the userId from that profile, so the
 * list always loads after the header. Tapping a practice row opens its music sheet detail page by
 * id. Both callbacks return early when checkActivityExist returns false, so answers arriving late
 * do not touch the views.
 */
package com.galvinex.base.ui.activity.userInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galvinex.base.R;
import com.galvinex.base.adapter.RecentPracticeAdapter;
import com.galvinex.base.bean.RecentPracticeBean;
import com.galvinex.base.bean.UserDetailInfoBean;
import com.galvinex.base.contract.UserDetailContract;
import com.galvinex.base.databinding.ActivityUserInfoDetailLayoutBinding;
import com.galvinex.base.presenter.UserDetailPresenter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.utils.helper.WebStartHelper;
import com.galvinex.base.widgets.EmptyViewLayout;

/**
 * 学生用户详情
 */
@Route(path = "/base/ui/userInfo/StudentUserInfoDetailActivity")
public class StudentUserInfoDetailActivity extends BaseMVPActivity<ActivityUserInfoDetailLayoutBinding,
        UserDetailPresenter> implements UserDetailContract.UserDetailView {

    private RecentPracticeAdapter mAdapter;
    /**
     * The id passed in by the caller; it is used only for the profile request, while the practice
     * request uses the id returned in the profile.
     */
    private String mTargetUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        viewBinding.toolbarInclude.toolbar.setBackgroundColor(Color.TRANSPARENT);
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "");
        mTargetUserId = getIntent().getStringExtra("targetUserId");
        // Without a target id there is nothing to show, so the screen closes and the adapter is
        // never created; getRecentPracticeSuccess checks mAdapter for null because of this.
        if (TextUtils.isEmpty(mTargetUserId)) {
            finish();
            return;
        }
        mAdapter = new RecentPracticeAdapter();
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        EmptyViewLayout layout = new EmptyViewLayout(this);
        layout.setContent(R.drawable.icon_empty_content, "暂无内容");
        mAdapter.setEmptyView(layout);
        viewBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Drops rapid repeat taps, and the size check guards against a position outside
                // the current data, e.g. after the list was cleared.
                if (UiUtils.isFastClick()) return;
                if (position >= mAdapter.getData().size()) return;
                WebStartHelper.startMusicSheetDetail(
                        String.valueOf(mAdapter.getData().get(position).id));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen refreshes both the profile and, through
        // its callback, the practice list.
        presenter.getUserDetail(mTargetUserId);
    }

    @Override
    protected ActivityUserInfoDetailLayoutBinding getLayoutView() {
        return ActivityUserInfoDetailLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UserDetailPresenter createPresenter() {
        return new UserDetailPresenter();
    }

    @Override
    public void getUserDetailSuccess(UserDetailInfoBean bean) {
        if (!checkActivityExist()) return;
        if (bean == null) return;
        //头像
        GlideUtils.INSTANCE.loadImage(this, bean.avatar,
                viewBinding.ivAvatar, R.drawable.icon_default_head);
        // An isVip value of "1" gives the color_fce2b7 border and the icon_vip_able icon; any
        // other value, including null, gives a white border and icon_vip_enable.
        if (TextUtils.equals(bean.isVip,"1")) {
            viewBinding.ivAvatar.setBorderColor(getResources().getColor(R.color.color_fce2b7));
        } else {
            viewBinding.ivAvatar.setBorderColor(getResources().getColor(R.color.white));
        }
        //vip
        viewBinding.ivVip.setImageResource(TextUtils.equals(bean.isVip,"1") ? R.drawable.icon_vip_able
                : R.drawable.icon_vip_enable);
        //昵称
        viewBinding.tvNickname.setText(bean.username);
        //学号
        viewBinding.tvId.setText(String.format("学号:%s", bean.userId));
        //性别
        viewBinding.tvGenderValue.setText(TextUtils.equals(bean.gender,"1") ? "男" : "女");
        //乐科
        viewBinding.tvMusicSubjectValue.setText(bean.subjectName);
        // Chained here rather than in onResume so the practice request is sent only after a
        // non-null profile arrives, using its userId.
        presenter.getUserRecentPractice(bean.userId);
    }

    @Override
    public void getRecentPracticeSuccess(RecentPracticeBean bean) {
        if (!checkActivityExist() || bean == null || mAdapter == null) return;
        // With rows, the list gets the rounded white background and the new data; with null or no
        // rows, the background goes transparent and the data is cleared so only the empty view
        // shows.
        if (bean.rows != null && bean.rows.size() > 0) {
            viewBinding.recyclerView.setBackgroundResource(R.drawable.bg_white_14dp);
            mAdapter.setNewInstance(bean.rows);
        } else {
            viewBinding.recyclerView.setBackgroundColor(Color.TRANSPARENT);
            // Clearing and then notifying removes rows from an earlier load, e.g. when a refresh
            // returns zero items after five were shown.
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }
}
