/*
 * Binds a talent style card in a list with load-more support. The first row gets a taller cover
 * than the rest. A liveStatus of 1 switches the card to live mode: it loads the live cover, shows
 * the live title, background, label and animation, and sets the tip to 正在直播 in red. Otherwise it
 * shows the normal cover, hides the live views, and sets the tip to a gray view count. Every view
 * is set in both branches, so recycled rows carry nothing over.
 */
package com.galvinex.student.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.student.R;
import com.galvinex.student.bean.HomeStyleBean;

public class HomeTalentStyleAdapter extends BaseQuickAdapter<HomeStyleBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Both heights are converted from dp once in the constructor, 222dp for the first cover and
     * 168dp for the rest. For example, at a density of 3 they become 666 and 504 pixels.
     */
    private  int long_img_height =0;
    private  int normal_img_height =0;
    public HomeTalentStyleAdapter() {
        super(R.layout.item_home_talent_style_layout);
        long_img_height = SizeUtils.dp2px(222);
        normal_img_height = SizeUtils.dp2px(168);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeStyleBean.RowsBean data) {
        ImageView iv_cover = holder.getView(R.id.iv_cover);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_cover.getLayoutParams();
        // Every row other than the first resets to the normal height, so a recycled holder does
        // not keep the tall one.
        if (holder.getLayoutPosition()==0) {
            layoutParams.height = long_img_height;
        } else {
            layoutParams.height = normal_img_height;
        }
        iv_cover.setLayoutParams(layoutParams);
        // Only the exact string 1 counts as live; live rows load liveCoverImg and others load
        // cover.
        boolean living = TextUtils.equals(data.liveStatus,"1");
        // Only the top corners are rounded, with a radius value of 10, and the video placeholder
        // is shown until the image arrives.
        GlideUtils.INSTANCE.loadTopRoundImage(getContext(),living?data.liveCoverImg:data.cover,iv_cover,10,R.drawable.bg_video_placeholder);
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setVisibility(living?View.VISIBLE:View.GONE);
        // The live title text is written even when the view is hidden.
        tv_title.setText(data.liveTitle);
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        GlideUtils.INSTANCE.loadImage(getContext(),data.avatar,iv_avatar,R.drawable.icon_teacher_default_head);
        holder.setText(R.id.tv_name,data.username);
        TextView tv_tip = holder.getView(R.id.tv_tip);
        View tv_live_anim_tip = holder.getView(R.id.tv_live_anim_tip);
        LottieAnimationView iv_live_anim = holder.getView(R.id.iv_live_anim);
        View viewLiveBg = holder.getView(R.id.view_live_bg);
        // The animation is paused and hidden in the other branch, so a recycled holder stops
        // playing once it is bound to a row that is not live.
        if(living){
            viewLiveBg.setVisibility(View.VISIBLE);
            tv_live_anim_tip.setVisibility(View.VISIBLE);
            iv_live_anim.setVisibility(View.VISIBLE);
            iv_live_anim.playAnimation();
            tv_tip.setText("正在直播");
            tv_tip.setTextColor(getContext().getResources().getColor(R.color.color_ff0000));
        }else{
            viewLiveBg.setVisibility(View.GONE);
            tv_live_anim_tip.setVisibility(View.GONE);
            iv_live_anim.pauseAnimation();
            iv_live_anim.setVisibility(View.GONE);
            // browse must be an integer type for %d; for example, 120 shows as 120人观看.
            tv_tip.setText(String.format("%d人观看", data.browse));
            tv_tip.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Gives the library a standard load-more module bound to this adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
