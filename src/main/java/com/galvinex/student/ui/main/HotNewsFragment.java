/*
 * Shows a paged list of hot-news rows and opens a tapped row in the web page screen. It fetches
 * nothing itself. refresh and the adapter's load-more callback ask an OnEventListener for a page
 * number. The owner then answers through setData on success or getHotNewsError on failure. The
 * currentPage and hasNext fields are shared by these paths. A page shorter than 10 rows marks the
 * end, so the next load-more request closes the list instead of asking for more.
 */
package com.galvinex.student.ui.main;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.fragment.BaseFragment;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.galvinex.student.R;
import com.galvinex.student.adapter.HomeHotNewsAdapter;
import com.galvinex.student.bean.HomeHotNewsBean;
import com.galvinex.student.databinding.FragmentHomeHotNewsLayoutBinding;

public class HotNewsFragment extends BaseFragment<FragmentHomeHotNewsLayoutBinding> {

    /**
     * Created lazily by getAdapter, so setData can run before initView without finding a null
     * adapter.
     */
    private HomeHotNewsAdapter mHomeHotNewsAdapter;
    private OnEventListener onEventListener;
    /**
     * Cleared by checkHasNext once a page returns fewer than 10 rows.
     */
    private boolean hasNext = true;
    /**
     * The page most recently requested. It is raised before a load-more request and lowered again
     * by getHotNewsError if that page fails.
     */
    private int currentPage = 1;


    @Override
    protected FragmentHomeHotNewsLayoutBinding getLayoutView() {
        return FragmentHomeHotNewsLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View view) {
        mHomeHotNewsAdapter = getAdapter();
        EmptyViewLayout emptyView = new EmptyViewLayout(getContext());
        emptyView.setContent(R.drawable.icon_empty_content, "暂无内容");
        mHomeHotNewsAdapter.setEmptyView(emptyView);

        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerView.setAdapter(mHomeHotNewsAdapter);
        mViewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds 5 dp only above the first row, giving the list a small top gap; every other
                // row gets none.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = SizeUtils.dp2px(5);
                } else {
                    outRect.top = SizeUtils.dp2px(0);
                }
            }

        });

        mHomeHotNewsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores positions past the data list, such as the load-more footer row.
                if (position < mHomeHotNewsAdapter.getData().size()) {
                    HomeHotNewsBean.RowsBean rowsBean = mHomeHotNewsAdapter.getData().get(position);
                    String url;
                    // "OUT" rows open their own linkUrl. Others build a detail URL by appending
                    // the row id to the fixed prefix, so id 42 gives the prefix followed by "42".
                    if (TextUtils.equals(rowsBean.linkType, "OUT")) {
                        url = rowsBean.linkUrl;
                    } else {
                        url = WebConstants.STUDENT_SPECIAL_DETAIL + rowsBean.id;
                    }
                    ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                            .withString("web_url", url).navigation();
                }
            }
        });

        mHomeHotNewsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with currentPage 1 and hasNext true, reaching the bottom sets
                // currentPage to 2 and asks the listener for page 2.
                if (hasNext) {
                    currentPage++;
                    queryMoreData();
                } else {
                    mHomeHotNewsAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    private void queryMoreData() {
        // Without a listener nothing is requested, even though currentPage has already been
        // raised.
        if (onEventListener != null) {
            onEventListener.getNewsData(currentPage);
        }
    }


    public void refresh() {
        if (onEventListener != null) {
            // Resets to page 1 before asking, so setData treats the answer as a fresh list. If no
            // listener is set, the page number is left unchanged.
            currentPage = 1;
            onEventListener.getNewsData(currentPage);
        }
    }

    /**
     * The currentPage parameter is the page this data belongs to. It is compared with the field so
     * that answers for pages no longer requested are dropped.
     */
    public void setData(int currentPage, HomeHotNewsBean data) {
        if (getAdapter() == null) {
            return;
        }
        // Page 1 always replaces the whole list. If its rows are null or empty, the list is left
        // cleared and hasNext keeps its old value.
        if (currentPage == 1) {
            mHomeHotNewsAdapter.getData().clear();
            mHomeHotNewsAdapter.notifyDataSetChanged();
            if (data != null && data.rows != null && data.rows.size() > 0) {
                checkHasNext(data.rows.size());
                mHomeHotNewsAdapter.setNewInstance(data.rows);

            }
        } else if (currentPage == this.currentPage) {
            if (data != null && data.rows != null && data.rows.size() > 0) {
                mHomeHotNewsAdapter.getLoadMoreModule().loadMoreComplete();
                checkHasNext(data.rows.size());
                mHomeHotNewsAdapter.addData(data.rows);
            } else {
                mHomeHotNewsAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    public void getHotNewsError(int currentPage) {
        // A failed page 1 changes nothing here. A failed load-more for the current page rolls the
        // counter back, so the next attempt asks for the same page: failing page 3 sets
        // currentPage to 2, and the next load-more asks for 3 again.
        if (currentPage > 1) {
            if (mHomeHotNewsAdapter != null && currentPage == this.currentPage) {
                this.currentPage--;
                mHomeHotNewsAdapter.getLoadMoreModule().loadMoreFail();

            }
        }
    }


    private HomeHotNewsAdapter getAdapter() {
        if (mHomeHotNewsAdapter == null) {
            mHomeHotNewsAdapter = new HomeHotNewsAdapter();
        }
        return mHomeHotNewsAdapter;
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    private void checkHasNext(int size) {
        // 10 rows is taken as a full page. A page of exactly 10 keeps hasNext true, while 7 sets
        // it false.
        hasNext = size >= 10;
    }


    @Override
    protected void initData() {

    }

    /**
     * Implemented by the owner to load the given page and reply through setData or
     * getHotNewsError.
     */
    public interface OnEventListener {
        void getNewsData(int currentPage);

    }
}
