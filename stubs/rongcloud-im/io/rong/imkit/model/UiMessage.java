/*
 * Stand-in for RongCloud IMKit's UiMessage (the SDK is not served by the registries here): a message as a row
 * of the message list, with its sender's info.
 */
package io.rong.imkit.model;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class UiMessage {

    private final Message message;
    private int progress;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    /** The sender's info: the app's cached info, else what the message body carries. */
    public UserInfo getUserInfo() {
        UserInfo cached = message.getSenderUserId() == null ? null
                : RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        return cached != null || message.getContent() == null ? cached : message.getContent().getUserInfo();
    }

    public Conversation.ConversationType getConversationType() {
        return message.getConversationType();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public Message.SentStatus getSentStatus() {
        return message.getSentStatus();
    }
}
