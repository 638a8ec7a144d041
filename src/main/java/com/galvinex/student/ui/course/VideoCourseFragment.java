/*
 * Lists recorded video courses in a two-column grid, paging through the presenter's
 * queryVideoCourse and filling the adapter from its success and error callbacks. The first
 * onResume, refreshData, pull-to-refresh and a subject chosen from the popup each reset
 * currentPage to 1 and query again. Scrolling to the end increments currentPage instead. Page-1
 * replies replace the list, while later pages are appended only when they still match currentPage,
 * and hasNext decides whether the next scroll asks for more. The subject list shared by the popup
 * and the picker starts with an id-0 entry, and 0 is also the filter sent until another subject is
 * picked.
 */
package com.galvinex.student.ui.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.galvinex.base.widgets.poplist.PopMenuBean;
import com.galvinex.base.widgets.poplist.PopupListWindow;
import com.galvinex.student.R;
import com.galvinex.student.adapter.VideoCourseListAdapter;
import com.galvinex.student.bean.QuerySubjectBean;
import com.galvinex.student.bean.SelectMyGroupBean;
import com.galvinex.student.contract.VideoCourseContract;
import com.galvinex.student.databinding.FragmentVideoCourseLayoutBinding;
import com.galvinex.student.presenter.course.VideoCoursePresenter;
import com.galvinex.base.widgets.CommonItemDecoration;
import com.galvinex.usercenter.helper.UserHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 录播页面
 */
public class VideoCourseFragment extends BaseMVPFragment<FragmentVideoCourseLayoutBinding, VideoCoursePresenter> implements VideoCourseContract.VideoCourseView, View.OnClickListener {

    private VideoCourseListAdapter mAdapter;
    /**
     * Set from the size of the last non-empty page; when false, the next load-more event ends
     * loading instead of querying.
     */
    private boolean hasNext = true;
    /**
     * Page number sent with each query: 1 means replace the list, anything higher is appended, and
     * a reply whose page no longer matches is dropped.
     */
    private int currentPage;
    private EmptyViewLayout mEmptyView;
    /**
     * Subject filter sent with every query; it stays 0 until a subject is picked, the same id as
     * the entry put first in subjectBeanList.
     */
    private int currentSubjectId;
    private OptionsPickerView pvOptions;
    /**
     * 第一次进行加载
     */
    private boolean isFirstLoad = true;

    /**
     * 初始化fragment
     *
     * @return
     */
    public static VideoCourseFragment newInstance() {
        return new VideoCourseFragment();
    }

    @Override
    protected FragmentVideoCourseLayoutBinding getLayoutView() {
        return FragmentVideoCourseLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected VideoCoursePresenter createPresenter() {
        return new VideoCoursePresenter();
    }

    @Override
    protected void initView(View view) {
        mViewBinding.tvSubject.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads. refreshData also clears the flag, so a refresh that runs
        // before the first resume is not followed by a second load.
        if (isFirstLoad) {
            isFirstLoad = false;
            reBuildFilter();
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        reBuildFilter();
        isFirstLoad = false;
    }

    /**
     * 在进行加载
     */
    private void reBuildFilter() {
        currentPage = 1;
        queryCourse(true);
    }


    @Override
    protected void initData() {
        // Pull-to-refresh goes through refresh(), which also disables load-more while page 1 is
        // fetched.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        //设置recyclerview
        mAdapter = new VideoCourseListAdapter(R.layout.item_video_course_list_layout);
        // Fires when the list is scrolled to its end: either fetch currentPage + 1 or, with no
        // next page, show the end-of-list state.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            //检查是否有下一页
            if (hasNext) {
                loadMore();
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this option off, a first page that does not fill the screen does not trigger
        // load-more on its own.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        final GridLayoutManager manager = new GridLayoutManager(requireContext(), 2);
        // Items whose view type equals the constant below take both columns; every other item
        // takes one, giving two cards per row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //加载更多的条目占满两列
                if (mAdapter.getItemViewType(position) == 268436002) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        CommonItemDecoration decoration = new CommonItemDecoration(0, SizeUtils.dp2px(11), 0, SizeUtils.dp2px(11), SizeUtils.dp2px(5.5f));
        mViewBinding.recyclerView.addItemDecoration(decoration);
        mViewBinding.recyclerView.setLayoutManager(manager);
        mViewBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked row's id becomes the groupId query parameter of the detail page URL,
            // which is handed to the routed web activity as web_url.
            SelectMyGroupBean.RowsBean itemInfo = (SelectMyGroupBean.RowsBean) adapter.getItem(position);
            ARouter.getInstance().build("/ui/activity/web/HtmlActivity").withString("web_url", WebConstants.TEACHER_VIDEO_DETAIL + "?groupId=" + itemInfo.id).navigation();
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Load-more is off while the refresh runs, so a scroll to the end can't request page 2
        // against the list being replaced; both callbacks turn it back on for page 1.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        currentPage = 1;
        queryCourse(true);
    }

    private void loadMore() {
        // currentPage is raised before the request; onGetCourseError steps it back if that page
        // fails, so the next scroll asks for the same number again.
        currentPage++;
        queryCourse(false);
    }

    /**
     * 主动请求更新
     *
     * @param isShowLoading
     */
    private void queryCourse(boolean isShowLoading) {
        LogUtils.i("pq", "currentSubjectId:" + currentSubjectId);
        LogUtils.i("pq", "currentPage:" + currentPage);
        // The callbacks receive a page number and compare it with currentPage to decide whether to
        // replace, append or ignore.
        presenter.queryVideoCourse(isShowLoading, UserHelper.getUserId(), currentSubjectId, currentPage);
    }

    /**
     * 判断是否还有下一页数据
     *
     * @param size
     */
    private void checkHasNext(int size) {
        // A page of 10 or more rows counts as having a next one: 10 rows sets true, 7 sets false,
        // so a final page of exactly 10 is followed by one more request that comes back empty.
        hasNext = size >= 10;
    }

    @Override
    public void onGetVideoCourseSuccess(int page, SelectMyGroupBean liveCourseListBean) {
        if ((isDetached())) {
            return;
        }
        if (liveCourseListBean != null) {
            mViewBinding.refreshLayout.finishRefresh();
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            // Page 1 clears the adapter and installs the new rows, or shows the empty view when
            // none came back; hasNext is not touched in the empty case.
            if (page == 1) {
                if (mAdapter != null) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    if (liveCourseListBean.rows != null && liveCourseListBean.rows.size() > 0) {
                        checkHasNext(liveCourseListBean.rows.size());
                        mAdapter.setNewInstance(liveCourseListBean.rows);
                    } else {
                        showEmptyView();
                    }
                }
            } else {
                // A later page is applied only if it is still the one awaited: with page 3 pending
                // and a refresh resetting currentPage to 1, the page-3 reply is ignored.
                if (mAdapter != null && page == currentPage) {
                    if (liveCourseListBean.rows != null && liveCourseListBean.rows.size() > 0) {
                        checkHasNext(liveCourseListBean.rows.size());
                        mAdapter.addData(liveCourseListBean.rows);
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        // An empty later page ends paging even while hasNext is still true.
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
        }
    }

    @Override
    public void onGetCourseError(int page) {
        if (isDetached()) {
            return;
        }
        // A failed first page stops the refresh spinner and turns load-more back on; the rows
        // already shown are kept.
        if (page == 1) {
            mViewBinding.refreshLayout.finishRefresh();
            if (mAdapter != null) {
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        } else {
            // Example: page 3 fails, currentPage drops to 2, and the next load-more raises it to 3
            // again.
            if (mAdapter != null && page == currentPage) {
                currentPage--;
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    private List<QuerySubjectBean> subjectBeanList = new ArrayList<>();

    /**
     * Rebuilds the list with the id-0 entry first, followed by the received subjects in order, so
     * popup positions index this list directly.
     */
    public void querySubjectItemSuccess(List<QuerySubjectBean> data) {
        subjectBeanList.clear();
        subjectBeanList.add(new QuerySubjectBean("全部声部", 0));
        subjectBeanList.addAll(data);
    }

    private void showEmptyView() {
        // Created once and reused; only its image and text are set again on each call.
        if (mEmptyView == null) {
            mEmptyView = new EmptyViewLayout(getContext());
        }
        mEmptyView.setContent(R.drawable.icon_empty_course, "暂无课程~");
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_subject) {
            // Without loaded subjects, the menu still offers the id-0 entry.
            if (subjectBeanList.size() == 0) {
                subjectBeanList.add(new QuerySubjectBean("全部声部", 0));
            }
            List<PopMenuBean> menus = new ArrayList<>();
            // Menu entries follow subjectBeanList order, so the position handed back by the popup
            // is an index into that list.
            for (QuerySubjectBean bean : subjectBeanList) {
                PopMenuBean popMenuBean = new PopMenuBean();
                popMenuBean.setActionName(bean.name);
                menus.add(popMenuBean);
            }
            initCoursePop(mViewBinding.tvSubject, menus, pos -> {
                final QuerySubjectBean querySubjectBean = subjectBeanList.get(pos);
                currentSubjectId = querySubjectBean.id;
                mViewBinding.tvSubject.setText(querySubjectBean.name);
                // A new subject starts again from page 1 so its rows replace the old list.
                currentPage = 1;
                queryCourse(true);
            });
        }
    }

    private void initCoursePop(View anchor, final List<PopMenuBean> popList, PopupListWindow.PopupListListener listener) {
        // A new popup window is built for every click, and the position it reports is passed to
        // the listener unchanged.
        PopupListWindow popupListWindow = new PopupListWindow(getContext());
        popupListWindow.showListPop(anchor, popList, position -> listener.onPopupListClick(position));
    }

    private void selectSubject() {
        if (subjectBeanList.size() == 0) {
            subjectBeanList.add(new QuerySubjectBean("全部声部", 0));
        }
        //条件选择器
        pvOptions = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            //用户选择的声部id
            currentSubjectId = subjectBeanList.get(options1).id;
            //用户声部显示文本
            mViewBinding.tvSubject.setText(subjectBeanList.get(options1).name);
            queryCourse(true);
        }).setLayoutRes(R.layout.pickerview_address_layout, v -> {
            final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
            final TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
            tv_finish.setOnClickListener(v1 -> {
                // returnData delivers the current selection to the select callback above, which
                // sets the subject and queries, before the picker closes.
                pvOptions.returnData();
                pvOptions.dismiss();
            });
            //取消
            tv_cancel.setOnClickListener(v12 -> pvOptions.dismiss());
        })
                .isDialog(false)
                .build();
        // The picker shows subjectBeanList itself, so options1 in the select callback is an index
        // into it.
        pvOptions.setPicker(subjectBeanList);
        pvOptions.show();
    }


}
