/*
 * Lists a member's score entries as rows with a type icon, the score name and a download status,
 * and highlights the entry whose accompaniment id is selected. setData stores the selected id and
 * replaces the rows. onBind picks the icon from which of the two URLs are present and colours the
 * name and the status. initSubViewClick passes clicks on the icon and on the status text to the
 * holder.
 */
package com.midalix.live_teaching.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.midalix.live_teaching.R;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.ui.base.BaseRecyclerAdapter;
import com.midalix.live_teaching.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AccompanimentListAdapter  extends BaseRecyclerAdapter<AccompanimentListAdapter.ViewHolder> {
    /**
     * Despite its name, this list holds score entries rather than members, and setData copies the
     * given entries into it.
     */
    List<ClassMember.ScheduleStudentMusicScoresBean> menberList = new ArrayList<>();
    private Context mContext;
    /**
     * This is the selected accompaniment; a null or empty value leaves every name white.
     */
    private String musicScoreAccompanimentId;

    public AccompanimentListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_accompaniment_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return menberList.size();
    }

    public void setData(List<ClassMember.ScheduleStudentMusicScoresBean> classMembers, String musicScoreAccompanimentId) {
        this.musicScoreAccompanimentId = musicScoreAccompanimentId;
        menberList.clear();
        menberList.addAll(classMembers);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {
        ImageView ivType;
        TextView tvName;
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ivType = itemView.findViewById(R.id.iv_type);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }

        /**
         * The icon and the status text both use the holder as their click listener, and each is
         * tagged with the row position so the handler knows which entry was tapped.
         */
        @Override
        protected void initSubViewClick(int tagPosition) {
            super.initSubViewClick(tagPosition);
            ivType.setOnClickListener(this);
            ivType.setTag(tagPosition);
            tvStatus.setOnClickListener(this);
            tvStatus.setTag(tagPosition);
        }

        @Override
        protected void onBind(int position) {
            ClassMember.ScheduleStudentMusicScoresBean item = menberList.get(position);
            tvName.setText(item.getMusicScoreName());
            // When both a file URL and an mp3 URL are present, the isAccompaniment flag decides: 0
            // gives the acoustic icon and any other value gives the accompaniment icon.
            if (!TextUtils.isEmpty(item.getUrl())&&!TextUtils.isEmpty(item.getMp3Url())){
                if (item.getIsAccompaniment() == 0) {
                    ivType.setImageResource(R.drawable.ic_live_teaching_acoustic);
                } else {
                    ivType.setImageResource(R.drawable.ic_live_teaching_accompaniment);
                }
            }else {
                // When only one URL is present, the icon follows it: the file URL alone means
                // acoustic and the mp3 URL alone means accompaniment. With neither URL, the icon
                // keeps whatever the recycled view last showed.
                if (!TextUtils.isEmpty(item.getUrl())){
                    ivType.setImageResource(R.drawable.ic_live_teaching_acoustic);
                }else if (!TextUtils.isEmpty(item.getMp3Url())){
                    ivType.setImageResource(R.drawable.ic_live_teaching_accompaniment);
                }
            }

            // The emptiness check comes first so that a null selection never reaches equals and an
            // empty one never highlights a row.
            if (!TextUtils.isEmpty(musicScoreAccompanimentId) && musicScoreAccompanimentId.equals(item.getMusicScoreAccompanimentId())) {
                tvName.setTextColor(mContext.getResources().getColor(R.color.red_eb6363));
            } else {
                tvName.setTextColor(mContext.getResources().getColor(com.galvinex.base.R.color.white));
            }

            // This uses the same mapping as the download list: 1 is grey and done, 2 is red and
            // failed, and anything else is green and in progress.
            if(item.getDownStatus()==1){
                tvStatus.setText("已下载");
                tvStatus.setTextColor(mContext.getResources().getColor(com.galvinex.base.R.color.color_666666));
            }else if (item.getDownStatus()==2){
                tvStatus.setText("下载失败");
                tvStatus.setTextColor(mContext.getResources().getColor(com.galvinex.base.R.color.common_red));
            }else {
                tvStatus.setText("下载中");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.live_text_green));
            }
        }
    }
}
