/*
 * Binds practice-course rows and supports paged loading through the load-more module. Each row
 * shows a time range, the user name, the subject, an avatar and a status label. The caller passes
 * in the item layout, so that layout must contain every view id read here, including iv_go_chat,
 * whose taps go to the child-click listener. Rows reuse recycled views, so the status label and
 * the status button are reset before the status is matched.
 */
package com.galvinex.student.adapter;

import android.text.TextUtils;
import android.view.View;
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
import com.galvinex.student.bean.PracticeCourseListBean;

public class PracticeCourseListAdapter extends BaseQuickAdapter<PracticeCourseListBean.RowsBean, BaseViewHolder>
        implements LoadMoreModule{
    public PracticeCourseListAdapter(int layout){
        super(layout);
        addChildClickViewIds(R.id.iv_go_chat);
    }
    @Override
    protected void convert(BaseViewHolder holder, PracticeCourseListBean.RowsBean data) {
        // A null row is skipped, and its recycled view keeps whatever it showed last.
        if (data == null){
            return;
        }
        holder.setText(R.id.tv_time, UiUtils.getCourseTimeString(data.startTime, data.endTime));
        holder.setText(R.id.tv_title, data.userName);
        holder.setText(R.id.tv_course_name, data.subjectName);

        ImageView avatar = holder.getView(R.id.iv_avatar);
        GlideUtils.INSTANCE.loadImage(getContext(), data.avatar, avatar, R.drawable.icon_teacher_default_head);

        TextView statusButton = holder.getView(R.id.tv_course_status_bt);
        TextView status = holder.getView(R.id.tv_course_status);

        // Only NOT_START, ING and COMPLETE are matched. Other statuses leave the text blank and
        // the button hidden.
        status.setText("");
        statusButton.setVisibility(View.GONE);
        // NOT_START only colors the label, and the button stays GONE.
        if(TextUtils.equals("NOT_START", data.status)){
            status.setText("未开始");
            status.setTextColor(getContext().getResources().getColor(R.color.color_ff802c));
            statusButton.setVisibility(View.GONE);
        }
        // ING and COMPLETE each give the button their own text, background and text color, but in
        // both branches its visibility is still set to GONE.
        if (TextUtils.equals("ING", data.status)){
            status.setText("进行中");
            status.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));

            statusButton.setText("进入教室");
            statusButton.setVisibility(View.GONE);
            statusButton.setBackgroundResource(R.drawable.shape_course_status_ing);
            statusButton.setTextColor(getContext().getResources().getColor(R.color.white));
        }
        if (TextUtils.equals("COMPLETE", data.status)){
            status.setText("已结束");
            status.setTextColor(getContext().getResources().getColor(R.color.color_999999));

            statusButton.setText("评价");
            statusButton.setVisibility(View.GONE);
            statusButton.setBackgroundResource(R.drawable.shape_course_status_normal);
            statusButton.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }


}
