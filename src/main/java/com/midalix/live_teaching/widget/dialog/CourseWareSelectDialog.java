/*
 * Shows a searchable, paged list of courseware in a dialog and passes the user's pick to a
 * listener. Fetching happens outside: refresh and loadMore ask the OnEventListener for a page, and
 * the caller must send the result back through setData or getDataError with the same page number.
 * currentPage, currentSearchStr and hasNext are shared by these paths, so responses for other
 * pages are ignored and a failed page is rolled back. On confirm, the selected row either goes to
 * the preview callback or is played, depending on the flag set through setShowImagePreview.
 */
package com.midalix.live_teaching.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galvinex.base.R;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.midalix.live_teaching.adapter.CoursewareAdapter;
import com.midalix.live_teaching.model.CoursewareListBean;

/**
 * <pre>
 *    desc   : 选择课件Dialog
 * </pre>
 */

public class CourseWareSelectDialog extends Dialog implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private CoursewareAdapter mCoursewareAdapter;
    private TextView mTvSearch;
    private EditText mEdSearchContent;
    /**
     * Page last requested. It starts at 1, loadMore moves it forward and getDataError moves it
     * back, so setData can drop responses for any other page.
     */
    private int currentPage = 1;
    /**
     * Search text reused by every request, including load-more pages, until the search button is
     * tapped again.
     */
    private String currentSearchStr = "";
    /**
     * Becomes false once a page returns fewer than 10 rows. After that, the next load-more trigger
     * ends paging instead of requesting.
     */
    private boolean hasNext = true;
    private OnEventListener onEventListener;
    //是否显示图片预览界面
    private boolean isShowImagePreview = false;

    public CourseWareSelectDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views and the adapter exist only after this runs, so setData and getDataError return
        // early if they are called before the dialog is first shown.
        super.onCreate(savedInstanceState);
        setContentView(com.midalix.live_teaching.R.layout.dialog_course_ware_layout);
        mRecyclerView = findViewById(com.midalix.live_teaching.R.id.recyclerView);
        mTvSearch = findViewById(com.midalix.live_teaching.R.id.tv_search);
        mEdSearchContent = findViewById(com.midalix.live_teaching.R.id.ed_search_content);
        findViewById(com.midalix.live_teaching.R.id.iv_close).setOnClickListener(this);
        findViewById(com.midalix.live_teaching.R.id.tv_cancel).setOnClickListener(this);
        findViewById(com.midalix.live_teaching.R.id.tv_confirm).setOnClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mCoursewareAdapter = new CoursewareAdapter();
        EmptyViewLayout emptyViewLayout = new EmptyViewLayout(getContext());
        emptyViewLayout.hideIcon();
        emptyViewLayout.setContent(R.drawable.icon_empty_content, "暂无内容~");
        mCoursewareAdapter.setEmptyView(emptyViewLayout);
        mRecyclerView.setAdapter(mCoursewareAdapter);
        mTvSearch.setOnClickListener(this);

        mCoursewareAdapter.getLoadMoreModule().setOnLoadMoreListener((OnLoadMoreListener) () -> {
            if (hasNext) {
                loadMore();
            } else {
                mCoursewareAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });

        mCoursewareAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
            // Only positions inside the data list change the selection.
            if (position < mCoursewareAdapter.getData().size()) {
                mCoursewareAdapter.setCurrentSelectPos(position);
            }
        });

    }

    public void setData(CoursewareListBean data, int page) {
        if (mCoursewareAdapter == null) {
            return;
        }
        if (data != null) {
            // Page 1 replaces the list. If it comes back with no rows, the cleared list shows the
            // empty view and hasNext keeps its previous value.
            if (page == 1) {
                mCoursewareAdapter.getData().clear();
                mCoursewareAdapter.notifyDataSetChanged();

                if (data.getRows() != null && data.getRows().size() > 0) {
                    checkHasNext(data.getRows().size());
                    mCoursewareAdapter.setNewInstance(data.getRows());
                }

            } else if (page == currentPage) {
                if (data.getRows() != null && data.getRows().size() > 0) {
                    mCoursewareAdapter.getLoadMoreModule().loadMoreComplete();
                    mCoursewareAdapter.addData(data.getRows());
                    checkHasNext(data.getRows().size());
                } else {
                    // An empty later page ends paging in the load-more footer.
                    mCoursewareAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }
    }

    public void getDataError(int page) {
        if (mCoursewareAdapter == null) {
            return;
        }
        // Failures on page 1 change nothing. A failed later page rolls the counter back, so a
        // retry asks for the same page again: page 3 fails, currentPage becomes 2, and the next
        // loadMore requests 3.
        if (page != 1 && page == currentPage) {
            currentPage--;
            mCoursewareAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    public void refresh() {
        if (onEventListener != null) {
            // Reset before requesting, so the response goes through the replace path in setData
            // and later loadMore calls continue from page 2.
            currentPage = 1;
            onEventListener.onGetCoursewareData(currentSearchStr, currentPage);
        }
    }

    private void loadMore() {
        if (onEventListener != null) {
            // Pre-increment keeps the stored page equal to the requested page. After page 1 this
            // asks for 2 and leaves currentPage at 2.
            onEventListener.onGetCoursewareData(currentSearchStr, ++currentPage);
        }
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.midalix.live_teaching.R.id.tv_search) {
            // The trimmed text becomes the filter for this request and for every later page.
            currentSearchStr = mEdSearchContent.getText().toString().trim();
            refresh();
        } else if (v.getId() == com.midalix.live_teaching.R.id.iv_close || v.getId() == com.midalix.live_teaching.R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == com.midalix.live_teaching.R.id.tv_confirm) {
            if (onEventListener != null) {
                CoursewareListBean.RowsBean selectCourseware = mCoursewareAdapter.getSelectCourseware();
                if (selectCourseware != null) {
                    // In preview mode the dialog stays open and a score image is required.
                    // Otherwise the first audio link is played and the dialog closes.
                    if(isShowImagePreview) {
                        if(!TextUtils.isEmpty(selectCourseware.musicImg)){
                            onEventListener.showCoursewarePreviewDialog(selectCourseware);
                        }else{
                            ToastUtil.getInstance().showShort("暂无曲谱图片");
                        }
                    }else{
                        onEventListener.onPlayCourseware(selectCourseware.musicSheetName, getMp3Url(selectCourseware.mp3url));
                        dismiss();
                    }

                }
            }
        }
    }

    private String getMp3Url(String splitStr) {
        // mp3url may hold several comma-separated links. For example, "a.mp3,b.mp3" yields
        // "a.mp3", and a value without commas is returned whole.
        String[] split = splitStr.split(",");
        //只用第一个链接
        return split[0];
    }

    public void setShowImagePreview(boolean showImagePreview) {
        isShowImagePreview = showImagePreview;
    }

    private void checkHasNext(int dataSize) {
        // A page of 10 or more rows means more may follow. A page of 7 rows sets this to false.
        hasNext = (dataSize >= 10);
    }

    public interface OnEventListener {

        /**
         * Asks for a page of results. The answer should come back through setData or getDataError
         * with the same page number.
         */
        void onGetCoursewareData(String songName, int page);

        void onPlayCourseware(String songName, String mp3Url);

        void showCoursewarePreviewDialog(CoursewareListBean.RowsBean data);
    }
}
