/*
 * Binds each group member to a row with a round avatar and the nickname. The member's role text is
 * compared with five fixed role names, and the result decides which placeholder drawable the image
 * loader gets with the avatar.
 */
package com.common.im.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.im.bean.GroupMemberBean;
import com.common.im_ui.R;
import com.galvinex.base.utils.GlideImageLoaderUtils;

import java.util.List;

//群聊的成员列表
public class MessageSettingGroupMemberAdapter extends BaseQuickAdapter<GroupMemberBean, BaseViewHolder> {


    public MessageSettingGroupMemberAdapter(  List<GroupMemberBean> groupMemberBeans) {
        super(R.layout.message_setting_group_member_list_item,groupMemberBeans);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupMemberBean item) {
        ImageView iconView = helper.getView(R.id.iv_icon);
        TextView titleView = helper.getView(R.id.tv_title);
        String roleType = item.getRoleType();
        // Role names must match exactly; an empty or null role, or any role not listed, takes the
        // else branch and its placeholder.
        if(!TextUtils.isEmpty(roleType)
                && ("乐团主管".equals(roleType)
                    || "运营主管".equals(roleType)
                    || "乐队指导".equals(roleType)
                    || "指导老师".equals(roleType)
                    || "衔接老师".equals(roleType))){
            GlideImageLoaderUtils.getInstance().loadCircleImage(getContext(),item.getAvatar(),R.drawable.ic_stu_student_head,iconView);
        }else {
            GlideImageLoaderUtils.getInstance().loadCircleImage(getContext(),item.getAvatar(),R.drawable.ic_teach_teacher_loading,iconView);
        }
        // Set on every bind, so a recycled row always shows the current member's nickname.
        titleView.setText(item.getNickname());
    }
}
