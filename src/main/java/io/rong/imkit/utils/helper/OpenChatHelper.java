/*
 * Opens private or group chat screens through the IM SDK and sends a live-room share card. goChat
 * and goGroupChat check the id first. sendShareLiveMessage fills an RCChatShareLiveMessage, maps
 * the integer room type to a conversation type with getConversationType, and reports the send
 * result as a toast.
 */
package io.rong.imkit.utils.helper;

import android.content.Context;
import android.text.TextUtils;

import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.UiUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.RCChatShareLiveMessage;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class OpenChatHelper {

    /**
     * 单聊
     */
    public static final String SINGLE_CHAT = "single";

    /**
     * 开启单聊
     *
     * @param targetId 对方id
     * @param title    标题
     */
    public static void goChat(Context context, String targetId, String title) {
        // An empty target id returns without any feedback, unlike goGroupChat.
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        RongIM.getInstance().startPrivateChat(context, targetId, title);
    }

    /**
     * 开启群聊会话
     *
     * @param context 上下文
     * @param groupId 群id
     * @param title   标题
     */
    public static void goGroupChat(Context context, String groupId,
                                   String title) {
        // The fast-click check comes first, so a repeated tap is dropped before the empty-id toast
        // can show.
        if (UiUtils.isFastClick()) return;
        if (TextUtils.isEmpty(groupId)) {
            ToastUtil.getInstance().showShort("报名未结束，暂无群组");
            return;
        }
        RongIM.getInstance().startGroupChat(context, groupId, title);
    }

    /**
     * 发送直播消息
     */
    public static void sendShareLiveMessage(String targetId,int roomType,String liveRoomId,String teacherAvatar,String teacherName,String liveDescMessage){
        RCChatShareLiveMessage rcChatShareLiveMessage = new RCChatShareLiveMessage();
        rcChatShareLiveMessage.setTeacherAvatar(teacherAvatar);
        rcChatShareLiveMessage.setRoomUID(liveRoomId);
        rcChatShareLiveMessage.setTeacherName(teacherName);
        rcChatShareLiveMessage.setLiveDescMessage(liveDescMessage);
        // roomType is passed through getConversationType, so a value no type carries sends the
        // card as a private message.
        Message message = Message.obtain(targetId, getConversationType(roomType), rcChatShareLiveMessage);
        // The object name is taken from the class's MessageTag annotation, so it always equals the
        // tag the content type declares.
        MessageTag messageTag = rcChatShareLiveMessage.getClass().getAnnotation(MessageTag.class);
        if (messageTag != null) {
            message.setObjectName(messageTag.value());
        }

        // Results reach the user only as toasts. The attach callback does nothing, and no error
        // code is passed back to the caller.
        RongIM.getInstance().sendMessage(message,
                "直播分享", "[曲谱分享]",
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {
                        ToastUtil.getInstance().showShort("分享成功");
                    }

                    @Override
                    public void onError(Message message,
                                        RongIMClient.ErrorCode errorCode) {
                        ToastUtil.getInstance().showShort("分享失败");
                    }
                });
    }



    /**
     * Scans the enum constants in declaration order and returns the first whose getValue equals
     * type. A value that no constant carries falls back to PRIVATE rather than null.
     */
    public static Conversation.ConversationType getConversationType(int type) {
        Conversation.ConversationType[] allConversationType = Conversation.ConversationType.values();
        for (int i = 0; i < allConversationType.length; i++) {
            if (allConversationType[i].getValue() == type) {
                return allConversationType[i];
            }

        }
        return Conversation.ConversationType.PRIVATE;
    }
}
