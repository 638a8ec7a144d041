/*
 * Binds each home-page video course item to its card: cover image, teacher avatar, subject, title,
 * teacher name, price and lesson count. The list is handed in at construction, and the library
 * calls convert once per visible row, reusing views as the list scrolls.
 */
package com.galvinex.student.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.student.R;
import com.galvinex.student.bean.HomeLiveAndVideoBean;

import java.util.List;

public class HomeVideoCourseAdapter extends BaseQuickAdapter<HomeLiveAndVideoBean.VideoCourseBean, BaseViewHolder> {
    public HomeVideoCourseAdapter(List<HomeLiveAndVideoBean.VideoCourseBean> data) {
        super(R.layout.layout_home_video_course_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeLiveAndVideoBean.VideoCourseBean item) {
        ImageView im_pic = helper.getView(R.id.im_pic);
        // The cover is loaded with no placeholder drawable, unlike the avatar below, which falls
        // back to the default student head.
        GlideUtils.INSTANCE.loadImage(getContext(), item.lessonCoverUrl, im_pic);

        ImageView teacher_header = helper.getView(R.id.teacher_header);
        GlideUtils.INSTANCE.loadImage(getContext(), item.avatar, teacher_header, R.drawable.icon_student_default_head);

        helper.setText(R.id.subject_name, item.subjectName);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.videoGroupName);
        TextView tv_teacher_name = helper.getView(R.id.tv_teacher_name);
        tv_teacher_name.setText(item.teacherName);
        TextView tv_price = helper.getView(R.id.tv_price);
        // UiUtils turns the raw lesson price into display text; this adapter only compares that
        // text with the free-price string.
        String livePriceTextForStu = UiUtils.getLiveCoursePriceTextForStu(item.lessonPrice);

        View  tv_money_unit = helper.getView(R.id.tv_money_unit);
        // The currency unit is hidden only when the price text equals the free-price string
        // resource. Both branches set visibility because a recycled card may still hold the state
        // of the previous row.
        if (TextUtils.equals(livePriceTextForStu, getContext().getString(R.string.price_free_str))) {
            tv_money_unit.setVisibility(View.GONE);
        } else {
            tv_money_unit.setVisibility(View.VISIBLE);
        }

        tv_price.setText(livePriceTextForStu);
        TextView tv_course_num = helper.getView(R.id.tv_course_num);
        // The lesson count is joined with a fixed class-hour suffix, so a count of 12 shows
        // "12课时".
        tv_course_num.setText(item.lessonCount + "课时");
    }
}
