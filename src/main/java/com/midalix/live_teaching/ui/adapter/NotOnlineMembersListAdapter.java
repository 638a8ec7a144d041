/*
 * Shows class members as rows with a portrait and a name, and hides the mic and raised-hand icons
 * on every row. setData replaces the rows' contents and redraws every row. Each ViewHolder reads
 * its member from the adapter's list by the position passed to onBind.
 */
package com.midalix.live_teaching.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvinex.base.utils.GlideImageLoaderUtils;
import com.midalix.live_teaching.R;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.ui.base.BaseRecyclerAdapter;
import com.midalix.live_teaching.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NotOnlineMembersListAdapter extends BaseRecyclerAdapter<NotOnlineMembersListAdapter.ViewHolder> {


    /**
     * Starts empty, so getItemCount returns 0 until setData is called. setData copies entries into
     * this same list rather than keeping the caller's list.
     */
    List<ClassMember> menberList = new ArrayList<>();
    private Context mContext;

    public NotOnlineMembersListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_members_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return menberList.size();
    }


    /**
     * Clearing and then adding means later changes to the caller's list do not alter the rows. A
     * null argument would throw at addAll. notifyDataSetChanged redraws every row because no
     * per-item difference is computed.
     */
    public void setData(List<ClassMember> classMembers) {
        menberList.clear();
        menberList.addAll(classMembers);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder{
        ImageView ivPortrait;
        TextView tvName;
        ImageView ivMic;
        ImageView iv_raise_hands;
        public ViewHolder(View itemView) {
            super(itemView);
            ivPortrait = itemView.findViewById(R.id.iv_portrait);
            tvName = itemView.findViewById(R.id.tv_name);
            ivMic = itemView.findViewById(R.id.iv_mic);
            iv_raise_hands = itemView.findViewById(R.id.iv_raise_hands);
        }

        @Override
        protected void onBind(int position) {
            ClassMember member = menberList.get(position);
            GlideImageLoaderUtils.getInstance().loadCircleImage(mContext,member.getHeadUrl(),ivPortrait);
            tvName.setText(member.getUserName());
            // Both icons are set to GONE on every bind, so a recycled row never shows icon state
            // from an earlier member.
            ivMic.setVisibility(View.GONE);
            iv_raise_hands.setVisibility(View.GONE);
        }
    }


}
