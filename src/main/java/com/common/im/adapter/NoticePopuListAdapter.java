/*
 * Shows a list of plain strings, one per row, each set as the row's title text.
 */
package com.common.im.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.im_ui.R;

import java.util.List;

public class NoticePopuListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NoticePopuListAdapter(List<String> data) {
        // Each string in the given list becomes one row, in list order.
        super(R.layout.notice_popu_list_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String bean) {
        TextView tv = helper.getView(R.id.tv_title);
        tv.setText(bean);
    }
}
