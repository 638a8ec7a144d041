/*
 * Lists pending requests to join a group and lets the user approve or reject several at once. The
 * list is fetched from the presenter on every resume and again after each successful approve or
 * reject, and each fetch replaces the contents of dataList. The toolbar's right text acts as the
 * mode flag: its label decides whether a tap enters or leaves batch mode. In batch mode, item taps
 * toggle selection and the bottom bar with the reject and approve buttons is shown.
 */
package com.common.im.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.im.adapter.JoinGroupApplyAdapter;
import com.common.im.bean.GroupApplyBean;
import com.common.im.contract.JoinGroupApplyContract;
import com.common.im.presenter.JoinGroupApplyPresenter;
import com.common.im_ui.databinding.ActivityJoinGroupApplyBinding;
import com.galvinex.base.R;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.widgets.EmptyViewLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/rong/imkit/activity/JoinGroupApplyActivity")
public class JoinGroupApplyActivity extends BaseMVPActivity<ActivityJoinGroupApplyBinding, JoinGroupApplyPresenter> implements JoinGroupApplyContract.JoinGroupApplyView, View.OnClickListener {

    private JoinGroupApplyAdapter joinGroupApplyAdapter;
    private List<GroupApplyBean> dataList = new ArrayList<>();
    private LinearLayout ll_bottom;

    /**
     * Group id taken from the intent and sent with every list fetch and every approve or reject
     * request.
     */
    private String targetId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        targetId =  getIntent().getStringExtra("targetId");
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "入群申请");
        viewBinding.toolbarInclude.tvRightText.setText("批量操作");
        viewBinding.toolbarInclude.tvRightText.setVisibility(View.VISIBLE);
        viewBinding.toolbarInclude.tvRightText.setTextColor(getResources().getColor(R.color.common_black));
        viewBinding.toolbarInclude.tvRightText.setOnClickListener(this);

        ll_bottom = viewBinding.llBottom;
        viewBinding.tvRefuse.setOnClickListener(this);
        viewBinding.tvPass.setOnClickListener(this);


        RecyclerView recyclerView = viewBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        joinGroupApplyAdapter = new JoinGroupApplyAdapter(dataList);
        EmptyViewLayout emptyView = new EmptyViewLayout(this);
        // The adapter shows this view in place of rows when the list is empty.
        emptyView.setContent(R.drawable.icon_empty_content,"暂无入群申请");
        joinGroupApplyAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(joinGroupApplyAdapter);
        joinGroupApplyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Outside batch mode item taps are ignored, so selection only changes after the
                // right text has been tapped.
                if (!joinGroupApplyAdapter.isSelect()) {
                    return;
                }
                GroupApplyBean itemBean = (GroupApplyBean) adapter.getItem(position);
                // Selection is stored on the bean itself; the id-building loops in onClick read
                // the flag from the beans in dataList.
                itemBean.setSelect(!itemBean.isSelect());
                joinGroupApplyAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData means the list is fetched again each time the
        // screen returns to the foreground.
        presenter.groupApplyList(targetId);
    }

    @Override
    protected ActivityJoinGroupApplyBinding getLayoutView() {
        return ActivityJoinGroupApplyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected JoinGroupApplyPresenter createPresenter() {
        return new JoinGroupApplyPresenter();
    }

    @Override
    public void onClick(View v) {
        // The toolbar id comes from the base module's R class, while the bottom buttons use this
        // module's R class.
        if (v.getId() == R.id.tv_right_text) {
            // The current label is the mode: "批量操作" means normal mode, so this tap enters batch
            // mode and shows the bottom bar; any other label leaves batch mode.
            if (viewBinding.toolbarInclude.tvRightText.getText().toString().equals("批量操作")) {
                viewBinding.toolbarInclude.tvRightText.setText("完成");
                joinGroupApplyAdapter.setSelect(true);
                ll_bottom.setVisibility(View.VISIBLE);
            } else {
                viewBinding.toolbarInclude.tvRightText.setText("批量操作");
                joinGroupApplyAdapter.setSelect(false);
                ll_bottom.setVisibility(View.GONE);
            }
            joinGroupApplyAdapter.notifyDataSetChanged();
        } else if (v.getId() == com.common.im_ui.R.id.tv_refuse) {
            // Selected ids are joined with a trailing comma, then the last character is cut: ids 5
            // and 7 give "5,7," and then "5,7". With nothing selected the string stays empty and
            // no request is sent.
            String activityId = "";
            for (GroupApplyBean bean : dataList) {
                if (bean.isSelect()) {
                    activityId = activityId + bean.getId() + ",";
                }
            }
            if (!TextUtils.isEmpty(activityId)) {
                activityId = activityId.substring(0, activityId.length() - 1);
                presenter.doGroupApply(activityId, "REJECT",targetId);
                // Leaves batch mode right away and clears the selected flags on the beans.
                updateNormalStyle();
            }
        } else if (v.getId() == com.common.im_ui.R.id.tv_pass) {
            String activityId = "";
            for (GroupApplyBean bean : dataList) {
                if (bean.isSelect()) {
                    activityId = activityId + bean.getId() + ",";
                }
            }
            if (!TextUtils.isEmpty(activityId)) {
                activityId = activityId.substring(0, activityId.length() - 1);
                // Uses the same join as the reject branch, sent with the approve action instead.
                presenter.doGroupApply(activityId, "OPEN",targetId);
                updateNormalStyle();
            }
        }
    }

    /**
     * Returns to normal mode, clears the selections and refreshes the adapter; the reload after
     * a successful apply then updates the list.
     */
    private void updateNormalStyle(){
        viewBinding.toolbarInclude.tvRightText.setText("批量操作");
        joinGroupApplyAdapter.setSelect(false);
        ll_bottom.setVisibility(View.GONE);
        for (GroupApplyBean bean : dataList) {
            bean.setSelect(false);
        }
        joinGroupApplyAdapter.notifyDataSetChanged();
    }

    @Override
    public void groupApplyListSuccess(List<GroupApplyBean> data) {
        // The whole list is replaced by the fetched data, so selection flags are whatever the new
        // beans carry.
        dataList.clear();
        dataList.addAll(data);
        joinGroupApplyAdapter.notifyDataSetChanged();
    }

    @Override
    public void doGroupApplySuccess() {
        // Reloads the list after an approve or reject so it reflects the result.
        presenter.groupApplyList(targetId);
    }
}
