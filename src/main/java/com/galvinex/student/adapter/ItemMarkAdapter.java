/*
 * Shows one subject tag as plain text in each item; HomeworkAdapter builds the list by splitting a
 * row's comma-separated subjects.
 */
package com.galvinex.student.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.student.R;

import java.util.List;

/**
 * 描述：作业课程item 标签
 */
public class ItemMarkAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ItemMarkAdapter(List<String> data) {
        super(R.layout.layout_mark_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        // Each string is shown as given, with no trimming, so spaces around commas stay in the tag
        // text.
        tv_content.setText(item);
    }
}
