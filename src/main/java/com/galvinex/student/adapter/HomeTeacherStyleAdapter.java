/*
 * Binds a teacher style video card from the list given to the constructor. It shows a cover image,
 * or a frame from the video URL when there is no cover, plus the description, avatar, name, view
 * count and a live label.
 */
package com.galvinex.student.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.student.R;
import com.galvinex.student.bean.HomeStyleBean;

import java.util.List;

public class HomeTeacherStyleAdapter extends BaseQuickAdapter<HomeStyleBean.RowsBean, BaseViewHolder> {
    public HomeTeacherStyleAdapter(List<HomeStyleBean.RowsBean> data) {
        super(R.layout.layout_home_teacher_style_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeStyleBean.RowsBean item) {
        ImageView imPic = helper.getView(R.id.im_pic);
        TextView title = helper.getView(R.id.tv_title);
        ImageView teacherHeader = helper.getView(R.id.im_teacher_header);
        TextView teacherName = helper.getView(R.id.tv_teacher_name);
        TextView watchCount = helper.getView(R.id.tv_watch_count);
        // An empty or null cover falls back to a thumbnail taken from videoUrl; otherwise the
        // cover loads with the video placeholder.
        if (TextUtils.isEmpty(item.cover)) {
            GlideUtils.INSTANCE.loadVideoThumbnail(getContext(),item.videoUrl,imPic);
        } else {
            GlideUtils.INSTANCE.loadImage(getContext(),item.cover,imPic,R.drawable.bg_video_placeholder);
        }
        title.setText(item.describe);
        GlideUtils.INSTANCE.loadImage(getContext(),item.avatar,teacherHeader);
        teacherName.setText(item.username);
        // The view count is concatenated, so a browse of 35 shows as 35人观看.
        watchCount.setText(item.browse+"人观看");
        // Only a liveing value of exactly 1 shows the label, and both branches set visibility so
        // recycled rows are reset.
        if (TextUtils.equals(item.liveing,"1")) {
            helper.setVisible(R.id.liveing_text,true);
        } else {
            helper.setVisible(R.id.liveing_text,false);
        }
    }
}
