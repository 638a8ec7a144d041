/*
 * Stand-in for RongCloud IMKit's RongIM (the SDK is not served by the registries here): the kit's entry point.
 * Connection, sending and conversations go to the app's IM client (RongIMClient.getInstance(), which relays
 * through the backend stand-in); user info goes to RongUserInfoManager; chats open in RongConversationActivity.
 */
package io.rong.imkit;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.FileMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Static and instance calls pass through: connection, sending, conversation and notification calls
 * go to RongIMClient, user and group info goes to RongUserInfoManager, and chats open through
 * RouteUtils with the title and sent time in a Bundle. Message templates live in one static list,
 * seeded with text, image and file providers; each registered template goes in front.
 */
public class RongIM {

    /** Extras of the conversation screen besides type and target: its title and the message to show. */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SENT_TIME = "fixedMsgSentTime";

    private static final RongIM INSTANCE = new RongIM();
    private static final List<BaseMessageItemProvider<?>> TEMPLATES = new CopyOnWriteArrayList<>();
    private static ConversationListBehaviorListener conversationListBehaviorListener;

    static {
        TEMPLATES.add(new TextMessageItemProvider());
        TEMPLATES.add(new ImageMessageItemProvider());
        TEMPLATES.add(new FileMessageItemProvider());
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Keeps the application context (IMCenter.getContext()); the app key is the hosted service's, unused here. */
    public static void init(Context context, String appKey) {
        IMCenter.getInstance().init(context);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        IMCenter.getInstance().connect(token, callback);
    }

    /** A message body type the app adds (rebuilt from its object name on receipt). */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    /** How the message list draws a message type; later templates win over the built-in ones. */
    public static void registerMessageTemplate(BaseMessageItemProvider<?> provider) {
        TEMPLATES.add(0, provider);
    }

    public static List<BaseMessageItemProvider<?>> getMessageTemplates() {
        return TEMPLATES;
    }

    /**
     * isCacheUserInfo is ignored here, as are the cache flags of the group and group-user setters
     * below; in RongCloud IMKit these flags choose whether the kit caches the info the provider
     * returns.
     */
    public static void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider);
    }

    public static void setGroupInfoProvider(UserDataProvider.GroupInfoProvider provider, boolean isCacheGroupInfo) {
        RongUserInfoManager.getInstance().setGroupInfoProvider(provider);
    }

    public static void setGroupUserInfoProvider(UserDataProvider.GroupUserInfoProvider provider, boolean isCache) {
        RongUserInfoManager.getInstance().setGroupUserInfoProvider(provider);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback,
                                    Conversation.ConversationType... types) {
        RongIMClient.getInstance().getConversationList(callback, types);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().getConversationNotificationStatus(type, targetId, callback);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status, callback);
    }

    /** Marks the conversation read; the unread observers hear the new total. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                UnReadMessageManager.getInstance().refresh();
                if (callback != null) {
                    callback.onSuccess(ok);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        RongUserInfoManager.getInstance().refreshGroupInfoCache(group);
    }

    public void refreshGroupUserInfoCache(GroupUserInfo groupUserInfo) {
        RongUserInfoManager.getInstance().refreshGroupUserInfoCache(groupUserInfo);
    }

    /** Updates the cached info of the current user when the name or portrait changed. */
    public void refreshCurrentUserInfoCacheIfNeed(String name, String portrait) {
        String userId = getCurrentUserId();
        if (userId == null) {
            return;
        }
        UserInfo cached = RongUserInfoManager.getInstance().getUserInfo(userId);
        String cachedPortrait = cached == null || cached.getPortraitUri() == null ? null : cached.getPortraitUri().toString();
        if (cached == null || !TextUtils.equals(cached.getName(), name) || !TextUtils.equals(cachedPortrait, portrait)) {
            UserInfo info = new UserInfo(userId, name, portrait == null ? null : Uri.parse(portrait));
            if (cached != null) {
                info.setExtra(cached.getExtra());
            }
            refreshUserInfoCache(info);
        }
    }

    /** Opens the conversation screen; sentTime (0 for none) names the message to show. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title,
                                  long sentTime) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TITLE, title);
        bundle.putLong(EXTRA_SENT_TIME, sentTime);
        RouteUtils.routeToConversationActivity(context, type, targetId, bundle);
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title, 0);
    }

    public void startGroupChat(Context context, String groupId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, groupId, title, 0);
    }
}
