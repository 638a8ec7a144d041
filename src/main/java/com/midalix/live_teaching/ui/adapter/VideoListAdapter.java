/*
 * Binds class members to ClassVideoListItem tiles and tells an OnUserUpdateListener when a tile
 * needs its video refreshed. setListData keeps the caller's list itself.
 * notifyDataSetChanged(List) queues user ids whose tiles must refresh, and isUpdate consumes those
 * ids one at a time during onBind. removeItemSetChanged pulls one member out, and
 * addRemoveItemNotifyChanged puts it back at its old index; removeMember and removePosition hold
 * that member and index between the calls. Tile button and click events go to listeners set by the
 * owner.
 */
package com.midalix.live_teaching.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midalix.live_teaching.R;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.model.Role;
import com.midalix.live_teaching.model.UserInfo;
import com.midalix.live_teaching.ui.base.BaseRecyclerAdapter;
import com.midalix.live_teaching.ui.base.BaseViewHolder;
import com.midalix.live_teaching.ui.fragmnet.VideoViewManager;
import com.midalix.live_teaching.ui.view.ClassVideoListItem;
import com.midalix.live_teaching.ui.view.RadioRtcVideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class VideoListAdapter extends BaseRecyclerAdapter<VideoListAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so changes by the caller and by the remove/restore methods
     * affect each other. Null means zero items.
     */
    public List<ClassMember> memberList;
    private UserInfo userInfo;

    Context mContext;
    private OnUserUpdateListener listener;
    /**
     * User ids waiting for a forced onUpdate. Each id is dropped once isUpdate consumes it during
     * a bind.
     */
    private List<String> updateUserIds = Collections.synchronizedList(new ArrayList<>());
    //添加item位置
    private int removePosition = -1;
    //添加item内容
    private ClassMember removeMember;
    private OnItemBtnClickListener itemBtnClicklistener;

    public VideoListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        if(null == memberList) return 0;
        else return memberList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_list_item, parent, false);
        return new ViewHolder(view);
    }


    /**
     * With isChange false, the list and user info are only stored, and the caller must trigger a
     * redraw for rows to show them.
     */
    public void setListData(List<ClassMember> list, UserInfo userInfo, boolean isChange) {
        this.memberList = list;
        this.userInfo = userInfo;
        if (isChange) {
            notifyDataSetChanged();
        }
    }

    public void setOnUserUpdateListener(OnUserUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * New ids are merged without duplicates: pending [a] plus incoming [a, b] gives [a, b]. The
     * caller's list is then emptied and all rows are redrawn. A null or empty argument does
     * nothing, not even a redraw.
     */
    public void notifyDataSetChanged(List<String> updateUserIds) {
        if (updateUserIds != null && updateUserIds.size() > 0) {
            if (this.updateUserIds == null) {
                this.updateUserIds = updateUserIds;
            } else {
                for (String id : updateUserIds) {
                    if (!this.updateUserIds.contains(id)) {
                        this.updateUserIds.add(id);
                    }
                }
            }
            updateUserIds.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Before a new member is pulled out, the one pulled out earlier is put back at its saved
     * index. The exception is a saved member with id "-1" when the new member is a lecturer. Every
     * matching member is then removed and remembered. Example: [A, B, C] minus B leaves [A, C]
     * with removePosition 1. A later call for C restores [A, B, C], then removes C at index 2.
     */
    public void removeItemSetChanged(ClassMember removeMember) {
        if (removeMember == null) return;

        // 判断当前对象是否存在集合 存在就 添加至原位置
        if (removePosition >= 0 && this.removeMember != null &&
                !(this.removeMember.getUserId().equals("-1") && removeMember.getRole() == Role.LECTURER)) {
            memberList.add(removePosition, this.removeMember);
            this.removeMember = null;
        }

        Iterator<ClassMember> meminit = memberList.iterator();
        while (meminit.hasNext()) {
            ClassMember item = meminit.next();
            if (item.getUserId().equals(removeMember.getUserId())) {
                // The index is read before removal; indexOf returns the first element equal to
                // item.
                removePosition = memberList.indexOf(item);
                this.removeMember = item;
                meminit.remove();
                notifyItemRemoved(removePosition);
            }
        }
        // A full redraw follows the per-item removal notice, so every row rebinds.
        notifyDataSetChanged();
    }

    /**
     * Restores the saved member and notifies the insert plus a rebind from that index to the end,
     * because later positions shifted. Example: [A, C] with index 1 becomes [A, B, C], with a
     * range of (1, 2). Saved state is cleared in every case, so a second call does nothing.
     */
    public void addRemoveItemNotifyChanged(){
        if (removePosition >= 0 && removeMember != null){
            memberList.add(removePosition, removeMember);
            notifyItemInserted(removePosition);
            notifyItemRangeChanged(removePosition, memberList.size()-removePosition);
        }
        removePosition = -1;
        removeMember = null;
    }

    /**
     * Returns true only once per queued id, because a hit removes it. Another bind of the same
     * user will not refresh unless the id is queued again.
     */
    private boolean isUpdate(String userId) {
        boolean isUpdate = false;

        if (updateUserIds != null && updateUserIds.size() > 0) {
            isUpdate = updateUserIds.contains(userId);
            if (isUpdate) {
                int index = updateUserIds.indexOf(userId);
                updateUserIds.remove(index);
            }
        } else {
            isUpdate = false;
        }

        return isUpdate;
    }


    public class ViewHolder extends BaseViewHolder {
        ClassVideoListItem item;

        public ViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.video_view);
        }

        @Override
        protected void onBind(int position) {
            // The tile's previous member is read before setData replaces it, so a change of user
            // can be detected.
            ClassMember currentData = memberList.get(position);
            ClassMember oldData = item.getData();
            item.setUserInfo(userInfo);
            item.setData(currentData);
            // Forwards tile button events to itemBtnClicklistener, which must be set before any
            // button is tapped.
            item.setOnItemMemberClickListener((operate, isOn, classMember) -> {
                itemBtnClicklistener.onClick(operate, isOn, classMember);
            });

            // onUpdate fires when the tile was empty, when the user's id was queued, or when a
            // recycled tile now shows a different user. A rebind of the same unqueued user skips
            // it. isUpdate runs only when the tile was not empty, so an id queued for an empty
            // tile stays pending.
            if (oldData != null) {
                boolean isUpdate = isUpdate(currentData.getUserId());
                if ((currentData == null || isUpdate ||
                        !oldData.getUserId().equals(currentData.getUserId())) && listener != null) {
                    listener.onUpdate(item, position, currentData);
                }
            } else if (listener != null) {
                listener.onUpdate(item, position, currentData);
            }

            // The click is passed on only when this tile holds the RadioRtcVideoView that
            // VideoViewManager has for this user. onItemClickListener must be set by then.
            item.setOnClickListener(v -> {
                RadioRtcVideoView tempView = VideoViewManager.getInstance().get(currentData.getUserId());
                if (item.hasVideoView(tempView)) {
                    onItemClickListener.onItemClick(currentData);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ClassMember item);
    }

    public interface OnUserUpdateListener {
        void onUpdate(ClassVideoListItem item, int position, ClassMember item_member);
    }

    public interface OnItemBtnClickListener {
        void onClick(ClassVideoListItem.BtnOperate operate, boolean isOn, ClassMember classMember);
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener listener) {
        this.itemBtnClicklistener = listener;
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * The id equals the position, so ids shift whenever items are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
