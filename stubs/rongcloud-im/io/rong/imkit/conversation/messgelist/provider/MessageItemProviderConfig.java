/*
 * Stand-in for RongCloud IMKit's MessageItemProviderConfig (the SDK is not served by the registries here): how
 * a message row is framed.
 */
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {

    public boolean showProgress = true;
    public boolean showReadState = false;
    public boolean showContentBubble = true;
    public boolean showPortrait = true;
    public boolean showSummaryWithName = true;
    public boolean centerInHorizontal = false;
}
