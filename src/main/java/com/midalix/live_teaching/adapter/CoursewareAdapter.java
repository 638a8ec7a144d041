/*
 * A single-select list adapter for courseware rows that shows each row's cover image, title and a
 * selected or normal marker. It tracks the chosen row by position; -1 means nothing is chosen.
 * getSelectCourseware returns the chosen row or null. Paging uses the library's load-more module
 * with a custom footer view.
 */
package com.midalix.live_teaching.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.midalix.live_teaching.R;
import com.midalix.live_teaching.model.CoursewareListBean;
import com.midalix.live_teaching.widget.CoursewareLoadMoreView;

public class CoursewareAdapter extends BaseQuickAdapter<CoursewareListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    private int currentSelectPos = -1;

    public CoursewareAdapter() {
        super(R.layout.item_teaching_courseware_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CoursewareListBean.RowsBean item) {

        ImageView ivCover = holder.getView(R.id.iv_cover);
        ImageView ivSelect = holder.getView(R.id.iv_select_status);

        GlideUtils.INSTANCE.loadImage(getContext(), item.titleImg, ivCover, com.galvinex.base.R.drawable.icon_music_mark);
        holder.setText(R.id.tv_title, item.musicSheetName);

        // Each row rebinds its marker from currentSelectPos, so changing the selection needs a
        // full refresh to clear the old marker.
        if (holder.getLayoutPosition() == currentSelectPos) {
            ivSelect.setImageResource(R.drawable.icon_courseware_select);
        } else {
            ivSelect.setImageResource(R.drawable.icon_courseware_normal);
        }
    }

    public CoursewareListBean.RowsBean getSelectCourseware() {
        // The size check returns null if the list has shrunk since the row was chosen, so callers
        // must handle null.
        if (currentSelectPos != -1 && currentSelectPos < getData().size()) {
            return getData().get(currentSelectPos);
        }
        return null;
    }

    public void setCurrentSelectPos(int currentPos) {
        currentSelectPos = currentPos;
        // Rebinds every row, because the old selected row's position is not kept and only a full
        // rebind clears its marker.
        notifyDataSetChanged();
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        BaseLoadMoreModule baseLoadMoreModule = new BaseLoadMoreModule(baseQuickAdapter);
        baseLoadMoreModule.setLoadMoreView(new CoursewareLoadMoreView());

        return baseLoadMoreModule;
    }
}
