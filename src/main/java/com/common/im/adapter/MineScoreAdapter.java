/*
 * Binds score-sheet rows for a paged list: a charge badge, the sheet name, composer, the adding
 * user's avatar and name, a horizontal list of tags, and a selected or plain card background. The
 * adapter starts with no rows, and implementing LoadMoreModule with addLoadMoreModule gives it the
 * library's load-more support for later pages. Each item's isSelect flag chooses the background,
 * so callers change selection by updating the item and rebinding its row.
 */
package com.common.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.im.bean.MusicSheetListBean;
import com.common.im_ui.R;
import com.galvinex.base.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MineScoreAdapter extends BaseQuickAdapter<MusicSheetListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    public MineScoreAdapter() {
        super(R.layout.cl_layout_mine_score_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicSheetListBean.RowsBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvAuthorName = helper.getView(R.id.tv_author_name);
        ImageView imState = helper.getView(R.id.im_state);
        ImageView imHeader = helper.getView(R.id.im_header);
        TextView tvTeacherName=helper.getView(R.id.tv_teacher_name);
        RecyclerView rvMark = helper.getView(R.id.rv_mark);
        ConstraintLayout constraintLayout=helper.getView(R.id.constraintLayout);
        // Only the three known charge types set a badge; any other value leaves the badge
        // background from the view's previous binding.
        switch (item.chargeType) {
            case "FREE":
                //免费
                imState.setBackgroundResource(R.drawable.icon_score_free);
                break;
            case "CHARGE":
                //按需付费
                imState.setBackgroundResource(R.drawable.icon_score_demand);
                break;
            case "VIP":
                // VIP特权
                imState.setBackgroundResource(R.drawable.icon_score_vip);
                break;
        }
        tvName.setText(item.musicSheetName);
        tvAuthorName.setText(item.composer);
        GlideUtils.INSTANCE.loadImage(getContext(), item.addUserAvatar, imHeader, R.drawable.icon_teacher_default_head);
        //添加乐谱的人
        tvTeacherName.setText(item.addName);
        // Tags come from the sheet name split on commas; e.g. "A,B" gives the tags "A" and "B",
        // and a name without a comma gives one tag equal to the name. An empty name hides the tag
        // list.
        if (!TextUtils.isEmpty(item.musicSheetName)) {
            rvMark.setVisibility(View.VISIBLE);
            List<String> strings = new ArrayList<>();
            if (item.musicSheetName.contains(",")) {
                String[] split = item.musicSheetName.split(",");
                for (String str : split) {
                    strings.add(str);
                }
            } else {
                strings.add(item.musicSheetName);
            }
            // A new layout manager and ItemMarkAdapter are created on each bind, so the recycled
            // inner list shows only this item's tags.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvMark.setLayoutManager(layoutManager);
            rvMark.setAdapter(new ItemMarkAdapter(strings));
        } else {
            rvMark.setVisibility(View.GONE);
        }
        if(item.isSelect){
            constraintLayout.setBackgroundResource(com.galvinex.base.R.drawable.bg_white_10dp_border_2dc7aa);
        }else {
            constraintLayout.setBackgroundResource(com.galvinex.base.R.drawable.bg_white_10dp);
        }
    }

    /**
     * Returning a BaseLoadMoreModule for this adapter is how the library's LoadMoreModule contract
     * gets its load-more helper.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
