/*
 * Shows one class member as a tile with a name, a role label, a slot for the member's video view,
 * and three checkboxes for that member's microphone, camera and music mode. The checkboxes appear
 * only when the viewer is the lecturer and the tile shows someone else. setData, setUserInfo and
 * setHideRole each redraw the tile from the member and the viewer. A checkbox the user presses
 * reports its new state, with the member, through OnItemMemberClickListener.
 */
package com.midalix.live_teaching.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.LinearLayout;

import com.midalix.live_teaching.databinding.ClassItemVideoListBinding;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.model.Role;
import com.midalix.live_teaching.model.UserInfo;
import com.midalix.live_teaching.widget.OnOperateItemListener;
import com.midalix.live_teaching.widget.OperateItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A member's video tile: the video view, the member's name and role, a line of text when there is no
 * video, and for the teacher the switches of the member's microphone, camera and music mode.
 */
public class ClassVideoListItem extends RelativeLayout {

    /**
     * The ordinals 0, 1 and 2 serve as the checkbox ids, so this order sets the order of the
     * switches, and every lookup by id depends on it.
     */
    public enum BtnOperate {
        MIC,
        CAMERA,
        MUSIC_MODE
    }

    public interface OnItemMemberClickListener {
        void onClick(BtnOperate operate, boolean isOn, ClassMember member);
    }

    private final ClassItemVideoListBinding binding;
    private ClassMember data;
    private UserInfo userInfo;
    private boolean hideRole;
    private OnItemMemberClickListener onItemMemberClickListener;

    public ClassVideoListItem(Context context) {
        this(context, null);
    }

    public ClassVideoListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ClassItemVideoListBinding.inflate(LayoutInflater.from(context), this, true);
        List<OperateItem> items = new ArrayList<>();
        // One checkbox is made for each BtnOperate, with its id set to the ordinal, so
        // BtnOperate.values()[item.id] maps a change back to its switch.
        for (BtnOperate operate : BtnOperate.values()) {
            OperateItem item = new OperateItem();
            item.id = operate.ordinal();
            item.type = OperateItem.Type.CHECKBOX;
            items.add(item);
        }
        binding.btnOperateView.initView(items, new OnOperateItemListener() {
            @Override
            public void onCheckedChanged(View compoundButton, OperateItem item, boolean isChecked) {
                // isPressed is true only for a change made by touch, so setChecked calls from
                // refresh are not reported to the listener. Nothing is reported without a listener
                // or a member.
                if (compoundButton.isPressed() && onItemMemberClickListener != null && data != null) {
                    onItemMemberClickListener.onClick(BtnOperate.values()[item.id], isChecked, data);
                }
            }

            @Override
            public void onItemClicked(View view, OperateItem item) {
            }
        });
        // The switches stay hidden until refresh finds that the viewer may operate this member.
        binding.btnOperateView.setVisibility(GONE);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        refresh();
    }

    public void setData(ClassMember member) {
        this.data = member;
        refresh();
    }

    public ClassMember getData() {
        return data;
    }

    public void setHideRole(boolean hideRole) {
        this.hideRole = hideRole;
        refresh();
    }

    private void refresh() {
        binding.classTvVideoItemName.setText(data == null ? "" : data.getUserName());
        boolean lecturer = data != null && data.getRole() == Role.LECTURER;
        // A LECTURER gets the lecturer label and any other member gets the other label; with no
        // member the text is empty.
        binding.classTvVideoItemRole.setText(lecturer ? "老师" : data == null ? "" : "学生");
        binding.classTvVideoItemRole.setVisibility(hideRole || data == null ? GONE : VISIBLE);
        // For example, a lecturer viewing a student's tile sees the switches. A lecturer viewing
        // their own tile does not, and neither does a student viewing any tile.
        boolean operable = data != null && userInfo != null && userInfo.getRole() == Role.LECTURER
                && !TextUtils.equals(userInfo.getUserId(), data.getUserId());
        binding.btnOperateView.setVisibility(operable ? VISIBLE : GONE);
        // The checkbox states are synced only when there is a member; with none, they keep their
        // last state but are hidden.
        if (data != null) {
            ((CheckBox) binding.btnOperateView.getView(BtnOperate.MIC.ordinal())).setChecked(data.isMicrophone());
            ((CheckBox) binding.btnOperateView.getView(BtnOperate.CAMERA.ordinal())).setChecked(data.isCamera());
            ((CheckBox) binding.btnOperateView.getView(BtnOperate.MUSIC_MODE.ordinal())).setChecked(data.isMusicMode());
        }
    }

    public void setOnItemMemberClickListener(OnItemMemberClickListener listener) {
        this.onItemMemberClickListener = listener;
    }

    public void addVideoView(RadioRtcVideoView view, LinearLayout.LayoutParams params) {
        // A view can have only one parent, so it is removed from its old one first for addView to
        // succeed, for example when a view moves from a list tile to the big window.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The container is emptied so that the new view is its only child.
        binding.classVideoItemVideoviewContainer.removeAllViews();
        binding.classVideoItemVideoviewContainer.addView(view, params);
    }

    public boolean hasVideoView(RadioRtcVideoView view) {
        // A null view counts as absent.
        return view != null && view.getParent() == binding.classVideoItemVideoviewContainer;
    }

    public void removeVideoView() {
        binding.classVideoItemVideoviewContainer.removeAllViews();
    }

    public void clear() {
        // The video is removed first, then the data is set to null, whose refresh empties the name
        // and hides the role and the switches.
        removeVideoView();
        setData(null);
    }

    public void contentText(int resId) {
        binding.classTvVideoItemContent.setText(resId);
    }

    public void setContentVisibility(int visibility) {
        binding.classTvVideoItemContent.setVisibility(visibility);
    }
}
