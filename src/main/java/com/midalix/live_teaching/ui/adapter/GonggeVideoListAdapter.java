/*
 * Lays out class members' video tiles in a grid sized from the screen and the member count. It
 * tracks which member is shown enlarged and which member is temporarily taken out. setListData
 * sets the list and the tile size. onBind sizes each tile, binds its member and calls the update
 * listener when the tile is fresh, shows a different user or was flagged through
 * notifyDataSetChanged(List). removeItemSetChanged takes a member out and remembers its index, and
 * addRemoveItemNotifyChanged puts it back there.
 */
package com.midalix.live_teaching.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvinex.base.utils.ScreenUtils;
import com.galvinex.base.utils.SizeUtils;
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

public class GonggeVideoListAdapter extends BaseRecyclerAdapter<GonggeVideoListAdapter.ViewHolder> {
    Context mContext;
    /**
     * This is the very list passed to setListData, not a copy, so removals and reinsertions here
     * also change the caller's list.
     */
    public List<ClassMember> memberList;
    private OnUserUpdateListener listener;
    private UserInfo userInfo;
    /**
     * Holds the user ids whose tiles must call the update listener on their next bind. isUpdate
     * removes each id once it has been consumed.
     */
    private List<String> updateUserIds = Collections.synchronizedList(new ArrayList<String>());
    /**
     * A value of -1 means no member is currently taken out; otherwise it is the index removeMember
     * came from.
     */
    private int removePosition = -1;
    private int dividerWidth = 1;
    private int screenHeight;
    private int screenWidth;
    int height = 0;
    int width = 0;
    private ClassMember removeMember;

    /**
     * This is the enlarged member; onBind returns early for its tile, so that tile gets no new
     * size, data or listeners while the member is enlarged.
     */
    private ClassMember bigClassMember = null;

    public GonggeVideoListAdapter(Context mContext) {
        this.mContext = mContext;
        screenHeight = ScreenUtils.getScreenHeight();
        dividerWidth = SizeUtils.dp2px(10);
        // The usable width leaves out a 10dp margin on each side.
        screenWidth = ScreenUtils.getScreenWidth() - dividerWidth * 2;
    }

    @Override
    public int getItemCount() {
        return memberList == null ? 0 : memberList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_gongge_video_list_item, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }


    public class ViewHolder extends BaseViewHolder {
        ClassVideoListItem item;
        LinearLayout clGroup;

        public ViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.video_view);
            clGroup = itemView.findViewById(R.id.cl_group);
        }

        @Override
        protected void onBind(int position) {

            ClassMember itemMember = memberList.get(position);
            if (bigClassMember != null && itemMember.getUserId().equals(bigClassMember.getUserId())) {
                return;
            }
            if (width > 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) item.getLayoutParams();
                if (layoutParams == null)
                    layoutParams = new LinearLayout.LayoutParams(width, height);
                else {
                    layoutParams.height = height;
                    layoutParams.width = width;
                }
                clGroup.setLayoutParams(layoutParams);
            }
            // This is read before setData, so it holds the member the recycled tile showed last,
            // or null for a fresh tile.
            ClassMember data = item.getData();
            item.setUserInfo(userInfo);
            item.setData(itemMember);
            item.setOnItemMemberClickListener((operate, mute, member) -> {
                itemBtnClicklistener.onClick(operate, mute, member);
            });
            if (data != null) {
                boolean isUpdate = isUpdate(itemMember.getUserId());
                // The listener runs for a fresh tile, a different user id or a flagged id. A tile
                // that still shows the same unflagged user is not passed to it again.
                if ((itemMember == null || isUpdate || !data.getUserId().equals(itemMember.getUserId()))
                        && listener != null) {
                    listener.onUpdate(item, position, itemMember);
                }
            } else {
                if (listener != null) {
                    listener.onUpdate(item, position, itemMember);
                }
            }

            item.setOnClickListener(v -> {
                // The member is enlarged only when this tile already holds that member's video
                // view from VideoViewManager; otherwise the click does nothing.
                RadioRtcVideoView videoView = VideoViewManager.getInstance().get(itemMember.getUserId());
                boolean b = item.hasVideoView(videoView);
                if (b) {
                    bigClassMember = itemMember;
                    onItemClickListener.onItemClick(itemMember);
                }

            });
        }

    }

    public interface OnItemClickListener {
        void onItemClick(ClassMember member);
    }

    public void setListData(List<ClassMember> list, UserInfo userInfo, boolean isNotify) {
        this.memberList = list;
        this.userInfo = userInfo;
        // The grid uses 2 columns for up to 4 members and 3 columns above that. It uses 1 row for
        // up to 2 members, 2 rows for 3 to 6 and 3 rows above 6. For example, 5 members give 3
        // columns and 2 rows, so width is (screenWidth - 2 * divider) / 3 and height is
        // (screenHeight - divider) / 2.
        int columns = 2;
        if (list.size() > 4)
            columns = 3;
        int rows = 3;
        if (list.size() <= 6) {
            if (list.size() > 2) {
                rows = 2;
            } else rows = 1;
        }
        width = (screenWidth - dividerWidth * (columns - 1)) / columns;
        height = (screenHeight - dividerWidth * (rows - 1)) / rows;
        // With isNotify false, only the sizes change, and tiles pick them up on their next bind.
        if (isNotify)
            notifyDataSetChanged();
    }

    public void setOnUserUpdateListener(OnUserUpdateListener listener) {
        this.listener = listener;
    }


    /**
     * Merges the ids without duplicates, then clears the caller's list and redraws everything. A
     * null or empty list does nothing.
     */
    public void notifyDataSetChanged(List<String> indexs) {
        if (indexs != null && indexs.size() > 0) {
            if (updateUserIds == null) {
                updateUserIds = indexs;
            } else {
                for (String index : indexs
                ) {
                    if (!updateUserIds.contains(index)) {
                        updateUserIds.add(index);
                    }
                }
            }
            indexs.clear();
            notifyDataSetChanged();
        }
    }

    public void removeItemSetChanged(ClassMember removeMember) {
        if (removeMember == null)
            return;
        // A member taken out earlier is first put back at its old index. This is skipped when that
        // stored member has id -1 and the member now being removed is a lecturer.
        if (removePosition >= 0 && this.removeMember != null && !(this.removeMember.getUserId().equals("-1")
                && removeMember.getRole() == Role.LECTURER)) {
            memberList.add(removePosition, this.removeMember);
            this.removeMember = null;
        }
        Iterator<ClassMember> iterator = memberList.iterator();
        while (iterator.hasNext()) {
            ClassMember next = iterator.next();
            // Each match is removed and remembered; if several match, the last one is the one
            // reinserted later.
            if (next.getUserId().equals(removeMember.getUserId())) {
                removePosition = memberList.indexOf(next);
                this.removeMember = next;
                iterator.remove();
                notifyItemRemoved(removePosition);
            }
        }
        notifyDataSetChanged();
    }

    public void addRemoveItemNotifyChanged() {
        // Reinserts the remembered member and refreshes from its index to the end, because every
        // later row shifts down by one. The state is reset either way.
        if (removePosition >= 0 && removeMember != null) {
            memberList.add(removePosition, removeMember);
            notifyItemInserted(removePosition);
            notifyItemRangeChanged(removePosition, memberList.size() - removePosition);
        }
        removePosition = -1;
        removeMember = null;
    }

    /**
     * Reports the flag and consumes it: the id is removed on the first check, so only one bind
     * triggers the listener.
     */
    private boolean isUpdate(String userId) {
        if (updateUserIds != null && updateUserIds.size() > 0) {
            boolean contains = updateUserIds.contains(userId);
            if (contains) {
                int index = updateUserIds.indexOf(userId);
                updateUserIds.remove(index);
            }
            return contains;
        }
        return false;
    }

    public interface OnUserUpdateListener {
        void onUpdate(ClassVideoListItem item, int position, ClassMember member);
    }

    private OnItemBtnClickListener itemBtnClicklistener;

    public void setOnItemBtnClickListener(OnItemBtnClickListener listener) {
        this.itemBtnClicklistener = listener;
    }

    public interface OnItemBtnClickListener {
        void onClick(ClassVideoListItem.BtnOperate operate, boolean selected
                , ClassMember classMember);
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void removeBigClassMember() {
        bigClassMember = null;
    }

    /**
     * Ids equal positions, so they shift whenever a member is removed or reinserted.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
