/*
 * Shows each string of the given list as the text of one item_mine_mark_layout row.
 */
package com.galvinex.student.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.student.R;

import java.util.List;

public class MineItemMarkAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MineItemMarkAdapter(List<String> data) {
        // The list passed in becomes the adapter's data, and each entry is bound as-is to
        // tv_content.
        super(R.layout.item_mine_mark_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        TextView view = helper.getView(R.id.tv_content);
        view.setText(item);
    }
}
