/*
 * Renders class-member change messages as centered one-line notices without portrait or progress.
 * bindMessageContentViewHolder and getSummarySpannable both call getNotifyContent. As a result,
 * the chat bubble and the conversation summary show the same text, built from the message's action
 * and user name.
 */
package com.midalix.live_teaching.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import com.midalix.live_teaching.R;
import com.midalix.live_teaching.im.message.MemberChangedMessage;
import com.midalix.live_teaching.model.ClassMemberChangedAction;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 类成员变化消息提示
 */
public class ClassMemberChangedNotificationProvider extends BaseNotificationProvider<MemberChangedMessage> {

    public ClassMemberChangedNotificationProvider() {
        mConfig.showPortrait = false;
        mConfig.showProgress = false;
        mConfig.showSummaryWithName = false;
        mConfig.centerInHorizontal = true;
    }


    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MemberChangedMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView tvNotifyMessage = holder.getView(R.id.tv_message);

        tvNotifyMessage.setText(getNotifyContent(holder.getContext(), content));
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Claims only MemberChangedMessage content that is not marked as a destruct message; other
        // content is left to other providers.
        return messageContent instanceof MemberChangedMessage && !messageContent.isDestruct();
    }

    /**
     * The member's display name is replaced by the localized "you" when the message's IM user id
     * matches the logged-in user.
     */
    public String getNotifyContent(Context context, MemberChangedMessage content) {
        String userName = content.getUserName();
        String imUserId = RongIM.getInstance().getCurrentUserId();
        // Compares with the IM user id, which is what MemberChangedMessage.getUserId returns; when
        // no user is logged in the current id is null and the raw name is kept.
        if (null != imUserId && imUserId.equals(content.getUserId())) {
            userName = context.getString(R.string.you);
        }

        ClassMemberChangedAction classMemberChangedAction = content.getAction();
        String classMemberChangedText = "";
        // Each of JOIN, LEAVE and KICK picks a format string that takes the name; any other action
        // leaves the text empty.
        switch (classMemberChangedAction) {
            case JOIN:
                classMemberChangedText = context.getString(R.string.class_conversation_notify_member_join_format, userName);
                break;
            case LEAVE:
                classMemberChangedText = context.getString(R.string.class_conversation_notify_member_leave_format, userName);
                break;
            case KICK:
                classMemberChangedText = context.getString(R.string.class_conversation_notify_member_kick_format, userName);
                break;
            default:
                break;
        }
        return classMemberChangedText;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MemberChangedMessage content) {
        // Wraps the same text as the bubble, so the conversation summary matches the chat view.
        return new SpannableString(getNotifyContent(context, content));
    }
}
