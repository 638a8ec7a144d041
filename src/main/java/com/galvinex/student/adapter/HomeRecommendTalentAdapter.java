/*
 * Binds a recommended talent card: avatar with a default head, name, a school line, a live
 * indicator, and a follow button. The follow button is registered for child clicks, and its text,
 * background and color follow the watch flag.
 */
package com.galvinex.student.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.student.R;
import com.galvinex.student.bean.RecommendTalentListBean;

public class HomeRecommendTalentAdapter extends BaseQuickAdapter<RecommendTalentListBean, BaseViewHolder> {

    public HomeRecommendTalentAdapter() {
        super(R.layout.item_home_recommend_talent_layot);
        // Registering tv_focus routes taps on the follow button to the adapter's child click
        // listener rather than the item click.
        addChildClickViewIds(R.id.tv_focus);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendTalentListBean data) {
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        GlideUtils.INSTANCE.loadImage(getContext(), data.avatar, iv_avatar, R.drawable.icon_teacher_default_head);
        holder.setText(R.id.tv_name, data.username);
        // An empty or null graduateSchool shows the fixed 认证达人 label instead.
        holder.setText(R.id.tv_tip,TextUtils.isEmpty(data.graduateSchool)?"认证达人":data.graduateSchool);
        View tv_live_tip = holder.getView(R.id.tv_live_tip);
        LottieAnimationView view_live_anim = holder.getView(R.id.view_live_anim);
        // Both branches set visibility and animation state because holders are recycled: a row
        // rebound to an item that is not live must stop an animation started for a live one.
        if (data.living) {
            view_live_anim.setVisibility(View.VISIBLE);
            view_live_anim.playAnimation();
            tv_live_tip.setVisibility(View.VISIBLE);
        } else {
            view_live_anim.pauseAnimation();
            view_live_anim.setVisibility(View.GONE);
            tv_live_tip.setVisibility(View.GONE);
        }
        TextView tv_focus = holder.getView(R.id.tv_focus);
        // A true watch flag shows the followed state with a gray border and 999999 text; false
        // shows the 关注 button on a 2dc7aa fill with white text.
        if (data.watch) {
            tv_focus.setText("已关注");
            tv_focus.setBackgroundResource(R.drawable.shape_border_f0f0f0_1dp);
            tv_focus.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        } else {
            tv_focus.setText("关注");
            tv_focus.setBackgroundResource(R.drawable.shape_2dc7aa_12dp);
            tv_focus.setTextColor(getContext().getResources().getColor(R.color.white));
        }
    }

}
