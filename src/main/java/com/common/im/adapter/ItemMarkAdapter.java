package com.common.im.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.im_ui.R;

import java.util.List;

/**
 * Binds each string of the list into the text view of a mark item layout.
 */
public class ItemMarkAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public ItemMarkAdapter(List<String> list){
        super(R.layout.layout_mark_item,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView mContent = helper.getView(R.id.tv_content);
        mContent.setText(item);
    }
}
