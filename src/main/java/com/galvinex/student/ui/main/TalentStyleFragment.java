/*
 * Shows a paged, two-column staggered list of talent-style entries whose data is fetched by
 * whoever registers an OnEventListener. refresh asks for page 1 and load-more asks for the next
 * page through getStyleData. The results come back through setData, which replaces the list for
 * page 1 and appends for later pages. hasNext and currentPage hold the paging state, and a page
 * with fewer than ten rows ends loading. A tap opens the live room for live entries and the
 * teacher's web home page for others.
 */
package com.galvinex.student.ui.main;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.fragment.BaseFragment;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.galvinex.student.R;
import com.galvinex.student.adapter.HomeTalentStyleAdapter;
import com.galvinex.student.bean.HomeStyleBean;
import com.galvinex.student.databinding.FragmentHomeTalentLayoutBinding;
import com.galvinex.student.ui.live.LiveRoomActivity;

public class TalentStyleFragment extends BaseFragment<FragmentHomeTalentLayoutBinding> {

    RecyclerView recyclerView;
    /**
     * Created in initData, and initData uses recyclerView from initView, so initView must run
     * first.
     */
    private HomeTalentStyleAdapter mTalentStyleAdapter;
    private boolean hasNext = true;
    /**
     * The last page requested; it goes up by one on each load-more and back to 1 on refresh.
     */
    private int     currentPage = 1;


    @Override
    protected FragmentHomeTalentLayoutBinding getLayoutView() {
        return FragmentHomeTalentLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);

        mTalentStyleAdapter = new HomeTalentStyleAdapter();
        EmptyViewLayout emptyLayout = new EmptyViewLayout(getContext());
        emptyLayout.setContent(R.drawable.icon_empty_content, "暂无内容");
        mTalentStyleAdapter.setEmptyView(emptyLayout);
        recyclerView.setAdapter(mTalentStyleAdapter);
        mTalentStyleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Taps outside the data range, such as the empty view or the load-more footer, are
                // ignored.
                if (position < mTalentStyleAdapter.getData().size()) {
                    HomeStyleBean.RowsBean rowsBean = mTalentStyleAdapter.getData().get(position);
                    // Only a liveStatus of exactly "1" opens the live room by roomUid; a null or
                    // other value opens the teacher page, whose URL ends with the row's userId.
                    if (TextUtils.equals(rowsBean.liveStatus, "1")) {
                        LiveRoomActivity.startLiveRoomActivity(TalentStyleFragment.this.getContext(), rowsBean.roomUid);
                    } else {
                        ARouter.getInstance()
                                .build("/ui/activity/web/HtmlActivity")
                                .withString("web_url", WebConstants.STUDENT_TEACHER_HOME + rowsBean.userId)
                                .navigation();
                    }
                }
            }
        });
        mTalentStyleAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: page 1 returns 10 rows, so page 2 is requested; if page 2 returns 7
                // rows, the next load-more calls loadMoreEnd instead.
                if (hasNext) {
                    currentPage = currentPage + 1;
                    queryMoreData();
                } else {
                    mTalentStyleAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    @Override
    protected void initView(View view) {
        recyclerView = mViewBinding.recyclerView;
    }

    public void refresh() {
        if (onEventListener != null) {
            // currentPage is reset only when a listener is set; without one, refresh does nothing.
            currentPage = 1;
            onEventListener.getStyleData(1);
        }
    }

    private void queryMoreData() {
        if (onEventListener != null) {
            onEventListener.getStyleData(currentPage);
        }
    }

    public void setData(int currentPage, HomeStyleBean data) {
        // Results that arrive before initData has built the adapter are dropped.
        if (mTalentStyleAdapter != null) {
            // An empty first page leaves the list cleared so the empty view shows, and hasNext
            // keeps its old value.
            if (currentPage == 1) {
                mTalentStyleAdapter.getData().clear();
                mTalentStyleAdapter.notifyDataSetChanged();
                if(data != null && data.rows != null && data.rows.size() > 0){
                    checkHasNext(data.rows.size());
                    mTalentStyleAdapter.setNewInstance(data.rows);
                }
            } else {
                // An empty or missing later page ends loading, so currentPage stays on the page
                // that came back empty.
                if (data != null && data.rows != null && data.rows.size() > 0) {
                    mTalentStyleAdapter.getLoadMoreModule().loadMoreComplete();
                    checkHasNext(data.rows.size());
                    mTalentStyleAdapter.addData(data.rows);
                } else {
                    mTalentStyleAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }
    }

    private void checkHasNext(int rowSize) {
        // Ten rows is treated as a full page: 10 or more keeps loading, and fewer stops it.
        hasNext = rowSize >= 10;
    }

    /**
     * 获取耦合数据方法
     */
    private OnEventListener onEventListener;

    public interface OnEventListener {
        void getStyleData(int currentPage);
    }


    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }
}
