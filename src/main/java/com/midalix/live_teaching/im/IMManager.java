package com.midalix.live_teaching.im;

import android.content.Context;

import com.midalix.live_teaching.common.ResultCallback;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.messgelist.provider.RCChatShareLiveProvider;
import io.rong.imkit.conversation.messgelist.provider.RCChatShareMusicProvider;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.widget.CustomMessage;
import io.rong.imkit.widget.RCChatShareLiveMessage;
import io.rong.imkit.widget.RCChatShareMusicMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * The app's IM connection: sets up the kit with the app's own message types and their views, connects with
 * the user's IM token, signs out, and tells unread-count observers about private and group chats.
 */
public class IMManager {

    private static final IMManager INSTANCE = new IMManager();

    /** The conversation types whose unread messages count on the messages tab. */
    private static final Conversation.ConversationType[] UNREAD_TYPES = {
            Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP};

    public static IMManager getInstance() {
        return INSTANCE;
    }

    private IMManager() {
    }

    /**
     * Starts the kit and registers the message types the app sends (share cards, group notices) and the
     * views that draw the cards; a message of an unregistered type is not shown.
     */
    public void init(Context context) {
        RongIM.init(context, "");
        RongIM.registerMessageType(RCChatShareMusicMessage.class);
        RongIM.registerMessageType(RCChatShareLiveMessage.class);
        RongIM.registerMessageType(CustomMessage.class);
        RongIM.registerMessageTemplate(new RCChatShareMusicProvider());
        RongIM.registerMessageTemplate(new RCChatShareLiveProvider());
    }

    /** Connects with the user's IM token; the callback gets the IM user id, or the error code. */
    public void login(String token, ResultCallback<String> callback) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                if (callback != null) {
                    callback.onSuccess(userId);
                }
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                if (callback != null) {
                    callback.onFail(errorCode.code, errorCode.name());
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        });
    }

    public void logout() {
        RongIM.getInstance().logout();
    }

    public void addOnUnReadMessageListener(UnReadMessageManager.IUnReadMessageObserver observer) {
        UnReadMessageManager.getInstance().addObserver(UNREAD_TYPES, observer);
    }

    public void removeOnUnReadMessageListener(UnReadMessageManager.IUnReadMessageObserver observer) {
        UnReadMessageManager.getInstance().removeObserver(observer);
    }
}
