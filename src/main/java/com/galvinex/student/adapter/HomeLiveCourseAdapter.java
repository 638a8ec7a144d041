/*
 * Binds a live course card from a CourseBean in the list passed to the constructor. It shows the
 * background picture, the teacher avatar with a default head, the course group name, subject,
 * teacher name, start time, price and lesson count. The price text comes from UiUtils, and the
 * currency unit is hidden when that text equals the free price string.
 */
package com.galvinex.student.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.student.R;
import com.galvinex.student.bean.HomeLiveAndVideoBean;

import java.util.List;

public class HomeLiveCourseAdapter extends BaseQuickAdapter<HomeLiveAndVideoBean.CourseBean, BaseViewHolder> {
    public HomeLiveCourseAdapter(List<HomeLiveAndVideoBean.CourseBean> data) {
        super(R.layout.layout_home_live_course_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLiveAndVideoBean.CourseBean item) {
        ImageView imPic = helper.getView(R.id.im_pic);
        GlideUtils.INSTANCE.loadImage(getContext(),item.backgroundPic,imPic);
        ImageView teacherHeader = helper.getView(R.id.teacher_header);
        // The default student head drawable is passed to the loader alongside the avatar URL.
        GlideUtils.INSTANCE.loadImage(getContext(),item.avatar,teacherHeader,R.drawable.icon_student_default_head);
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.courseGroupName);
        helper.setText(R.id.subject_name,item.subjectName);
        TextView tvTeacherName = helper.getView(R.id.tv_teacher_name);
        tvTeacherName.setText(item.teacherName);
        TextView tvStartTime = helper.getView(R.id.tv_start_time);
        // An empty or null start time shows nothing. Otherwise TimeUtils parses the string to a
        // Date, which is reformatted with the pattern MM月dd日 HH:mm.
        tvStartTime.setText(TextUtils.isEmpty(item.courseStartTime)?"":TimeUtils.date2String(TimeUtils.string2Date(item.courseStartTime),"MM月dd日 HH:mm"));
        TextView tvPrice = helper.getView(R.id.tv_price);
        String priceStr = UiUtils.getLiveCoursePriceTextForStu(item.courseGroupPrice);
        View tvMoneyUnit = helper.getView(R.id.tv_money_unit);
        // The match is against the price_free_str resource, so the unit hides only when UiUtils
        // returns exactly that text.
        if (TextUtils.equals(priceStr,getContext().getString(R.string.price_free_str))) {
            tvMoneyUnit.setVisibility(View.GONE);
        } else {
            // Paid prices keep the unit visible, and the else branch resets a recycled row that
            // was showing a free course.
            tvMoneyUnit.setVisibility(View.VISIBLE);
        }
        tvPrice.setText(priceStr);
        TextView tvCouseNum = helper.getView(R.id.tv_course_num);
        // The count is concatenated with the 课时 suffix; for example, 12 shows as 12课时.
        tvCouseNum.setText(item.courseNum+"课时");
    }


}
