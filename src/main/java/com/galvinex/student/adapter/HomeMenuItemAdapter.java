/*
 * Binds each home menu entry, from the list given to the constructor, to its icon image, which
 * Glide loads from coverImage, and to its title text.
 */
package com.galvinex.student.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.student.R;
import com.galvinex.student.bean.AppHomeBean;

import java.util.List;

public class HomeMenuItemAdapter extends BaseQuickAdapter<AppHomeBean.ItemBean, BaseViewHolder> {
    /**
     * The list given here becomes the adapter's data; the layout is layout_home_menu_item.
     */
    public HomeMenuItemAdapter(List<AppHomeBean.ItemBean>  data) {
        super(R.layout.layout_home_menu_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppHomeBean.ItemBean item) {
        ImageView imPic = helper.getView(R.id.im_pic);
        TextView title = helper.getView(R.id.tv_title);
        GlideUtils.INSTANCE.loadImage(getContext(),item.coverImage,imPic);
        title.setText(item.title);
    }
}
