/*
 * Binds each RecentPracticeBean.RowsBean into an item_recent_practice_layout row: the sheet name,
 * composer, uploader, one tag per subject, a featured badge and an album badge drawn by
 * MusicSheetUtils. createSubjectView builds the subject tags on the fly in a LinearLayout that
 * convert empties first. The divider line is hidden on the final row.
 */
package com.galvinex.base.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.R;
import com.galvinex.base.bean.RecentPracticeBean;
import com.galvinex.base.utils.MusicSheetUtils;
import com.galvinex.base.utils.SizeUtils;

/**
 * 最近练习
 */
public class RecentPracticeAdapter extends BaseQuickAdapter<RecentPracticeBean.RowsBean, BaseViewHolder> {
    public RecentPracticeAdapter() {
        super(R.layout.item_recent_practice_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentPracticeBean.RowsBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvAuthor = helper.getView(R.id.tv_author);
        TextView tvUploadAuthor = helper.getView(R.id.tv_upload_author);
        LinearLayout ll_music_subject = helper.getView(R.id.ll_music_subject);

        ImageView ivGoodTag = helper.getView(R.id.iv_good_tag);
        ImageView ivAlbumTag = helper.getView(R.id.iv_album_tag);
        if (tvName != null) {
            tvName.setText(item.musicSheetName);
        }
        if (tvAuthor != null) {
            // An empty or null composer shows nothing; otherwise a dash is prefixed, so "Bach"
            // becomes "-Bach".
            tvAuthor.setText(TextUtils.isEmpty(item.composer) ? "" : String.format("-%s", item.composer));
        }
        if (tvUploadAuthor != null) {
            tvUploadAuthor.setText(String.format("上传者：%s", item.addName));
        }

        if (ll_music_subject != null) {
            ll_music_subject.removeAllViews();
        }
        if (!TextUtils.isEmpty(item.subjectNames)) {
            // subjectNames is comma-separated, so "Piano,Violin" yields two tags in that order.
            String[] subjects = item.subjectNames.split(",");
            if (subjects != null && subjects.length > 0) {
                for (int i = 0; i < subjects.length; i++) {
                    // ll_music_subject is cleared above, so a recycled row shows only this item's tags.
                    createSubjectView(ll_music_subject, subjects[i]);
                }
            }
        }
        // Only the exact string "1" shows the featured badge; null or any other value hides it.
        ivGoodTag.setVisibility(TextUtils.equals(item.exquisiteFlag, "1") ? View.VISIBLE : View.GONE);
        MusicSheetUtils.addAlbumTag(item.albumNums, ivAlbumTag);

        View lineView = helper.getView(R.id.view_line);
        // INVISIBLE rather than GONE keeps the space of the last row's line, so row heights stay
        // equal.
        if (helper.getLayoutPosition() != getData().size() - 1) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Inflates one subject tag with attachToRoot set to false, styles it in code, and adds it with
     * wrap-content params.
     */
    private void createSubjectView(ViewGroup viewGroup, String subjectName) {
        TextView typeTv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_subject_item_layout, viewGroup, false);
        typeTv.setText(subjectName);
        typeTv.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
        typeTv.setBackgroundResource(R.drawable.shape_effbf9_9dp);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin depends on the tags already present: the first tag gets none and each later
        // tag gets 4dp on its left, so gaps fall only between tags.
        if (viewGroup.getChildCount() >= 1) {
            lp.setMargins(SizeUtils.dp2px(4), 0, 0, 0);
        }
        viewGroup.addView(typeTv, lp);
    }
}
