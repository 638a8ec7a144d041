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
import com.midalix.live_teaching.im.message.ApplyForSpeechMessage;
import com.midalix.live_teaching.im.message.ControlDeviceNotifyMessage;
import com.midalix.live_teaching.im.message.DeviceStateChangedMessage;
import com.midalix.live_teaching.im.message.DisplayMessage;
import com.midalix.live_teaching.im.message.ExamSongDownloadMessage;
import com.midalix.live_teaching.im.message.ExamSongDownloadStatusMessage;
import com.midalix.live_teaching.im.message.MemberChangedMessage;
import com.midalix.live_teaching.im.message.MusicScoreDownloadMessage;
import com.midalix.live_teaching.im.message.PlayMidiMessage;
import com.midalix.live_teaching.im.message.RoleChangedMessage;
import com.midalix.live_teaching.im.message.RoleSingleChangedMessage;
import com.midalix.live_teaching.im.message.SpeechResultMessage;
import com.midalix.live_teaching.im.message.TicketExpiredMessage;
import com.midalix.live_teaching.im.message.TurnPageMessage;
import com.midalix.live_teaching.im.message.WhiteBoardMessage;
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
        // the classroom service's notices to the members of a class
        RongIM.registerMessageType(MemberChangedMessage.class);
        RongIM.registerMessageType(DeviceStateChangedMessage.class);
        RongIM.registerMessageType(DisplayMessage.class);
        RongIM.registerMessageType(ControlDeviceNotifyMessage.class);
        RongIM.registerMessageType(ApplyForSpeechMessage.class);
        RongIM.registerMessageType(SpeechResultMessage.class);
        RongIM.registerMessageType(TicketExpiredMessage.class);
        RongIM.registerMessageType(RoleChangedMessage.class);
        RongIM.registerMessageType(RoleSingleChangedMessage.class);
        RongIM.registerMessageType(WhiteBoardMessage.class);
        RongIM.registerMessageType(TurnPageMessage.class);
        RongIM.registerMessageType(PlayMidiMessage.class);
        RongIM.registerMessageType(MusicScoreDownloadMessage.class);
        RongIM.registerMessageType(ExamSongDownloadMessage.class);
        RongIM.registerMessageType(ExamSongDownloadStatusMessage.class);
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

    /** Messages as they arrive (a listener that handles one answers true). */
    public void addMessageReceiveListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.getInstance().addOnReceiveMessageListener(listener);
    }

    public void removeMessageReceiveListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.getInstance().removeOnReceiveMessageListener(listener);
    }

    public void addOnUnReadMessageListener(UnReadMessageManager.IUnReadMessageObserver observer) {
        UnReadMessageManager.getInstance().addObserver(UNREAD_TYPES, observer);
    }

    public void removeOnUnReadMessageListener(UnReadMessageManager.IUnReadMessageObserver observer) {
        UnReadMessageManager.getInstance().removeObserver(observer);
    }
}
