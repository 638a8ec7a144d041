/*
 * Stand-in for RongCloud IMLib's Message (the SDK is not served by the registries here): a message body with
 * its conversation, sender, server uid and sent time.
 */
package io.rong.imlib.model;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.MessageTag;

/**
 * A message whose setters only store and whose getters only return, apart from setContent; a new
 * message starts as SENDING with an empty, mutable expansion map.
 */
public class Message {

    /**
     * This stub has only these five statuses and gives them no numeric codes, while the SDK's enum
     * also has DESTROYED and CANCELED and a code for each.
     */
    public enum SentStatus {
        SENDING, FAILED, SENT, RECEIVED, READ
    }

    private Conversation.ConversationType conversationType;
    private String targetId;
    private String objectName;
    private MessageContent content;
    private String senderUserId;
    private long sentTime;
    private String uId;
    private SentStatus sentStatus = SentStatus.SENDING;
    private Map<String, String> expansion = new HashMap<>();

    public Message() {
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.setTargetId(targetId);
        message.setConversationType(type);
        message.setContent(content);
        return message;
    }

    public MessageContent getContent() {
        return content;
    }

    /** Also takes the body's object name from its @MessageTag. */
    public void setContent(MessageContent content) {
        this.content = content;
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        if (tag != null) {
            objectName = tag.value();
        }
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public Map<String, String> getExpansion() {
        return expansion;
    }

    public void setExpansion(Map<String, String> expansion) {
        this.expansion = expansion;
    }
}
