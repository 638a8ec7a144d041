/*
 * Shows tuning-fork options in a RecyclerView and marks one row as selected by swapping its icon.
 * The selected row is a single index held by the adapter, and setting it rebinds every row so both
 * the old and the new row refresh.
 */
package com.galvinex.musictuner.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.musictuner.R;
import com.galvinex.musictuner.bean.MusicTuningForkBean;

public class MusicTuningForkAdapter extends BaseQuickAdapter<MusicTuningForkBean, BaseViewHolder> {

    /**
     * Starts at -1, which matches no list index, so no row shows the select icon until a position
     * is set.
     */
    private int currentSelectPos = -1;

    public MusicTuningForkAdapter() {
        super(R.layout.item_music_tuning_fork_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, MusicTuningForkBean item) {
        holder.setText(R.id.tv_options, item.getTitle());
        ImageView imageView = holder.getView(R.id.iv_options);
        // Compared with the holder's layout position, so the stored index must be counted the same
        // way the RecyclerView lays out its rows.
        if (currentSelectPos == holder.getLayoutPosition()) {
            imageView.setImageResource(R.drawable.icon_music_menu_select);
        } else {
            imageView.setImageResource(R.drawable.icon_music_menu_normal);
        }
    }

    public int getCurrentSelectPos() {
        return currentSelectPos;
    }

    public void setCurrentSelectPos(int currentSelectPos) {
        this.currentSelectPos = currentSelectPos;
        notifyDataSetChanged();
    }
}
