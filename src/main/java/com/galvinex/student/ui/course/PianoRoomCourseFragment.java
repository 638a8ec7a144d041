/*
 * Shows a paged list of piano-room courses filtered by month, course status and subject, and opens
 * a course's detail page or group chat from a row. Month and status choices go through
 * reBuildFilter, while subject choices and pull-to-refresh reload page 1 directly. Each path
 * stores its filter in fields and calls queryCourse, and the presenter answers through
 * onGetPianoRoomCourseListSuccess or onGetCourseError with the page it was asked for. Page 1
 * replaces the list, later pages append, and a page of fewer than ten rows stops further loading.
 */
package com.galvinex.student.ui.course;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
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
import com.galvinex.student.adapter.PianoRoomCourseListAdapter;
import com.galvinex.student.bean.CourseFilterStatusBean;
import com.galvinex.student.bean.PianoRoomCourseListBean;
import com.galvinex.student.bean.QuerySubjectBean;
import com.galvinex.student.contract.PianoRoomCourseContract;
import com.galvinex.student.databinding.FragmentPianoRoomCourseLayoutBinding;
import com.galvinex.student.presenter.course.PianoRoomCoursePresenter;

import io.rong.imkit.utils.helper.OpenChatHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PianoRoomCourseFragment extends BaseMVPFragment<FragmentPianoRoomCourseLayoutBinding,
        PianoRoomCoursePresenter>
        implements PianoRoomCourseContract.PianoRoomCourseView, View.OnClickListener{

    /**
     * 当前选择的月份
     */
    private Date currentSelectDate;

    /**
     * One-based page sent with each query. Filter changes and refreshes reset it to 1, load-more
     * increments it, and a failed later page steps it back.
     */
    private int currentPage;

    /**
     * Created on first use and then reused for every later empty result.
     */
    private EmptyViewLayout mEmptyView;
    //时间选择器
    private TimePickerView pvTime;
    /**
     * 当前过滤日期
     */
    private String currentFilterDate;
    /**
     * 当前课程状态的过滤
     */
    private String currentCourseFilterStatus = "";
    /**
     * 是否有更多数据
     */
    private boolean hasNext = true;

    private PianoRoomCourseListAdapter mAdapter;
    /**
     * Popup positions index this list directly, so its order must match the menu built in onClick.
     */
    private ArrayList<CourseFilterStatusBean> mCourseFilterStatusBeans;
    /**
     * Stays 0 until a subject is picked, which is the id the all-subjects entry carries.
     */
    private int currentSubjectId;
    /**
     * After querySubjectItemSuccess or the first subject tap, its first entry is the all-subjects
     * item with id 0.
     */
    private List<QuerySubjectBean> subjectBeanList = new ArrayList<>();

    @Override
    protected FragmentPianoRoomCourseLayoutBinding getLayoutView() {
        return FragmentPianoRoomCourseLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PianoRoomCoursePresenter createPresenter() {
        return new PianoRoomCoursePresenter();
    }

    @Override
    protected void initView(View view) {
        mViewBinding.tvTime.setOnClickListener(this);
        mViewBinding.tvCourseStatus.setOnClickListener(this);
        mViewBinding.tvAgency.setOnClickListener(this);
    }

    /**
     * With an unchanged month and status, reBuildFilter returns early, so this reloads nothing.
     * Clearing isFirstLoad stops onResume from issuing a second first query.
     */
    @Override
    public void refreshData() {
        super.refreshData();
        reBuildFilter(currentSelectDate, currentCourseFilterStatus);
        isFirstLoad = false;
    }

    private boolean isFirstLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads the current month with all statuses, unless refreshData
        // already did it.
        if (isFirstLoad){
            isFirstLoad = false;
            reBuildFilter(null, "");
        }
    }

    private void buildDefaultCourseStatusFilterList(){
        mCourseFilterStatusBeans = new ArrayList<>();
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("", "全部"));
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("NOT_START", "未开始"));
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("ING", "进行中"));
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("COMPLETE", "已结束"));
    }

    /**
     * A null date means today. Both the month text and the status must match the last query for it
     * to skip the reload. currentSelectDate is stored before that check, so the picker still
     * reopens at the exact chosen date.
     */
    private void reBuildFilter(Date selectDate, String courseStatus){
        if (selectDate == null){
            selectDate = TimeUtils.getNowDate();
        }
        currentSelectDate = selectDate;
        String newFilterDate = TimeUtils.date2String(selectDate, TimeUtils.getSafeDateFormat("yyyy-MM"));
        if (TextUtils.equals(newFilterDate, currentFilterDate) && TextUtils.equals(currentCourseFilterStatus, courseStatus)){
            return;
        }
        currentFilterDate = newFilterDate;
        // Null is normalized to an empty string so that later comparisons treat it like the
        // all-statuses value.
        currentCourseFilterStatus = TextUtils.isEmpty(courseStatus) ? "" : courseStatus;
        currentPage = 1;
        mViewBinding.tvTime.setText(currentFilterDate);
        queryCourse(true);
    }

    @Override
    protected void initData() {
        // Pull-to-refresh skips the change check in reBuildFilter and always reloads page 1.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            queryCourse(true);
        });
        mAdapter = new PianoRoomCourseListAdapter();
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(()->{
            // When the last page was short, no request is sent and the footer shows the end state.
            if (hasNext){
                currentPage++;
                queryCourse(false);
            }else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against a click position past the loaded rows.
            if (position < mAdapter.getData().size()){
                PianoRoomCourseListBean.RowsBean rowsBean = mAdapter.getData().get(position);
                if (rowsBean != null){
                    ARouter.getInstance().build("/ui/course/PianoRoomCourseDetailActivity")
                            .withString("course_id", rowsBean.courseId)
                            .navigation();
                }

            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_go_chat){
                    if (position < mAdapter.getData().size()){
                        PianoRoomCourseListBean.RowsBean rowsBean = mAdapter.getData().get(position);
                        if (rowsBean != null){
                            // Only the chat icon is handled. It opens the group chat for the row's
                            // imGroupId.
                            OpenChatHelper.goGroupChat(PianoRoomCourseFragment.this.getContext(), rowsBean.imGroupId, "");
                        }

                    }
                }
            }
        });
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mViewBinding.recyclerView.setAdapter(mAdapter);
        // Must run before the status label is tapped, because onClick iterates this list.
        buildDefaultCourseStatusFilterList();
    }

    /**
     * The loading indicator is shown for page-1 loads and left off for load-more.
     */
    private void queryCourse(boolean showLoading){
        LogUtils.i("pq", "currentFilterDate:" + currentFilterDate);
        LogUtils.i("pq", "currentCourseFilterStatus:" + currentCourseFilterStatus);
        LogUtils.i("pq", "currentSubjectId:" + currentSubjectId);
        LogUtils.i("pq", "currentPage:" + currentPage);
        presenter.queryPianoRoomCourseList(showLoading, currentFilterDate, currentCourseFilterStatus, currentSubjectId, currentPage);
    }

    @Override
    public void onGetPianoRoomCourseListSuccess(int page, PianoRoomCourseListBean courseListBean) {
        // Results that arrive after the fragment is detached are dropped.
        if (isDetached()){
            return;
        }
        if (courseListBean == null){
            return;
        }
        if (page == 1){
            mViewBinding.refreshLayout.finishRefresh();
            if (mAdapter != null){
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                // An empty first page shows the empty view and leaves hasNext as it was.
                if (!(courseListBean.rows != null && courseListBean.rows.size() > 0)){
                    showEmptyView();
                    return;
                }
                checkHasNext(courseListBean.rows.size());
                mAdapter.setNewInstance(courseListBean.rows);
            }
        }else {
            // A later page is applied only if it is still the current page. A response for page 3
            // that arrives after a reset to page 1 is ignored.
            if (mAdapter != null && page == currentPage){
                if (courseListBean.rows != null && courseListBean.rows.size() > 0){
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }else {
                    // An empty later page ends loading without adding rows.
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                    return;
                }
                checkHasNext(courseListBean.rows.size());
                mAdapter.addData(courseListBean.rows);
            }
        }
    }

    // 一页不足10条时视为没有更多数据
    private void checkHasNext(int limit){
        // For example, 10 rows keeps hasNext true and 7 rows sets it false.
        hasNext = limit >= 10;
    }

    @Override
    public void onGetCourseError(int page) {
        if (isDetached()){
            return;
        }
        if (page == 1){
            mViewBinding.refreshLayout.finishRefresh();
        }else {
            // If page 3 fails, currentPage returns to 2, so the next load-more asks for page 3
            // again.
            if (mAdapter != null && page == currentPage){
                currentPage--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    private void showEmptyView(){
        if (mEmptyView == null){
            mEmptyView = new EmptyViewLayout(getContext());
        }
        mEmptyView.setContent(R.drawable.icon_empty_course, "暂无课程~");
        // The adapter displays this view whenever its data list is empty.
        mAdapter.setEmptyView(mEmptyView);
    }


    /**
     * 选择时间
     */
    private void showTimeSelectPicker() {
        if (pvTime == null) {
            // The selection callback keeps the current status, so only the month changes. The
            // builder limits the picker to year and month columns.
            pvTime = new TimePickerBuilder(requireContext(), (date, v) -> {
                //选中事件
                reBuildFilter(date, currentCourseFilterStatus);
            }).setLayoutRes(R.layout.pickerview_default_layout, v -> {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);

                 tvFinish.setOnClickListener(v1 -> {
                     // returnData fires the selection callback with the chosen date before the
                     // picker closes.
                     pvTime.returnData();
                     pvTime.dismiss();
                 });

                tvCancel.setOnClickListener(v12 -> pvTime.dismiss());
            }).setLineSpacingMultiplier(2.5f)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setTextColorCenter(getResources().getColor(R.color.color_1a1a1a))
                    .isDialog(false)// 是否显示为对话框样式
                    .setLabel("年","月","","", "", "")
                    .build();
        }

        // Each time it opens, the picker is positioned at the last selected date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentSelectDate);
        pvTime.setDate(calendar);

        if (!pvTime.isShowing()) {
            pvTime.show();
        }
        
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_time){
            showTimeSelectPicker();
        }else if (v.getId() == R.id.tv_course_status){
            List<PopMenuBean> popMenuBeanList = new ArrayList<>();
            for (CourseFilterStatusBean statusBean : mCourseFilterStatusBeans){
                 PopMenuBean popMenuBean = new PopMenuBean();
                 popMenuBean.setActionName(statusBean.showText);
                 popMenuBeanList.add(popMenuBean);
            }
            // The menu was built from mCourseFilterStatusBeans in the same order, so the position
            // maps to the same index.
            initCoursePop(mViewBinding.tvCourseStatus, popMenuBeanList, (int position) ->{
                CourseFilterStatusBean courseFilterStatusBean = mCourseFilterStatusBeans.get(position);
                mViewBinding.tvCourseStatus.setText(courseFilterStatusBean.showText);
                reBuildFilter(currentSelectDate, courseFilterStatusBean.value);
            });
        }else if (v.getId() == R.id.tv_agency){
            // If subjects were never delivered, the popup still offers the all-subjects item.
            if (subjectBeanList.size() == 0){
                subjectBeanList.add(new QuerySubjectBean("全部声部", 0));
            }
            List<PopMenuBean> popMenuBeanList = new ArrayList<>();
            for (QuerySubjectBean statusBean : subjectBeanList){
                PopMenuBean popMenuBean = new PopMenuBean();
                popMenuBean.setActionName(statusBean.name);
                popMenuBeanList.add(popMenuBean);
            }
            // Subject changes bypass reBuildFilter, so choosing the same subject again still
            // reloads page 1.
            initCoursePop(mViewBinding.tvAgency, popMenuBeanList, (int position)->{
                QuerySubjectBean querySubjectBean = subjectBeanList.get(position);
                currentSubjectId = querySubjectBean.id;
                mViewBinding.tvAgency.setText(querySubjectBean.name);
                currentPage = 1;
                queryCourse(true);
            });

        }
    }

    /**
     * A new popup is created for each tap and anchored to the given view. The chosen position is
     * forwarded to the caller's listener.
     */
    private void initCoursePop(View tvAgency, List<PopMenuBean> popMenuBeanList, PopupListWindow.PopupListListener popupListListener){
        PopupListWindow popupListWindow = new PopupListWindow(getContext());
        popupListWindow.showListPop(tvAgency, popMenuBeanList, position -> popupListListener.onPopupListClick(position));
    }

    /**
     * Replaces the whole list and puts the all-subjects entry first, so popup position 0 always
     * maps to id 0.
     */
    public void querySubjectItemSuccess(List<QuerySubjectBean> subjectBeans) {
        subjectBeanList.clear();
        subjectBeanList.add(new QuerySubjectBean("全部声部", 0));
        subjectBeanList.addAll(subjectBeans);
    }
}
