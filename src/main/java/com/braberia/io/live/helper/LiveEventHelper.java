/*
 * Singleton that ties one live room's chat-room messaging to its RTC room. register stores the
 * room id and installs this object as an IM receive listener, after which onReceived hands
 * chat-room messages aimed at that id to RCChatRoomMessageManager. sendMessage routes outgoing
 * content through the same manager and records displayable messages in a shared list. joinChatRoom
 * quits and then rejoins the chat room, joinRoom joins the RTC room and keeps the returned
 * RCRTCRoom, and unRegister undoes both; roomId is the shared state these paths check.
 */
package com.braberia.io.live.helper;

import android.text.TextUtils;
import android.util.Log;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.RCRTCRoomConfig;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.braberia.io.live.bean.User;
import com.braberia.io.live.callback.ClickCallback;
import com.braberia.io.live.callback.IRoomCallBack;
import com.braberia.io.live.constant.CurrentStatusType;
import com.braberia.io.live.listener.RCLiveEventListener;
import com.braberia.io.live.manager.MusicControl;
import com.braberia.io.live.manager.RCChatRoomMessageManager;
import com.braberia.io.live.message.RCChatModeMessage;
import com.braberia.io.live.message.RCChatroomLocationMessage;
import com.braberia.io.live.message.RCUserSeatApplyMessage;
import com.braberia.io.live.message.RCUserSeatResponseMessage;
import com.braberia.io.live.message.RCUserSeatsCtrlMessage;
import com.braberia.io.live.model.RCLivevideoFinishReason;

import io.rong.imkit.IMCenter;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class：LiveEventHelper
 * Description :直播间事件的处理类
 */
public class LiveEventHelper extends RongIMClient.OnReceiveMessageWrapperListener implements ILiveEventHelper, RCLiveEventListener {

    /**
     * Holder-class idiom: the JVM creates INSTANCE lazily and only once, when getInstance first
     * touches this class.
     */
    private static class helper {
        static final LiveEventHelper INSTANCE = new LiveEventHelper();
    }

    /**
     * Current room id; null or empty means no room. onReceived, sendMessage and quitChatRoom do
     * nothing for the room while it is empty.
     */
    private String roomId;

    /**
     * Set by joinRoom's success callback; releaseLiveRoom unregisters its listener and sets it
     * back to null.
     */
    private RCRTCRoom rtcRoom;

    /**
     * Set by setCreateUserId and reset to empty by unRegister.
     */
    private String createUserId;

    /**
     * Messages to display, appended by sendMessage and cleared by releaseLiveRoom; getMessageList
     * hands out this same list, not a copy.
     */
    private List<MessageContent> messageList = new ArrayList<>();

    public static LiveEventHelper getInstance() {
        return helper.INSTANCE;
    }

    @Override
    public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {

        // A null message is never handled and yields false.
        if (message == null) return false;
        Log.i("pq", "onReceived message" + message);
        // Only chat-room messages for the registered room are forwarded. With roomId "r1", a
        // private message from "r1" or a chat-room message for "r2" falls through to false.
        if (!TextUtils.isEmpty(roomId)
                && TextUtils.equals(message.getTargetId(), roomId)
                && message.getConversationType() == Conversation.ConversationType.CHATROOM) {
            RCChatRoomMessageManager.onReceiveMessage(roomId, message);
            return true;
        }

        return false;
    }

    @Override
    public void changeUserRoom(String oldRoomId) {

    }

    @Override
    public void register(String roomID) {
        // Removing before adding keeps repeated register calls from leaving this listener attached
        // twice.
        IMCenter.getInstance().removeOnReceiveMessageListener(this);
        IMCenter.getInstance().addOnReceiveMessageListener(this);
        // roomId is set after the listener is attached, so a message arriving between the two
        // calls is checked against the previous id.
        this.roomId = roomID;
    }


    /**
     * Runs from unRegister and again from leaveRoom's success callback, so it must tolerate a
     * second call; the null check makes the room release a no-op the second time.
     */
    private void releaseLiveRoom() {
        if (messageList != null) {
            messageList.clear();
        }
        if (rtcRoom != null) {
            rtcRoom.unregisterRoomListener();
            rtcRoom = null;
        }
    }

    /**
     * 离开房间，释放房间资源
     */
    @Override
    public void unRegister() {
        // quitChatRoom reads roomId, so it is asked for before roomId is cleared.
        quitChatRoom();
        // Cleared so onReceived and sendMessage stop acting on this room at once, before the
        // async quits finish.
        roomId = "";
        createUserId = "";
        // Releases the message list and room listener at once; leaveRoom below repeats the release
        // only if the RTC leave succeeds.
        releaseLiveRoom();
        IMCenter.getInstance().removeOnReceiveMessageListener(this);
        // Null callback: the outcome of the RTC leave is not reported to anyone.
        leaveRoom(null);
    }

    @Override
    public void sendMessage(MessageContent msg, boolean showLocalMessage) {
        // Without a room id nothing is sent and only a log line records it.
        if (!TextUtils.isEmpty(roomId)) {
            // Location messages go out as a prebuilt Message through sendLocationMessage; all
            // other content goes through sendChatMessage with success and error lambdas.
            if (msg instanceof RCChatroomLocationMessage) {
                Message message = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, msg);
                // The object name comes from the content class's MessageTag annotation. If the
                // class has none, setObjectName is skipped.
                MessageTag tag = msg.getClass().getAnnotation(MessageTag.class);
                if (tag != null) {
                    message.setObjectName(tag.value());
                }
                RCChatRoomMessageManager.sendLocationMessage(roomId, message);
                // Location messages are listed right after the send call, whether or not it
                // succeeds and regardless of showLocalMessage, since isShowingMessage accepts
                // them.
                if (isShowingMessage(msg)) {
                    messageList.add(msg);
                }
            } else {
                // Other content is listed only in the success callback and only when
                // showLocalMessage is true; isShowingMessage is not consulted on this path.
                RCChatRoomMessageManager.sendChatMessage(roomId, msg, showLocalMessage, (messageId) -> {
                    Log.i("pq", "发送成功");
                    if (showLocalMessage) {
                        messageList.add(msg);
                    }
                    return null;
                }, (errcode, s) -> {
                    Log.i("pq", "发送失败:" + errcode + "---" + s);
                    return null;
                });
            }
        } else {
            Log.i("pq", "房间信息错误roomid为null");
        }

    }

    /**
     * 离开 RTC 房间
     */
    @Override
    public void leaveRoom(IRoomCallBack callback) {
        // No room id is passed; the engine leaves whatever RTC room it currently holds.
        RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {

            @Override
            public void onSuccess() {
                // Music is stopped and room resources are released only on success; on failure
                // this method leaves rtcRoom as it is.
                MusicControl.getInstance().stopPlayMusic();
                releaseLiveRoom();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                // A null callback is allowed, and unRegister passes one.
                if (callback != null) {
                    callback.onError(rtcErrorCode.getValue(), rtcErrorCode.getReason());
                }
            }
        });

    }


    /**
     * 加入聊天室，先退出再重新加入
     */
    public void joinChatRoom(final String roomID, final IRongCoreCallback.OperationCallback operationCallback) {
        // roomId is overwritten before the emptiness check, so an empty argument also clears the
        // current room.
        roomId = roomID;
        if (TextUtils.isEmpty(roomId)) return;
        // The join runs from both onSuccess and onError of the quit, so a failed quit never blocks
        // the rejoin.
        RongChatRoomClient.getInstance().quitChatRoom(roomId, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                Log.i("pq", "quit chart room success");
                joinChatRoomAfterLeave(roomID, operationCallback);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                Log.i("pq", "quit chart room fail:" + e);
                joinChatRoomAfterLeave(roomID, operationCallback);
            }
        });


    }

    private void joinChatRoomAfterLeave(String roomID, final IRongCoreCallback.OperationCallback operationCallback) {
        // The caller's callback is passed straight through, so it reports only the join, never the
        // preceding quit.
        RongChatRoomClient.getInstance().joinChatRoom(roomID, -1, operationCallback);
    }

    /**
     * 退出聊天室
     */
    public void quitChatRoom() {
        // The quit result is only logged; callers receive no outcome.
        if (TextUtils.isEmpty(roomId)) return;
        RongChatRoomClient.getInstance().quitChatRoom(roomId, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                Log.i("pq", "quit chart room success");

            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                Log.i("pq", "quit chart room fail:" + e);
            }
        });
    }

    /**
     * 在 RTC 上进行加入房间
     */
    @Override
    public void joinRoom(String roomId, RCRTCLiveRole role, final ClickCallback<Boolean> callback) {
        // When IM is not connected, the method only logs and never calls callback, so a caller
        // waiting on it gets no answer.
        if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            // Joins as a LIVE_AUDIO_VIDEO room in the role the caller supplies.
            RCRTCRoomConfig roomConfig = RCRTCRoomConfig.Builder.create().setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO).setLiveRole(role).build();
            RCRTCEngine.getInstance().joinRoom(roomId, roomConfig, new IRCRTCResultDataCallback<RCRTCRoom>() {
                @Override
                public void onSuccess(RCRTCRoom rcrtcRoom) {
                    // The room is stored before callback runs, so the callback can already read it
                    // through getRtcRoom.
                    rtcRoom = rcrtcRoom;
                    callback.onResult(true, "");
                }

                @Override
                public void onFailed(RTCErrorCode rtcErrorCode) {
                    // The failure message embeds the error code's string form after a fixed
                    // prefix.
                    callback.onResult(false, "join room error,errorCode:" + rtcErrorCode);
                }
            });
        } else {
            Log.i("pq", "rongIM unConnection");
        }
    }

    /**
     * Null before any register or join, and empty after unRegister.
     */
    public String getRoomId() {
        return roomId;
    }

    @Override
    public void onRoomMixTypeChange() {

    }

    @Override
    public void onRoomDestroy() {

    }

    @Override
    public void onUserEnter(String userId, int onlineCount) {


    }

    @Override
    public void onUserExit(String userId, int onlineCount) {

    }

    @Override
    public void onUserKickOut(String userId, String operatorId) {


    }

    @Override
    public void onRoomInfoUpdate(String key, String value) {

    }

    @Override
    public void onReceiveMessage(Message message) {

    }

    @Override
    public void finishRoom(ClickCallback<Boolean> callback) {
    }

    @Override
    public void lockSeat(int operSeatIndex, boolean isLock, ClickCallback<Boolean> callback) {


    }

    @Override
    public void MuteSelf(int index, boolean isMute, ClickCallback<Boolean> callback) {

    }

    @Override
    public void muteSeat(int operSeatIndex, boolean isMute, ClickCallback<Boolean> callback) {


    }


    @Override
    public void pickUserToSeat(String userId, int seatIndex, ClickCallback<Boolean> callback) {


    }

    @Override
    public void cancelInvitation(String userId, ClickCallback<Boolean> callback) {


    }

    @Override
    public void acceptRequestSeat(String userId, ClickCallback<Boolean> callback) {


    }

    @Override
    public void rejectRequestSeat(String userId, ClickCallback<Boolean> callback) {


    }

    @Override
    public void enterSeat(int seatIndex, ClickCallback<Boolean> callback) {

    }

    @Override
    public void leaveSeat(ClickCallback<Boolean> callback) {


    }

    @Override
    public void switchVideoOrAudio(int seatIndex, boolean isVideo, ClickCallback<Boolean> callback) {


    }


    @Override
    public void getRoomInfoByKey(String key, ClickCallback<Boolean> callback) {


    }

    @Override
    public void getRoomInfoByKey(List<String> key, ClickCallback<Map<String, String>> roomInfoCallback) {


    }

    @Override
    public void updateRoomInfoKv(final String key, String vaule, ClickCallback<Boolean> callback) {


    }

    @Override
    public void begin(final String url, ClickCallback<Boolean> callback) {


    }

    @Override
    public void requestLiveVideo(int index, ClickCallback<Boolean> callback) {


    }

    @Override
    public void onOutputSampleBuffer(RCRTCVideoFrame videoFrame) {

    }

    @Override
    public void cancelRequestSeat(ClickCallback<Boolean> callback) {


    }

    @Override
    public void prepare(ClickCallback<Boolean> callback) {


    }


    @Override
    public RCRTCConfig.Builder onInitRCRTCConfig(RCRTCConfig.Builder builder) {
        return null;
    }

    /*
     * 网络信号发生变化
     */
    @Override
    public void onNetworkStatus(long level) {

    }

    @Override
    public void getRequestLiveVideoIds(ClickCallback<List<String>> callback) {

    }

    @Override
    public void onLiveVideoUpdate(List<String> lineUpUserIds) {

    }

    @Override
    public void onLiveVideoStopped(final RCLivevideoFinishReason finishReason) {

    }

    /**
     * Null until a joinRoom succeeds, and null again after releaseLiveRoom.
     */
    public RCRTCRoom getRtcRoom() {
        return rtcRoom;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }


    @Override
    public void onLiveVideoStarted() {

    }

    /**
     * Decides which content types count as displayable; sendMessage consults it only on the
     * location-message path.
     */
    public boolean isShowingMessage(MessageContent msg) {
        return msg instanceof TextMessage
                || msg instanceof RCChatroomLocationMessage
                || msg instanceof RCUserSeatsCtrlMessage
                || msg instanceof RCChatModeMessage
                || msg instanceof RCUserSeatApplyMessage
                || msg instanceof RCUserSeatResponseMessage;
    }

    /**
     * Returns the live list itself, so changes made by callers show up here, and releaseLiveRoom
     * clears them.
     */
    public List<MessageContent> getMessageList() {
        return messageList;
    }

    @Override
    public void kickUserFromSeat(User user, ClickCallback<Boolean> callback) {

    }


    @Override
    public void kickUserFromRoom(User user, ClickCallback<Boolean> callback) {
    }


    @Override
    public void switchToSeat(int seatIndex, ClickCallback<Boolean> callback) {

    }

    @Override
    public void onRoomInfoReady() {

    }

    @Override
    public void setCurrentStatus(CurrentStatusType currentStatus) {

    }

    @Override
    public CurrentStatusType getCurrentStatus() {
        return null;
    }
}
