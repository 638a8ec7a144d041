/*
 * Stand-in for RongCloud IMKit's BaseUiConversation (the SDK is not served by the registries here): a row of
 * the conversation list around its conversation.
 */
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

public class BaseUiConversation {

    public Conversation mCore;

    public BaseUiConversation(Conversation conversation) {
        mCore = conversation;
    }
}
