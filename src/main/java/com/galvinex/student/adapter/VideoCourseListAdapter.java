/*
 * Binds recorded video course rows into a layout chosen by the caller and supports paged loading
 * through the load-more module. Each row shows a cover image, lesson name, teacher avatar and
 * name, and subject. It also shows two texts built by UiUtils: a buy-count tip from the price and
 * student count, and a price text from the price and lesson count.
 */
package com.galvinex.student.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.student.R;
import com.galvinex.student.bean.SelectMyGroupBean;

/**
 * 录播列表
 */
public class VideoCourseListAdapter extends BaseQuickAdapter<SelectMyGroupBean.RowsBean, BaseViewHolder>
    implements LoadMoreModule {
    /**
     * The layout must contain iv_bg, tv_title, cir_avatar, tv_author_name, course_name, tv_buy_num
     * and tv_price, because convert looks up each of them.
     */
    public VideoCourseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectMyGroupBean.RowsBean data) {
        ImageView icon = holder.getView(R.id.iv_bg);
        GlideUtils.INSTANCE.loadImage(getContext(), data.lessonCoverUrl, icon, R.drawable.bg_video_placeholder);
        holder.setText(R.id.tv_title, data.lessonName);

        ImageView avatar = holder.getView(R.id.cir_avatar);
        GlideUtils.INSTANCE.loadImage(getContext(), data.avatar,
                avatar, R.drawable.icon_teacher_default_head);
        holder.setText(R.id.tv_author_name, data.userName);

        holder.setText(R.id.course_name, data.lessonSubjectName);
        holder.setText(R.id.tv_buy_num, UiUtils.getBuyNumTip(data.lessonPrice, data.countStudent));

        holder.setText(R.id.tv_price, UiUtils.getVideoCoursePriceText(data.lessonPrice, data.lessonCount));
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
