/*
 * Renders role-change messages as centered one-line notices without portrait or progress.
 * getNotifyContent reads the changed user from the message and swaps the name for the localized
 * "you" when that user is the logged-in one. It then picks a format string by the new role. Both
 * the bubble binding and the conversation summary use that text.
 */
package com.midalix.live_teaching.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import com.midalix.live_teaching.R;
import com.midalix.live_teaching.im.message.RoleSingleChangedMessage;
import com.midalix.live_teaching.model.Role;
import com.midalix.live_teaching.model.RoleChangedUser;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 角色变化消息提示
 */
public class RoleChangedMessageItemProvider extends BaseNotificationProvider<RoleSingleChangedMessage> {

    public RoleChangedMessageItemProvider() {
        mConfig.showPortrait = false;
        mConfig.showProgress = false;
        mConfig.showSummaryWithName = false;
        mConfig.centerInHorizontal = true;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, RoleSingleChangedMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView tvNotifyMessage = holder.getView(R.id.tv_message);
        tvNotifyMessage.setText(getNotifyContent(holder.getContext(), content));
    }



    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Only RoleSingleChangedMessage content that is not marked as a destruct message is
        // handled here.
        return messageContent instanceof RoleSingleChangedMessage && !messageContent.isDestruct();
    }

    public String getNotifyContent(Context context, RoleSingleChangedMessage content) {
        RoleChangedUser userChanged = content.getUser();
        Role role = userChanged.getRole();
        // getCurrentUserId may be null when no RongIM user is logged in.
        String imUserId = RongIM.getInstance().getCurrentUserId();

        // The builder gets the name and then the separator, and substring drops exactly one
        // trailing character. With a one-character separator this gives back the name: a
        // 4-character name plus the separator is 5 characters, and substring(0, 4) returns the
        // name. A longer separator would keep all but its last character.
        StringBuilder userBuilder = new StringBuilder();
        String markNameSeparate = context.getString(R.string.mark_name_separate);
        String userName = userChanged.getUserName();
        // The name is replaced by the localized "you" only when the message's userId equals the
        // current IM user id; a null current id always keeps the name.
        String tempUserName = imUserId != null && imUserId.equals(userChanged.getUserId()) ? context.getString(R.string.you) : userName;
        userBuilder.append(tempUserName).append(markNameSeparate);

        String userText = userBuilder.substring(0, userBuilder.length() - 1);
        String roleChangeText = "";
        // LECTURER, STUDENT and LISTENER each have a format that takes the name; any other role
        // yields an empty string.
        switch (role) {
            case LECTURER:
                roleChangeText = context.getString(R.string.class_conversation_notify_role_to_lecturer, userText);
                break;
            case STUDENT:
                roleChangeText = context.getString(R.string.class_conversation_notify_role_to_student, userText);
                break;
            case LISTENER:
                roleChangeText = context.getString(R.string.class_conversation_notify_role_to_listener, userText);
                break;
            default:
                break;
        }
        return roleChangeText;
    }


    @Override
    public Spannable getSummarySpannable(Context context, RoleSingleChangedMessage content) {
        // Uses the same text as the bubble, wrapped for the conversation summary.
        return new SpannableString(getNotifyContent(context, content));
    }

}
