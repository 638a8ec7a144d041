/*
 * Shows the student's paged list of practice courses, filtered by month, course status and
 * subject, and opens a course's detail or a chat from its row. Each filter change resets
 * currentPage to 1 and calls queryCourse, which sends the current filter fields to the presenter.
 * Results come back through onGetPracticeCourseSuccess and onGetCourseError, tagged with the page
 * they were for. Page 1 replaces the adapter data and ends pull-to-refresh; later pages are
 * appended only when they still match currentPage.
 */
package com.galvinex.student.ui.course;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.galvinex.base.widgets.poplist.PopMenuBean;
import com.galvinex.base.widgets.poplist.PopupListWindow;
import com.galvinex.student.R;
import com.galvinex.student.adapter.CourseStatusFilterAdapter;
import com.galvinex.student.adapter.PracticeCourseListAdapter;
import com.galvinex.student.bean.CourseFilterStatusBean;
import com.galvinex.student.bean.PracticeCourseListBean;
import com.galvinex.student.bean.QuerySubjectBean;
import com.galvinex.student.contract.MinePracticeCourseContract;
import com.galvinex.student.databinding.FragmentPracticeCourseLayoutBinding;
import com.galvinex.student.presenter.course.MinePracticeCoursePresenter;

import io.rong.imkit.utils.helper.OpenChatHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 我的陪练课程列表
 *
 */
public class MinePracticeCourseFragment extends BaseMVPFragment<FragmentPracticeCourseLayoutBinding, MinePracticeCoursePresenter>
        implements MinePracticeCourseContract.MinePracticeCourseView, View.OnClickListener {
    /**
     * Created in initData; the presenter callbacks null-check it before touching the list.
     */
    private PracticeCourseListAdapter mAdapter;
    /**
     * Created lazily on the first empty page-1 result and reused after that, with its content
     * reset each time it is shown.
     */
    private EmptyViewLayout mEmptyView;
    // 当前筛选的时间
    private String currentFilterDate;
    /**
     * Full date behind currentFilterDate; every reBuildFilter call sets it, even when the query is
     * skipped, and it seeds the time picker.
     */
    private Date currentSelectDate;
    // 默认全部
    private String currentCourseFilterStatus = "";
    private PopupWindow mPopupWindow;
    private ArrayList<CourseFilterStatusBean> mCourseFilterStatusBeans;
    private CourseStatusFilterAdapter mCourseStatusFilterAdapter;
    /**
     * Starts at 0, the id given to the all-subjects entry, so the first query is not filtered by
     * subject.
     */
    private int currentSubjectId;
    //当前页码
    private int currentPage;
    //是否有下一页
    private boolean hasNext = true;
    private TimePickerView pvTime;
    /**
     * Makes onResume run the first query only once; refreshData also clears it.
     */
    private boolean isFirstLoad = true;
    private OptionsPickerView pvOptions;
    /**
     * Rebuilt by querySubjectItemSuccess with the all-subjects entry first, so popup index 0 maps
     * to subject id 0.
     */
    private List<QuerySubjectBean> subjectBeanList = new ArrayList<>();

    public static MinePracticeCourseFragment newInstance() {
        return new MinePracticeCourseFragment();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Dispatches on the view id of the three filter labels registered in initView.
        if (id == R.id.tv_time) {
            showTimeSelectPicker();
        } else if (id == R.id.tv_course_status) {
            // Menu items are added in list order, so the popup index picked can index
            // mCourseFilterStatusBeans directly.
            List<PopMenuBean> popList = new ArrayList<>();
            for (CourseFilterStatusBean item : mCourseFilterStatusBeans) {
                PopMenuBean menuBean = new PopMenuBean();
                menuBean.setActionName(item.showText);
                popList.add(menuBean);
            }
            initCoursePop(mViewBinding.tvCourseStatus, popList, index -> {
                CourseFilterStatusBean item = mCourseFilterStatusBeans.get(index);
                mViewBinding.tvCourseStatus.setText(item.showText);
                // Keeps the selected date, so only the status changes; choosing the status already
                // in use issues no query.
                reBuildFilter(currentSelectDate, item.value);
            });
        } else if (id == R.id.tv_agency) {
            // If subjects have not been delivered yet, the menu falls back to the single
            // all-subjects entry.
            if (subjectBeanList.size() == 0) {
                QuerySubjectBean subjectBean = new QuerySubjectBean("全部声部", 0);
                subjectBeanList.add(subjectBean);
            }
            List<PopMenuBean> popList = new ArrayList<>();
            for (QuerySubjectBean item : subjectBeanList) {
                PopMenuBean menuBean = new PopMenuBean();
                menuBean.setActionName(item.name);
                popList.add(menuBean);
            }

            initCoursePop(mViewBinding.tvAgency, popList, (int index) -> {
                QuerySubjectBean item = subjectBeanList.get(index);
                currentSubjectId = item.id;
                mViewBinding.tvAgency.setText(item.name);
                // A subject change always queries from page 1, so the list is replaced.
                currentPage = 1;
                queryCourse(true);
            });
        }

    }

    @Override
    protected FragmentPracticeCourseLayoutBinding getLayoutView() {
        return FragmentPracticeCourseLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MinePracticeCoursePresenter createPresenter() {
        return new MinePracticeCoursePresenter();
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
        if (isFirstLoad) {
            isFirstLoad = false;
            // A null date means the current month. Because currentFilterDate is still null, the
            // month check in reBuildFilter fails and the query runs.
            reBuildFilter(null, "");
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Passes the current date and status back in, so reBuildFilter returns early unless no
        // month has been applied yet.
        reBuildFilter(currentSelectDate, currentCourseFilterStatus);
        isFirstLoad = false;
    }


    private void buildDefaultCourseStatusFilterList() {
        mCourseFilterStatusBeans = new ArrayList<>();
        // The empty value stands for all statuses, matching the empty-string default of
        // currentCourseFilterStatus.
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("", "全部"));
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("NOT_START", "未开始"));
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("ING", "进行中"));
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("COMPLETE", "已结束"));
    }

    /**
     * Applies a month and status filter. Requests are de-duplicated by comparing the "yyyy-MM"
     * string, so two days in the same month give the same string and the second pick sends no
     * query. Subject is not part of the check; subject changes query directly.
     */
    private void reBuildFilter(Date date, String status) {
        if (date == null) {
            date = TimeUtils.getNowDate();
            currentSelectDate = date;
        } else {
            currentSelectDate = date;
        }

        String filterDate = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy-MM"));
        // TextUtils.equals accepts nulls; a null status compared with the stored "" counts as
        // different, so the query runs and the status is stored as "".
        if (TextUtils.equals(filterDate, currentFilterDate) && TextUtils.equals(currentCourseFilterStatus, status)) {
            return;
        }
        currentFilterDate = filterDate;
        currentCourseFilterStatus = TextUtils.isEmpty(status) ? "" : status;
        // A new filter must restart paging, or the next load-more would ask for a page past the
        // new result set.
        currentPage = 1;
        // The label shows the month string that was actually queried.
        mViewBinding.tvTime.setText(currentFilterDate);
        queryCourse(true);
    }


    @Override
    protected void initData() {
        // Pull-to-refresh reloads page 1 with whatever filters are current.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            queryCourse(true);
        });

        mAdapter = new PracticeCourseListAdapter(R.layout.item_sparring_course_list_layout);
        // hasNext comes from the size of the last page received. currentPage is raised before the
        // query so the page in the response matches it.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (hasNext) {
                currentPage += 1;
                queryCourse(false);
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against a click position outside the data list, such as the load-more footer.
            if (position < mAdapter.getData().size()) {
                PracticeCourseListBean.RowsBean bean = mAdapter.getData().get(position);
                if (bean != null) {
                    // 陪练课程详情
                    ARouter.getInstance().build("/teacher/ui/course/SparringCourseDetailActivity")
                            .withString("course_id", bean.courseId)
                            .withString("course_group_id", bean.courseGoupId)
                            .navigation();

                }
            }
        });
        // A row's child view opens a chat using that row's IM user id and user name.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (position < mAdapter.getData().size()) {
                    PracticeCourseListBean.RowsBean item = mAdapter.getData().get(position);
                    if (item != null) {
                        OpenChatHelper.goChat(getContext(), item.imUserId, item.userName);
                    }
                }
            }
        });
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mViewBinding.recyclerView.setAdapter(mAdapter);
        // The status list is built here, and the status click handler in onClick iterates it.
        buildDefaultCourseStatusFilterList();
    }

    private void queryCourse(boolean isShowLoading) {
        LogUtils.i("pq", "currentFilterDate:" + currentFilterDate);
        LogUtils.i("pq", "currentCourseFilterStatus:" + currentCourseFilterStatus);
        LogUtils.i("pq", "currentSubjectId:" + currentSubjectId);
        LogUtils.i("pq", "currentPage:" + currentPage);
        // The presenter receives the page number and reports it back, which lets the callbacks
        // tell first pages from appended ones.
        presenter.queryPracticeCourse(isShowLoading, currentFilterDate, currentCourseFilterStatus, currentSubjectId, currentPage);
    }

    @Override
    public void onGetPracticeCourseSuccess(int page, PracticeCourseListBean sparringCourseBean) {
        // Drops results that arrive after the fragment is detached, since the binding would no
        // longer be usable.
        if (isDetached()) return;
        if (sparringCourseBean != null) {
            // Page 1 clears the old rows first, so an empty result leaves only the empty view.
            // hasNext is updated only when rows arrive.
            if (page == 1) {
                mViewBinding.refreshLayout.finishRefresh();
                if (mAdapter != null) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    if (sparringCourseBean.rows != null && sparringCourseBean.rows.size() > 0) {
                        checkHasNext(sparringCourseBean.rows.size());
                        mAdapter.setNewInstance(sparringCourseBean.rows);
                    } else {
                        showEmptyView();
                    }
                }
            } else {
                // Ignores stale pages. For example, a page-2 reply that arrives after a filter
                // change has reset currentPage to 1 is discarded.
                if (mAdapter != null && page == currentPage) {
                    if (sparringCourseBean.rows != null && sparringCourseBean.rows.size() > 0) {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        checkHasNext(sparringCourseBean.rows.size());
                        mAdapter.addData(sparringCourseBean.rows);
                    } else {
                        // An empty later page ends paging even if the previous page was full.
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
        }
    }

    private void checkHasNext(int pageSize) {
        // Ten rows is taken as a full page. A page of 10 sets hasNext to true; a page of 7 sets it
        // to false, and the next load-more shows the end state instead of querying.
        hasNext = pageSize >= 10;
    }

    @Override
    public void onGetCourseError(int page) {
        if (isDetached()) return;
        // A page-1 failure only stops the refresh spinner and keeps the rows already shown.
        if (page == 1) {
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            if (mAdapter != null && page == currentPage) {
                // Rolls the page back so a retry asks for the same page. For example, if page 3
                // fails, currentPage drops to 2 and the next load-more raises it to 3 again.
                currentPage -= 1;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    /**
     * Replaces the whole list on each delivery and puts the all-subjects entry with id 0 in front
     * of the received items.
     */
    public void querySubjectItemSuccess(List<QuerySubjectBean> data) {
        subjectBeanList.clear();
        QuerySubjectBean subjectBean = new QuerySubjectBean("全部声部", 0);
        subjectBeanList.add(subjectBean);
        subjectBeanList.addAll(data);
    }

    private void showEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = new EmptyViewLayout(getContext());
        }
        // The content is set on every call, including when the view is reused.
        mEmptyView.setContent(R.drawable.icon_empty_course, "暂无课程~");
        mAdapter.setEmptyView(mEmptyView);
    }

    private void showTimeSelectPicker() {
        // The picker is built once and reused. Its selection callback keeps the current status, so
        // only the month changes.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(requireContext(), (date, v) -> {
                reBuildFilter(date, currentCourseFilterStatus);
            })
                    .setLayoutRes(R.layout.pickerview_default_layout, v -> {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(view -> {
                            // returnData hands the picked date to the selection callback before
                            // the picker closes.
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                        tvCancel.setOnClickListener(view -> pvTime.dismiss());
                    })
                    .setLineSpacingMultiplier(2.5f)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setTextColorCenter(getResources().getColor(R.color.color_1a1a1a))// 设置选中项文字颜色
                    .isDialog(false)
                    .setLabel("年", "月", "", "", "", "")
                    .build();
        }
        // The picker opens on the date last applied; currentSelectDate is non-null once
        // reBuildFilter has run.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentSelectDate);
        pvTime.setDate(calendar);
        // Avoids showing the reused picker twice when it is already open.
        if (!pvTime.isShowing()) {
            pvTime.show();
        }
    }

    /**
     * Creates a new popup on each call and passes the chosen index to the caller's callback.
     */
    private void initCoursePop(View anchor, List<PopMenuBean> popList, final PopupListWindow.PopupListListener callback) {
        PopupListWindow popupListWindow = new PopupListWindow(getContext());
        popupListWindow.showListPop(anchor, popList, index -> {
            callback.onPopupListClick(index);
        });
    }

    /**
     * 声部选择
     */
    private void selectSubject() {

        // Falls back to the all-subjects entry, so the picker always has at least one option.
        if (subjectBeanList.size() == 0) {
            QuerySubjectBean subjectBean = new QuerySubjectBean("全部声部", 0);
            subjectBeanList.add(subjectBean);
        }
        // option1 is the selected index in subjectBeanList, which supplies both the subject id and
        // the label text.
        pvOptions = new OptionsPickerBuilder(getContext(), (option1, option2, options3, v) -> {
            currentSubjectId = subjectBeanList.get(option1).id;
            mViewBinding.tvAgency.setText(subjectBeanList.get(option1).name);
            queryCourse(true);
        })
                .setLayoutRes(R.layout.pickerview_address_layout, v -> {
                    final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvSubmit.setOnClickListener(v1 -> {
                        // returnData triggers the selection callback above, then the picker is
                        // closed.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                    tvCancel.setOnClickListener(v12 -> pvOptions.dismiss());
                })
                .isDialog(false)
                .build();
        // The bean list itself is the picker's data source, so its entries must line up with the
        // option1 index used in the callback.
        pvOptions.setPicker(subjectBeanList);//添加数据源
        pvOptions.show();
    }
}
