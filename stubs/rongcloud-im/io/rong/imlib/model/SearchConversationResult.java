/*
 * Stand-in for RongCloud IMLib's SearchConversationResult (the SDK is not served by the registries here): a
 * conversation whose history matched a search, and how many of its messages matched.
 */
package io.rong.imlib.model;

public class SearchConversationResult {

    private final Conversation conversation;
    private final int matchCount;

    public SearchConversationResult(Conversation conversation, int matchCount) {
        this.conversation = conversation;
        this.matchCount = matchCount;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public int getMatchCount() {
        return matchCount;
    }
}
