package com.galvinex.student.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galvinex.base.bean.RouteBean;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.GsonUtils;
import com.galvinex.base.utils.JumpUtils;
import com.galvinex.student.R;
import com.galvinex.student.adapter.MessageBoxAdapter;
import com.galvinex.student.bean.CountOfUnreadBean;
import com.galvinex.student.bean.SystemMessageBean;
import com.galvinex.student.contract.MessageBoxContract;
import com.galvinex.student.databinding.ActivityMessageBoxBinding;
import com.galvinex.student.presenter.message.MessageBoxPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.List;

/**
 * 消息盒子
 */
@Route(path = "/teacher/ui/message/MessageBoxActivity")
public class MessageBoxActivity extends BaseMVPActivity<ActivityMessageBoxBinding, MessageBoxPresenter> implements MessageBoxContract.MessageBoxView, View.OnClickListener {

    /**
     * Lists every message, or only one category, based on the current group; pages are 1-based and
     * load in pages of 10.
     */
    private MessageBoxAdapter messageBoxAdapter;
    private int currentPage;
    /**
     * Empty string means the "all" category; "COURSE" and "SYSTEM" are the other two values sent
     * to the presenter.
     */
    private String group = "";
    /**
     * Set by checkHasNext after each non-empty page; stays true until a page comes back with fewer
     * than 10 rows.
     */
    private boolean hasNext = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "消息盒子");
        viewBinding.clAll.setOnClickListener(this);
        viewBinding.clCourse.setOnClickListener(this);
        viewBinding.clSystem.setOnClickListener(this);
        viewBinding.tvAll.setTextColor(getResources().getColor(R.color.color_333333));

        viewBinding.toolbarInclude.tvRightText.setVisibility(View.VISIBLE);
        viewBinding.toolbarInclude.tvRightText.setTextColor(getResources().getColor(R.color.color_999999));
        viewBinding.toolbarInclude.tvRightText.setTextSize(11);
        viewBinding.toolbarInclude.tvRightText.setText("全部已读");
        viewBinding.toolbarInclude.tvRightText.setOnClickListener(this);

        viewBinding.toolbarInclude.tvRight.setVisibility(View.VISIBLE);
        viewBinding.toolbarInclude.tvRight.setBackgroundResource(R.drawable.icon_message_read_all);
        viewBinding.toolbarInclude.tvRight.setOnClickListener(this);

        RecyclerView recyclerView = viewBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        messageBoxAdapter = new MessageBoxAdapter();
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty_conent, null);
        ImageView imageView = empty.findViewById(R.id.im_empty_logo);
        imageView.setBackgroundResource(R.drawable.icon_empty_message_box);
        messageBoxAdapter.setEmptyView(empty);
        recyclerView.setAdapter(messageBoxAdapter);

        messageBoxAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips stale clicks whose position no longer fits the list, for example after a
                // refresh has cleared it.
                if (adapter == null || adapter.getData() == null || adapter.getData().size() <= position) {
                    return;
                }
                SystemMessageBean.RowsBean rowsBean = (SystemMessageBean.RowsBean) adapter.getItem(position);
                // Only unread rows (readStatus 0) trigger a read request; the row is updated
                // locally once setCurrentReadSuccess arrives.
                if (rowsBean.readStatus == 0) {
                    presenter.setCurrentRead(rowsBean.id);
                }
                // memo holds a JSON route. If it is empty, or fails to parse, the click only marks
                // the message read and does not navigate.
                if (!TextUtils.isEmpty(rowsBean.memo)) {
                    try {
                        RouteBean routeBean = GsonUtils.fromJson(rowsBean.memo, RouteBean.class);
                        // A route tagged "message" points back to the message box itself, so no
                        // jump is made.
                        if (TextUtils.equals(routeBean.pageTag, "message")) {
                            return;
                        }
                        JumpUtils.jump(routeBean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_text://全部已读
            case R.id.tv_right://全部已读
                presenter.batchSetRead();
                break;
            case R.id.cl_all:
                // Tapping the tab that is already selected does nothing, so the list is not
                // reloaded for no reason.
                if (group.equals("")) {
                    return;
                }
                group = "";
                defaultTextColor();
                viewBinding.tvAll.setTextColor(getResources().getColor(R.color.color_333333));
                // Changing the category restarts paging from page 1, so the list is replaced
                // instead of appended to.
                currentPage = 1;
                queryList(true);
                break;
            case R.id.cl_course:
                if (group.equals("COURSE")) {
                    return;
                }
                group = "COURSE";
                defaultTextColor();
                viewBinding.tvCourse.setTextColor(getResources().getColor(R.color.color_333333));
                currentPage = 1;
                queryList(true);
                break;
            case R.id.cl_system:
                if (group.equals("SYSTEM")) {
                    return;
                }
                group = "SYSTEM";
                defaultTextColor();
                viewBinding.tvSystem.setTextColor(getResources().getColor(R.color.color_333333));
                currentPage = 1;
                queryList(true);
                break;
        }
    }

    private void defaultTextColor() {
        viewBinding.tvAll.setTextColor(getResources().getColor(R.color.color_999999));
        viewBinding.tvCourse.setTextColor(getResources().getColor(R.color.color_999999));
        viewBinding.tvSystem.setTextColor(getResources().getColor(R.color.color_999999));
    }

    @Override
    protected ActivityMessageBoxBinding getLayoutView() {
        return ActivityMessageBoxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MessageBoxPresenter createPresenter() {
        return new MessageBoxPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                queryList(true);
            }
        });
        messageBoxAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // When the last page was short, the page number is left unchanged and the
                // load-more footer shows the end state.
                if (hasNext){
                    currentPage++;
                    queryList(false);
                }else {
                    messageBoxAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        currentPage = 1;
        queryList(true);
    }

    @Override
    public void sysMessageListSuccess(int page, SystemMessageBean data) {
        if (data != null) {
            if (page == 1) {
                // Page 1 replaces the whole list, covering pull-to-refresh, tab switches and
                // mark-all-read. An empty page 1 leaves the list cleared so the empty view shows.
                messageBoxAdapter.getData().clear();
                messageBoxAdapter.notifyDataSetChanged();
                viewBinding.refreshLayout.finishRefresh();
                if (data.rows != null && data.rows.size() > 0) {
                    checkHasNext(data.rows.size());
                    messageBoxAdapter.setNewInstance(data.rows);
                } else {
                    messageBoxAdapter.notifyDataSetChanged();
                }
            } else if (page == currentPage) {
                // For later pages, an empty result ends paging without touching hasNext.
                if (data.rows != null && data.rows.size() > 0) {
                    messageBoxAdapter.addData(data.rows);
                    messageBoxAdapter.getLoadMoreModule().loadMoreComplete();
                    checkHasNext(data.rows.size());
                } else {
                    messageBoxAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }

    }

    private void checkHasNext(int dataSize) {
        // 10 is taken as the page size. A full page of 10 assumes more may follow, so exactly 10
        // remaining rows cost one extra, empty request.
        if (dataSize >= 10) {//下一页还有数据
            hasNext = true;
        } else {
            hasNext = false;
        }
    }

    private void queryList(boolean flag) {
        presenter.sysMessageList(flag, currentPage, group);
    }

    @Override
    public void sysMessageListError(int page) {
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
        } else {
            if (messageBoxAdapter != null && page == currentPage) {
                // Rolls back the increment made in onLoadMore so a retry asks for the same page
                // again.
                currentPage--;
                messageBoxAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void setCurrentReadSuccess(long id) {
        List<SystemMessageBean.RowsBean> rowsBeans = messageBoxAdapter.getData();
        for (SystemMessageBean.RowsBean rowsBean : rowsBeans) {
            if (rowsBean.id == id) {
                rowsBean.readStatus = 1;
                break;
            }
        }
        // The unread badges are refetched from the server and not decremented locally, so they
        // match the server counts.
        presenter.queryCountOfUnread();
        messageBoxAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume so the badges pick up messages read on screens opened from
        // here.
        presenter.queryCountOfUnread();
    }

    @Override
    public void queryCountOfUnreadSuccess(List<CountOfUnreadBean> data) {
        // A null or empty response hides all three badges.
        if (data == null || data.size() == 0) {
            viewBinding.tvAllUnread.setVisibility(View.GONE);
            viewBinding.tvCourseUnread.setVisibility(View.GONE);
            viewBinding.tvSystemUnread.setVisibility(View.GONE);
            return;
        }
        int courseCount = 0;
        int systemCount = 0;
        for (CountOfUnreadBean countOfUnreadBean : data) {
            // Keys other than COURSE and SYSTEM are ignored, and a missing key counts as 0. The
            // "all" badge is their sum, for example 3 + 2 shows 5.
            if (countOfUnreadBean.key.equals("COURSE")) {
                courseCount = countOfUnreadBean.value;
            } else if (countOfUnreadBean.key.equals("SYSTEM")) {
                systemCount = countOfUnreadBean.value;
            }
        }
        int allCount = courseCount + systemCount;
        if (allCount > 0) {
            viewBinding.tvAllUnread.setVisibility(View.VISIBLE);
            viewBinding.tvAllUnread.setText("" + allCount);
        } else {
            viewBinding.tvAllUnread.setVisibility(View.GONE);
        }
        if (courseCount > 0) {
            viewBinding.tvCourseUnread.setVisibility(View.VISIBLE);
            viewBinding.tvCourseUnread.setText("" + courseCount);
        } else {
            viewBinding.tvCourseUnread.setVisibility(View.GONE);
        }
        if (systemCount > 0) {
            viewBinding.tvSystemUnread.setVisibility(View.VISIBLE);
            viewBinding.tvSystemUnread.setText("" + systemCount);
        } else {
            viewBinding.tvSystemUnread.setVisibility(View.GONE);
        }
    }

    @Override
    public void batchSetReadSuccess() {
        presenter.queryCountOfUnread();
        // After marking everything read, page 1 of the current category is reloaded to show the
        // new read states.
        currentPage = 1;
        queryList(false);
    }
}
