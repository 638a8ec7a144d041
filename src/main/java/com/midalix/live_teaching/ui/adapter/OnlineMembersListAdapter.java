/*
 * Shows class members as rows with a portrait, a name, a mic icon for the member's microphone
 * state, and a raised-hand icon shown only while a hand is up. setData replaces the rows' contents
 * and redraws all rows. Tapping a row's mic icon reports a type code and the member's user id to
 * the registered OnSubViewClickListener, which must carry out any change itself.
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

public class OnlineMembersListAdapter extends BaseRecyclerAdapter<OnlineMembersListAdapter.ViewHolder> {


    /**
     * Starts empty, so no rows exist before setData. setData copies entries in rather than keeping
     * the caller's list.
     */
    List<ClassMember> menberList = new ArrayList<>();
    private Context mContext;

    public OnlineMembersListAdapter(Context context) {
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
            // On picks ic_memeber_mic_on and off picks ic_memeber_mic_off, each read fresh from
            // the member on every bind.
            ivMic.setImageResource(member.isMicrophone() ? R.drawable.ic_memeber_mic_on : R.drawable.ic_memeber_mic_off);
            // Visibility is set both ways on each bind, so a recycled row does not keep a raised
            // hand from a previous member.
            iv_raise_hands.setVisibility(member.isHandUpOn() ? View.VISIBLE : View.GONE);
            // The lambda captures the member from this bind, so a tap reports whichever member was
            // last bound to this row. setOnSubViewClickListener must be called before any mic tap
            // reaches this handler.
            ivMic.setOnClickListener(v->{
                ivMic.setImageResource(member.isMicrophone() ? R.drawable.ic_memeber_mic_on : R.drawable.ic_memeber_mic_off);
                // The type is 1 when isMicrophone() is true at tap time and 0 otherwise. For
                // example, a member whose mic is on reports (1, userId).
                onSubViewClickListener.onSubViewClick(member.isMicrophone()?1:0,member.getUserId());
            });
        }
    }

    /**
     * Callback for taps on views inside a row; type carries the mic code described above.
     */
    public interface OnSubViewClickListener{
        void onSubViewClick(int type,String userId);
    }

    public OnSubViewClickListener onSubViewClickListener;

    public void setOnSubViewClickListener(OnSubViewClickListener onSubViewClickListener) {
        this.onSubViewClickListener = onSubViewClickListener;
    }
}
