/*
 * Shows one row per class member with a round portrait, the name and that member's download status
 * for a single accompaniment. setData stores the accompaniment id and replaces the rows, then each
 * bound row searches the member's score entries for that id.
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

public class AccompanimentDownloadListAdapter extends BaseRecyclerAdapter<AccompanimentDownloadListAdapter.ViewHolder> {
    /**
     * setData copies the caller's entries into this list, so later changes to the caller's list
     * show only after setData is called again.
     */
    List<ClassMember> menberList = new ArrayList<>();
    private Context mContext;
    /**
     * This is the accompaniment whose status every row shows. onBind compares it with each score
     * entry, so it must be set through setData before any row binds.
     */
    private String musicScoreAccompanimentId;

    public AccompanimentDownloadListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_accompaniment_download_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return menberList.size();
    }

    /**
     * Clears and refills the rows, then redraws the whole list, because a new accompaniment id can
     * change the status of every row.
     */
    public void setData(List<ClassMember> classMembers, String musicScoreAccompanimentId) {
        this.musicScoreAccompanimentId = musicScoreAccompanimentId;
        menberList.clear();
        menberList.addAll(classMembers);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        ImageView ivPortrait;
        TextView tvName;
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPortrait = itemView.findViewById(R.id.iv_portrait);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }

        @Override
        protected void onBind(int position) {
            ClassMember classMember = menberList.get(position);
            GlideImageLoaderUtils.getInstance().loadCircleImage(mContext, classMember.getHeadUrl(), ivPortrait);
            tvName.setText(classMember.getUserName());
            // The status is cleared first so that a recycled row shows no status when the member
            // has no entry for this accompaniment.
            tvStatus.setText("");
            List<ClassMember.ScheduleStudentMusicScoresBean> scheduleStudentMusicScores = classMember.getScheduleStudentMusicScores();
            for (ClassMember.ScheduleStudentMusicScoresBean scoresBean : scheduleStudentMusicScores) {
                // Only the first entry with a matching id is used, because the break stops the
                // scan there.
                if (musicScoreAccompanimentId.equals(scoresBean.getMusicScoreAccompanimentId())) {
                    // Status 1 shows the downloaded label in grey and 2 the failed label in red.
                    // Any other value, 0 included, shows the in-progress label in green.
                    if(scoresBean.getDownStatus()==1){
                        tvStatus.setText("已下载");
                        tvStatus.setTextColor(mContext.getResources().getColor(com.galvinex.base.R.color.color_666666));
                    }else if (scoresBean.getDownStatus()==2){
                        tvStatus.setText("下载失败");
                        tvStatus.setTextColor(mContext.getResources().getColor(com.galvinex.base.R.color.common_red));
                    }else {
                        tvStatus.setText("下载中");
                        tvStatus.setTextColor(mContext.getResources().getColor(R.color.live_text_green));
                    }
                    break;
                }
            }
        }
    }

    public interface OnSubViewClickListener {
        void onSubViewClick(int position, String musicScoreAccompanimentId);
    }

    public OnSubViewClickListener onSubViewClickListener;

    public void setOnSubViewClickListener(OnSubViewClickListener onSubViewClickListener) {
        this.onSubViewClickListener = onSubViewClickListener;
    }
}
