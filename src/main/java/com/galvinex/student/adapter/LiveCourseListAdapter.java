/*
 * Binds live course rows to a layout chosen by the caller, showing the time range, name, subject,
 * buyer count, cover and a colored status label. Rows are supplied through the adapter's data
 * methods, and load-more paging comes from the module created at the end.
 */
package com.galvinex.student.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.student.R;
import com.galvinex.student.bean.LiveCourseListBean;

/**
 * 描述：直播课程列表
 */
public class LiveCourseListAdapter extends BaseQuickAdapter<LiveCourseListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * The caller's layout must contain every view id used in convert, because getView and setText
     * look them up by id.
     */
    public LiveCourseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveCourseListBean.RowsBean data) {
        // A null row returns before any binding, so its recycled view keeps the previous row's
        // content.
        if (data == null) {
            return;
        }
        holder.setText(R.id.tv_time, UiUtils.getCourseTimeString(data.startTime,data.endTime));
        holder.setText(R.id.tv_title, data.name);
        holder.setText(R.id.tv_course_name, data.subjectName);
        // The buyer count gets a fixed people suffix: a payCount of 12 shows "12人".
        holder.setText(R.id.tv_buy_num, data.payCount + "人");
        ImageView iv_bg = holder.getView(R.id.iv_bg);
        // The cover falls back to the video placeholder drawable when it has no image.
        GlideUtils.INSTANCE.loadImage(getContext(), data.cover, iv_bg, R.drawable.bg_video_placeholder);
        TextView tv_course_status = holder.getView(R.id.tv_course_status);
        // Status checks are independent; a status other than NOT_START, ING or COMPLETE leaves the
        // label blank.
        holder.setText(R.id.tv_course_status,"");
        // Each status sets both its text and its color. Only these three statuses change the
        // color.
        if (TextUtils.equals("NOT_START",data.status)){
            holder.setText(R.id.tv_course_status,"未开始");
            tv_course_status.setTextColor(getContext().getResources().getColor(R.color.color_ff802c));
        }
        if (TextUtils.equals("ING",data.status)){
            holder.setText(R.id.tv_course_status,"进行中");
            tv_course_status.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
        }
        if (TextUtils.equals("COMPLETE",data.status)){
            holder.setText(R.id.tv_course_status,"已结束");
            tv_course_status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returning a BaseLoadMoreModule here is what lets the library attach load-more paging to
        // this adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
