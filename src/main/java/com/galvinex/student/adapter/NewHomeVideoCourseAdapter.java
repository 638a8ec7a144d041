/*
 * Binds home-page video course items to item_home_video_list_layout: a cover image with rounded
 * top corners, subject name, video group name, teacher name and a learner count line.
 */
package com.galvinex.student.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.student.R;
import com.galvinex.student.bean.HomeLiveAndVideoBean;

public class NewHomeVideoCourseAdapter extends BaseQuickAdapter<HomeLiveAndVideoBean.VideoCourseBean, BaseViewHolder> {
    public NewHomeVideoCourseAdapter() {
        super(R.layout.item_home_video_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLiveAndVideoBean.VideoCourseBean item) {
        ImageView imgCover = helper.getView(R.id.iv_cover);
        // Loads lessonCoverUrl with a corner radius of 10 on the top edge, showing
        // bg_video_placeholder while loading or when no image is available.
        GlideUtils.INSTANCE
                .loadTopRoundImage(getContext(), item.lessonCoverUrl, imgCover
                        , 10, R.drawable.bg_video_placeholder);
        TextView tv_cover_name = helper.getView(R.id.subject_name);
        tv_cover_name.setText(item.subjectName);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.videoGroupName);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.teacherName);
        TextView tv_num = helper.getView(R.id.tv_tip);
        // buyCount is concatenated with the "人在学" suffix, so a count of 25 reads "25人在学".
        tv_num.setText(item.buyCount + "人在学");
    }
}
