/*
 * Shows picked photos as rounded thumbnails and, while more may be added, a trailing add tile.
 * getItemCount and onBindViewHolder share one rule: in add mode with fewer than maxSelectNum
 * photos, the cell at position selectList.size() is the add tile, and otherwise every cell is a
 * photo. A tap on any cell goes to the item click listener with its position.
 */
package com.midalix.live_teaching.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.base.utils.GlideImageLoaderUtils;
import com.midalix.live_teaching.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class AddPhotoListAdapter extends RecyclerView.Adapter<AddPhotoListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * This is the upper bound on photos; once it is reached, the add tile disappears and the cell
     * count is capped at this value.
     */
    private int maxSelectNum = 0;
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * When false, the adapter only displays photos: there is no add tile and the count equals the
     * number of photos.
     */
    private boolean isAddPhoto = true;

    public AddPhotoListAdapter(Context mContex, int maxSelectNum) {
        mContext = mContex;
        this.maxSelectNum = maxSelectNum;
    }

    public AddPhotoListAdapter(Context mContex, int maxSelectNum, boolean isAddPhoto) {
        mContext = mContex;
        this.maxSelectNum = maxSelectNum;
        this.isAddPhoto = isAddPhoto;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.complaint_photo_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener is set on every bind so that the captured position matches the cell. It
        // fires for photo cells and for the add tile alike, so it must be set before the first
        // tap.
        holder.llIcon.setOnClickListener(view -> onItemClickListener.onItemClick(position));
        if (selectList.size() < maxSelectNum && isAddPhoto) {
            // For example, maxSelectNum 9 with 3 photos gives 4 cells: positions 0 to 2 load
            // thumbnails, and position 3, which equals the size, becomes the add tile.
            if (selectList.size() != position) {
                GlideImageLoaderUtils.getInstance().loadCustRoundCircleImage(mContext, selectList.get(position).getPath(), holder.ivIcon, 5);
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.tvIcon.setVisibility(View.GONE);
            } else {
                holder.ivIcon.setVisibility(View.GONE);
                holder.tvIcon.setVisibility(View.VISIBLE);
                // The add tile hides the image view but still gives it the add background and
                // icon, which replaces any thumbnail the recycled view held.
                holder.ivIcon.setBackgroundResource(R.drawable.bg_phone_selecter);
                holder.ivIcon.setImageResource(R.drawable.ic_add_photo);
            }
        } else {
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.tvIcon.setVisibility(View.GONE);
            GlideImageLoaderUtils.getInstance().loadCustRoundCircleImage(mContext, selectList.get(position).getPath(), holder.ivIcon, 5);
        }
    }

    @Override
    public int getItemCount() {
        if (!isAddPhoto) {
            return selectList.size();
        }
        // An empty list still yields one cell, which is the add tile.
        if (selectList.size() == 0) {
            return 1;
        } else if (selectList.size() < maxSelectNum) {
            return selectList.size() + 1;
        } else {
            return maxSelectNum;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvIcon;
        LinearLayout llIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvIcon = itemView.findViewById(R.id.tv_icon);
            llIcon = itemView.findViewById(R.id.ll_icon);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<LocalMedia> list) {
        selectList.clear();
        selectList.addAll(list);
        notifyDataSetChanged();
    }
}
