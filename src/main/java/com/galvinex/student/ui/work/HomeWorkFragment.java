/*
 * Shows a paged list of homework rows for one month and for the "submit" value passed to
 * newInstance. initData wires pull-to-refresh and load-more, sets the month filter from today and
 * asks the presenter for page 1. The presenter answers through queryHomeworkListSuccess or
 * queryHomeworkListError with the page it fetched. currentPage, hasNext and currentFilterDate are
 * shared by the listeners and those callbacks: page 1 replaces the rows, and later pages are
 * appended only while they still match currentPage. Picking a month in the picker resets to page 1
 * and queries again, but only when the month text changes.
 */
package com.galvinex.student.ui.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.student.R;
import com.galvinex.student.adapter.HomeworkAdapter;
import com.galvinex.student.bean.HomeworkListBean;
import com.galvinex.student.contract.HomeWorkContract;
import com.galvinex.student.databinding.FragmentHomeworkBinding;
import com.galvinex.student.presenter.homework.HomeWorkPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.rong.imkit.utils.helper.OpenChatHelper;

import java.util.Calendar;
import java.util.Date;

public class HomeWorkFragment extends BaseMVPFragment<FragmentHomeworkBinding, HomeWorkPresenter> implements HomeWorkContract.HomeWorkView, View.OnClickListener {

    private HomeworkAdapter homeworkAdapter;
    /**
     * Stays empty until initView reads the "submit" argument; it is sent with every query.
     */
    private String submit = "";
    /**
     * One-based number of the last page requested; queryHomeworkListError steps it back when a
     * later page fails.
     */
    private int currentPage;
    /**
     * Set from the size of the last non-empty page, so a short page stops further load-more
     * requests.
     */
    private boolean hasNext = true;
    /**
     * Full date behind the filter; the picker opens on it.
     */
    private Date currentSelectDate;
    /**
     * Year-month text sent to the presenter and shown in tvDate; null until reBuildFilter first
     * runs.
     */
    private String currentFilterDate;
    /**
     * Built lazily on the first tap on the date and reused afterwards.
     */
    private TimePickerView pvTime;

    public static HomeWorkFragment newInstance(String submit) {
        Bundle bundle = new Bundle();
        HomeWorkFragment fragment = new HomeWorkFragment();
        bundle.putString("submit", submit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_date) {
            showTimeSelectPicker();
        }
    }

    @Override
    protected FragmentHomeworkBinding getLayoutView() {
        return FragmentHomeworkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HomeWorkPresenter createPresenter() {
        return new HomeWorkPresenter();
    }

    @Override
    protected void initView(View v) {

        // Needs the arguments Bundle that newInstance sets; the "submit" key must match the one
        // written there.
        submit = getArguments().getString("submit");
        mViewBinding.tvDate.setOnClickListener(this);
        RecyclerView recyclerView = mViewBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        homeworkAdapter = new HomeworkAdapter();
        // The adapter shows this view while its data list is empty, for example after page 1
        // returns no rows.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_conent,null);
        homeworkAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(homeworkAdapter);
        homeworkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Positions at or past the data size, such as the load-more footer, are ignored.
                if(position<homeworkAdapter.getData().size()){
                    HomeworkListBean.RowsBean rowsBean = homeworkAdapter.getData().get(position);
                    if(rowsBean!=null){
                        ARouter.getInstance().build("/student/ui/work/HomeWorkDetailActivity")
                                .withString("course_id", rowsBean.courseId)
                                .navigation();
                    }
                }
            }
        });
        homeworkAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                if(position>=homeworkAdapter.getData().size()){
                    return;
                }
                HomeworkListBean.RowsBean rowsBean = homeworkAdapter.getData().get(position);

                if (view.getId() == R.id.iv_go_chat) {
                    // PRACTICE rows open a one-to-one chat with the teacher's IM user; any other
                    // type, including null, opens the group chat with an empty title.
                    if (TextUtils.equals(rowsBean.type, "PRACTICE")) {
                        OpenChatHelper.goChat(getContext(), rowsBean.imUserId, rowsBean.teacherName);
                    } else {
                        OpenChatHelper.goGroupChat(getContext(), rowsBean.imGroupId, "");
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

        mViewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull resets to the first page, and the true flag passes the loading mode on to
                // the presenter.
                currentPage = 1;
                queryCourse(true);
            }
        });

        homeworkAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: page 2 returned 10 rows, so hasNext is true; this requests page 3.
                // After a 7-row page, loading is marked as ended instead.
                if (hasNext) {
                    currentPage++;
                    queryCourse(false);
                } else {
                    homeworkAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });

        currentPage = 1;
        reBuildFilter(null);
        // reBuildFilter runs first so that currentFilterDate holds this month before the request.
        queryCourse(true);
    }

    private void checkHasNext(int size) {
        // A full page of 10 or more rows counts as a sign that more may follow. Example: 10 rows
        // gives true and 9 gives false.
        hasNext = size >= 10;
    }


    private void queryCourse(boolean isLoading) {
        presenter.queryHomeworkList(isLoading, currentPage, submit, currentFilterDate);
    }

    @Override
    public void queryHomeworkListSuccess(int page, HomeworkListBean bean) {

        // A response that arrives after the fragment is detached must not touch its views.
        if (isDetached()) {
            return;
        }
        if (bean != null) {
            // Page 1 stops the refresh spinner and clears the old rows. If the new rows are empty
            // or null, the list stays empty, the empty view shows, and hasNext keeps its old
            // value.
            if (page == 1) {
                mViewBinding.refreshLayout.finishRefresh();
                homeworkAdapter.getData().clear();
                homeworkAdapter.notifyDataSetChanged();
                if (bean.rows != null && bean.rows.size() > 0) {
                    checkHasNext(bean.rows.size());
                    homeworkAdapter.setNewInstance(bean.rows);
                }
            } else {
                // A response for a page other than the current one is dropped. Example: a late
                // page 3 after a refresh has reset currentPage to 1.
                if (page != currentPage) {
                    return;
                }

                if (bean.rows != null && bean.rows.size() > 0) {
                    homeworkAdapter.getLoadMoreModule().loadMoreComplete();
                    homeworkAdapter.addData(bean.rows);
                    checkHasNext(bean.rows.size());
                } else {
                    homeworkAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void queryHomeworkListError(int page) {
        if (isDetached()) {
            return;
        }
        if (page == 1) {
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            // Stepping back lets the next load-more retry the same page. Example: page 3 fails,
            // currentPage goes back to 2, and the next onLoadMore asks for 3 again.
            if (homeworkAdapter != null && page == currentPage) {
                currentPage--;
                homeworkAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }



    private void showTimeSelectPicker() {
        if (pvTime == null) {
            // The picker's select callback fires when returnData is called and passes the chosen
            // date into reBuildFilter.
            pvTime = new TimePickerBuilder(requireContext(), (date, v) -> {
                reBuildFilter(date);
            })
                    .setLayoutRes(R.layout.pickerview_default_layout, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvFinish = v.findViewById(R.id.tv_finish);
                            TextView tvCancel = v.findViewById(R.id.tv_cancel);
                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData must run before dismiss so the selection reaches
                                    // the callback; Cancel only dismisses.
                                    pvTime.returnData();
                                    pvTime.dismiss();
                                }
                            });
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvTime.dismiss();
                                }
                            });
                        }
                    })
                    .setLineSpacingMultiplier(2.5f)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setTextColorCenter(getResources().getColor(R.color.color_1a1a1a))
                    .isDialog(false)
                    .setLabel("年", "月", "", "", "", "")
                    .build();
        }
        // Relies on reBuildFilter having set currentSelectDate already, so the wheels open on the
        // month now in use.
        Calendar c = Calendar.getInstance();
        c.setTime(currentSelectDate);
        pvTime.setDate(c);
        if (!pvTime.isShowing()) {
            pvTime.show();
        }
    }

    private void reBuildFilter(Date date) {
        // A null date means the current moment; initData uses this to default to this month.
        if(date ==null){
            date = TimeUtils.getNowDate();
        }
        currentSelectDate  = date;
        String currentStrDate = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy-MM"));
        // Only a change in the month text triggers a new query. Picking the month already shown
        // does nothing.
        if (!TextUtils.equals(currentStrDate, currentFilterDate)) {
            currentFilterDate = currentStrDate;
            currentPage=1;
            mViewBinding.tvDate.setText(currentFilterDate);
            queryCourse(true);
        }
    }
}
