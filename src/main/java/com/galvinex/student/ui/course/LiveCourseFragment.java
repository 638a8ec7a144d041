/*
 * Shows the student's live courses month by month in a paged list, with pull-to-refresh and
 * load-more, filtered by course status and by subject. Each filter change goes through
 * reBuildFilter or a direct reset to page 1. Then queryCourse hands the current month string,
 * status value, subject id and page to the presenter, which answers through onGetLiveCourseSuccess
 * or onGetCourseError. Every request reads the shared fields currentFilterDate,
 * currentCourseFilterStatus, currentSubjectId and currentPage. The first query waits for onResume,
 * or for refreshData if the host calls that first, and isFirstLoad keeps the two from both
 * starting it.
 */
package com.galvinex.student.ui.course;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.galvinex.base.widgets.poplist.PopMenuBean;
import com.galvinex.base.widgets.poplist.PopupListWindow;
import com.galvinex.student.R;
import com.galvinex.student.adapter.LiveCourseListAdapter;
import com.galvinex.student.bean.CourseFilterStatusBean;
import com.galvinex.student.bean.LiveCourseListBean;
import com.galvinex.student.bean.QuerySubjectBean;
import com.galvinex.student.contract.LiveCourseContract;
import com.galvinex.student.databinding.FragmentLiveCourseLayoutBinding;
import com.galvinex.student.presenter.course.LiveCoursePresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the presenter's view callback and as the click handler for the three filter labels bound
 * in initView.
 */
public class LiveCourseFragment extends BaseMVPFragment<FragmentLiveCourseLayoutBinding, LiveCoursePresenter>
        implements LiveCourseContract.LiveCourseView, View.OnClickListener {

    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;
    private LiveCourseListAdapter mAdapter;
    private EmptyViewLayout mEmptyView;
    private ArrayList<CourseFilterStatusBean> mCourseFilterStatusBeans;
    /**
     * Empty string means all statuses, matching the first entry of the fixed status list;
     * reBuildFilter compares against it to decide whether to query again.
     */
    private String currentCourseFilterStatus = "";//当前展示的课程状态
    /**
     * Month as "yyyy-MM"; it starts null, so the first reBuildFilter always sees a change and
     * queries.
     */
    private String currentFilterDate;//当前筛选的日期
    /**
     * Zero until a subject is picked; the "全部声部" entry also carries id 0.
     */
    private int currentSubjectId;
    private List<QuerySubjectBean> subjectBeanList = new ArrayList<>();//声部信息
    /**
     * Full date last applied, reused to preset the time picker and passed back into reBuildFilter
     * when only another filter changes.
     */
    private Date currentSelectDate;//当前弹窗选中的日期
    /**
     * Set by checkHasNext after each non-empty page and read by the load-more listener.
     */
    private boolean hasNext = true;
    /**
     * One-based page to request; reset to 1 whenever a filter changes or the list is refreshed.
     */
    private int currentPage;
    /**
     * 是否首次加载页面 首次加载在onResume中进行
     */
    private boolean isFirstLoad = true;

    public static LiveCourseFragment newInstance() {
        LiveCourseFragment fragment = new LiveCourseFragment();
        return fragment;
    }

    @Override
    protected FragmentLiveCourseLayoutBinding getLayoutView() {
        return FragmentLiveCourseLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected LiveCoursePresenter createPresenter() {
        return new LiveCoursePresenter();
    }

    @Override
    protected void initView(View view) {
        mViewBinding.tvTime.setOnClickListener(this);
        mViewBinding.tvCourseStatus.setOnClickListener(this);
        mViewBinding.tvAgency.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag before querying stops a later onResume from querying again.
        if (isFirstLoad) {
            isFirstLoad = false;
            reBuildFilter(null, "");
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Reuses the current date and status, so it only sends a request when the month or status
        // differs from the last query, as on the first call while currentFilterDate is still null.
        reBuildFilter(currentSelectDate, currentCourseFilterStatus);
        isFirstLoad = false;
    }

    /**
     * Entry order is the order shown in the status popup, and the popup position indexes straight
     * back into this list, so the two must stay aligned.
     */
    private void buildDefaultCourseStatusFilterList() {//课程状态固定
        mCourseFilterStatusBeans = new ArrayList<>();
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("", "全部"));
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("NOT_START", "未开始"));
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("ING", "进行中"));
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("COMPLETE", "已结束"));
    }

    /**
     * Runs a fresh page-1 query only if the month or status actually changed; a null date means
     * now. For example, picking the same month with the same status leaves the list untouched,
     * while moving from 2023-05 to 2023-06 resets the page to 1 and queries again.
     */
    private void reBuildFilter(Date date, String filterCourseStatus) {
        if (date == null) {
            date = TimeUtils.getNowDate();
        }
        currentSelectDate = date;
        // Only year and month reach the request, so two dates in the same month count as no
        // change.
        String dateString = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy-MM"));
        if (!TextUtils.equals(dateString, currentFilterDate) || !TextUtils.equals(currentCourseFilterStatus, filterCourseStatus)) {
            currentFilterDate = dateString;
            //更新当前课程状态过滤信息
            currentCourseFilterStatus = TextUtils.isEmpty(filterCourseStatus) ? "" : filterCourseStatus;
            currentPage = 1;
            //更新页面展示的日期
            mViewBinding.tvTime.setText(currentFilterDate);
            queryCourse(true);
        }
    }

    @Override
    protected void initData() {
        // Pull-to-refresh always restarts from page 1 with the current filters, even when none
        // changed.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            queryCourse(true);
        });

        //设置 Adapter
        mAdapter = new LiveCourseListAdapter(R.layout.item_live_course_list_layout);
        // currentPage is raised before the request so the response's page can be matched against
        // it; onGetCourseError lowers it again on failure.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // 是否还有下一页数据
            if (hasNext) {
                // 继续获取下一页的数据
                currentPage++;
                queryCourse(false);
            } else {
                // 获取成功并将列表全部展示完成
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mViewBinding.recyclerView.setAdapter(mAdapter);
        // Must run before any click on the status label, since onClick iterates this list.
        buildDefaultCourseStatusFilterList();
        //点击item
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The course group id and course id are formatted into the detail page URL, which is
            // opened through the router.
            LiveCourseListBean.RowsBean item = (LiveCourseListBean.RowsBean) adapter.getItem(position);
            //跳转直播课详情
            ARouter.getInstance()
                    .build("/ui/activity/web/HtmlActivity")
                    .withString("web_url", String.format(WebConstants.TEACHER_LIVE_DETAIL_NORMAL_COURSE, item.courseGoupId, item.courseId))
                    .navigation();
        });
    }

    /**
     * isLoading is passed to the presenter unchanged; page-1 queries from filter changes and
     * refresh pass true, load-more passes false.
     */
    private void queryCourse(boolean isLoading) {
        //分页查询直播课列表
        LogUtils.i("pq", "currentFilterDate:" + currentFilterDate);
        LogUtils.i("pq", "currentCourseFilterStatus:" + currentCourseFilterStatus);
        LogUtils.i("pq", "currentSubjectId:" + currentSubjectId);
        LogUtils.i("pq", "currentPage:" + currentPage);
        presenter.queryLiveCourse(isLoading, currentFilterDate, currentCourseFilterStatus, currentSubjectId, currentPage);
    }

    /**
     * A page of at least 10 rows is taken to mean more may follow; for example, 10 rows keeps
     * load-more active, while 7 rows makes the next load-more call end the list.
     */
    private void checkHasNext(int nowPageSize) {
        hasNext = nowPageSize >= 10;
    }

    //---针对查看直播课列表的返回值处理---

    @Override
    public void onGetLiveCourseSuccess(int currentPage, LiveCourseListBean mLiveCourseListBean) {
        // Responses that arrive after the fragment is detached are dropped.
        if (isDetached()) return;
        if (mLiveCourseListBean != null) {
            // A page-1 response replaces the whole list; any later page is appended.
            if (currentPage == 1) {
                mViewBinding.refreshLayout.finishRefresh();
                if (mAdapter == null) return;
                //刷新数据
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                if (mLiveCourseListBean.rows != null && mLiveCourseListBean.rows.size() > 0) {
                    checkHasNext(mLiveCourseListBean.rows.size());
                    mAdapter.setNewInstance(mLiveCourseListBean.rows);
                } else {
                    //展示emptyView  提示没有直播课信息
                    showEmptyView();
                }
            } else {
                // A later page is applied only if it is still the page last requested, so a late
                // response arriving after a filter reset to page 1 is ignored.
                if (mAdapter == null || currentPage != this.currentPage) return;
                //刷新数据
                if (mLiveCourseListBean.rows != null && mLiveCourseListBean.rows.size() > 0) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    checkHasNext(mLiveCourseListBean.rows.size());
                    mAdapter.addData(mLiveCourseListBean.rows);
                } else {
                    // 获取成功并将列表全部展示完成
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void onGetCourseError(int page) {
        if (isDetached()) return;
        // A page-1 failure only stops the refresh animation and keeps the rows already shown.
        if (page == 1) {
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            if (mAdapter == null || page != currentPage) return;
            // 获取失败，并告知模块是否需要重新获取
            currentPage--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * The empty view is created once and reused across queries.
     */
    private void showEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = new EmptyViewLayout(getContext());
        }
        mEmptyView.setContent(R.drawable.icon_empty_course, "暂无课程~");
        mAdapter.setEmptyView(mEmptyView);
    }

    //展示时间选择弹窗
    private void showTimeSelectPicker() {
        // The picker is built once and kept; later calls only reset its selected date.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(requireContext(), (date, v) -> {//选中事件回调
                reBuildFilter(date, currentCourseFilterStatus);
            })
                    .setLayoutRes(R.layout.pickerview_default_layout, v -> {
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(v1 -> {
                            // returnData fires the selection callback above, which passes the
                            // picked date to reBuildFilter with the current status.
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                        tvCancel.setOnClickListener(v13 -> pvTime.dismiss());
                    })
                    .setLineSpacingMultiplier(2.5f)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setTextColorCenter(getResources().getColor(R.color.color_1a1a1a))
                    .isDialog(false)
                    .setLabel("年", "月", "", "", "", "")
                    .build();
        }
        Calendar calendar = Calendar.getInstance();
        // currentSelectDate is set by reBuildFilter, which the first query runs from onResume or
        // refreshData.
        calendar.setTime(currentSelectDate);
        pvTime.setDate(calendar);
        if (!pvTime.isShowing()) {
            pvTime.show();
        }
    }


    @Override
    public void onClick(View v) {
        // Each label opens its own picker or popup; the status and subject popups list display
        // names, and the tapped position indexes back into the matching list.
        if (v.getId() == R.id.tv_time) {
            showTimeSelectPicker();
        } else if (v.getId() == R.id.tv_course_status) {
            List<PopMenuBean> list = new ArrayList<>();
            for (CourseFilterStatusBean mCourseFilterStatusBean : mCourseFilterStatusBeans) {
                PopMenuBean menuBean = new PopMenuBean();
                menuBean.setActionName(mCourseFilterStatusBean.showText);
                list.add(menuBean);
            }
            initCoursePop(mViewBinding.tvCourseStatus, list, position -> {
                CourseFilterStatusBean item = mCourseFilterStatusBeans.get(position);
                mViewBinding.tvCourseStatus.setText(item.showText);
                // Passes the kept date so only the status can differ; picking the status already
                // in force sends no request.
                reBuildFilter(currentSelectDate, item.value);
            });
        } else if (v.getId() == R.id.tv_agency) {
            // If the host has not delivered subjects yet, the popup still offers the all-subjects
            // entry with id 0.
            if (subjectBeanList.size() == 0) {
                subjectBeanList.add(new QuerySubjectBean("全部声部", 0));
            }
            List<PopMenuBean> list = new ArrayList<>();
            for (QuerySubjectBean mListBean : subjectBeanList) {
                PopMenuBean menuBean = new PopMenuBean();
                menuBean.setActionName(mListBean.name);
                list.add(menuBean);
            }
            initCoursePop(mViewBinding.tvAgency, list, position -> {
                QuerySubjectBean subjectBean = subjectBeanList.get(position);
                currentSubjectId = subjectBean.id;
                mViewBinding.tvAgency.setText(subjectBean.name);
                // Queries directly rather than through reBuildFilter, because month and status are
                // unchanged and reBuildFilter would skip the request.
                currentPage = 1;
                queryCourse(true);
            });
        }

    }

    /**
     * Builds a new popup on each click and forwards the chosen position to the given listener.
     */
    private void initCoursePop(View targetView, List<PopMenuBean> list, PopupListWindow.PopupListListener listener) {
        PopupListWindow mPopupListWindow = new PopupListWindow(getContext());
        mPopupListWindow.showListPop(targetView, list, position -> listener.onPopupListClick(position));
    }

    /**
     * Puts the all-subjects entry first and then the received subjects, so popup position 0 always
     * means no subject filter.
     */
    public void querySubjectItemSuccess(List<QuerySubjectBean> datas) {
        subjectBeanList.clear();
        subjectBeanList.add(new QuerySubjectBean("全部声部", 0));
        subjectBeanList.addAll(datas);
    }

    private void selectSubject() {

        if (subjectBeanList.size() == 0) {
            subjectBeanList.add(new QuerySubjectBean("全部声部", 0));
        }
        pvOptions = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            currentSubjectId = subjectBeanList.get(options1).id;
            // 设置声部
            mViewBinding.tvAgency.setText(subjectBeanList.get(options1).name);
            queryCourse(true);
        }).setLayoutRes(R.layout.pickerview_address_layout, v -> {
            final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
            final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
            tvSubmit.setOnClickListener(v1 -> {
                pvOptions.returnData();
                pvOptions.dismiss();
            });
            tvCancel.setOnClickListener(v12 -> pvOptions.dismiss());
        }).isDialog(false).build();
        pvOptions.setPicker(subjectBeanList);//添加数据源
        pvOptions.show();
    }
}
