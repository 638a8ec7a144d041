/*
 * Supplies the adapter's load-more footer as one inflated layout. Four child views, found by id in
 * the holder, stand for loading, loaded, finished and failed, and the BaseLoadMoreView base shows
 * one of them at a time.
 */
package com.midalix.live_teaching.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midalix.live_teaching.R;
import com.midalix.live_teaching.databinding.ViewCoursewareLoadMoreBinding;

/**
 * The footer of the courseware list: loading, loaded, the end and a failure.
 */
public class CoursewareLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // Inflated with attachToParent false because the adapter adds the root to the list itself.
        // Each getter below looks its view up in this layout, so every id it uses must exist
        // there.
        return ViewCoursewareLoadMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }
}
