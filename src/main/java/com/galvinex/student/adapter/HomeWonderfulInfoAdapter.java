/*
 * Binds home-page information items to a card with a cover image, a title and a creation time,
 * taking the item list at construction.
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

/**
 * 描述：首页精彩资讯
 */
@Deprecated
public class HomeWonderfulInfoAdapter extends BaseQuickAdapter<AppHomeBean.ItemBean, BaseViewHolder> {
    public HomeWonderfulInfoAdapter(List<AppHomeBean.ItemBean> data) {
        super(R.layout.layout_home_wonderful_info_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppHomeBean.ItemBean item) {
        ImageView im_pic = helper.getView(R.id.im_pic);
        // The cover is loaded with no placeholder, so a missing URL leaves whatever Glide shows
        // for a failed load.
        GlideUtils.INSTANCE.loadImage(getContext(),item.coverImage,im_pic);
        TextView tv_content = helper.getView(R.id.tv_content);
        tv_content.setText(item.title);
        TextView tv_date = helper.getView(R.id.tv_date);
        // createTime is shown exactly as the bean holds it, with no date formatting here.
        tv_date.setText(item.createTime);
    }
}
