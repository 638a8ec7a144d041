/*
 * Extends the IM kit's message list adapter with a list of class members, so that a sender's IM
 * user id can be matched to a member and that member's role mapped to an avatar drawable. The
 * setter replaces the whole list and redraws every row. Until a list is set, both lookups fall
 * back to their defaults.
 */
package com.midalix.live_teaching.im.ui;

import com.midalix.live_teaching.R;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.model.Role;

import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;

import java.util.List;

public class ClassMessageListAdapter extends MessageListAdapter {
    /**
     * Held by reference as passed in. It is null until set, and both lookups treat null as an
     * empty class.
     */
    private List<ClassMember> classMemberInfoList;

    public ClassMessageListAdapter(IViewProviderListener<UiMessage> listener) {
        super(listener);
    }

    /**
     * 设置班级成员信息
     */
    public void setClassMemberInfoList(List<ClassMember> classMemberInfoList) {
        this.classMemberInfoList = classMemberInfoList;
        // Rebinds every row, since any row's avatar or member lookup may give a different result
        // with the new list.
        notifyDataSetChanged();
    }

    /**
     * 得到对应的头像
     */
    private int getAvatarResource(String userId) {
        // The listener avatar is the result when the list is null or when no member matches.
        int avatarResId = R.drawable.class_portrait_listener;

        if (classMemberInfoList == null) {
            return avatarResId;
        }

        for (ClassMember member : classMemberInfoList) {
            String id = member.getUserId();
            // Compares against getUserId, which returns the member's IM user id. The first match
            // wins, so a later duplicate id is ignored, and a null userId argument never matches.
            if (id != null && id.equals(userId)) {
                Role role = member.getRole();
                switch (role) {
                    case LISTENER:
                        avatarResId = R.drawable.class_portrait_listener;
                        break;
                    case STUDENT:
                        avatarResId = R.drawable.class_portrait_student;
                        break;
                    case LECTURER:
                        avatarResId = R.drawable.class_portrait_lecturer;
                        break;
                    default:
                        avatarResId = R.drawable.class_portrait_listener;
                        break;
                }
                return avatarResId;
            }
        }

        return avatarResId;
    }

    /**
     * 获取用户信息
     */
    private ClassMember getUserInfo(String userId) {
        if (classMemberInfoList == null) {
            return null;
        }

        // Uses the same first-match rule as the avatar lookup and returns null for a null list or
        // when nothing matches.
        for (ClassMember member : classMemberInfoList) {
            String id = member.getUserId();
            if (id != null && id.equals(userId)) {
                return member;
            }
        }

        return null;
    }
}
