package com.braberia.io.live.manager

import com.braberia.io.live.message.RCChatJoinRoomMessage
import com.braberia.io.live.message.RCChatModeMessage
import com.braberia.io.live.message.RCChatRoomCloseMessage
import com.braberia.io.live.message.RCChatRoomMemberNumMessage
import com.braberia.io.live.message.RCChatroomLocationMessage
import com.braberia.io.live.message.RCLiveBlackUserBlockMessage
import com.braberia.io.live.message.RCLiveBlackUserUnBlockMessage
import com.braberia.io.live.message.RCLiveGoodsChangeMessage
import com.braberia.io.live.message.RCOnSnappingUpMessage
import com.braberia.io.live.message.RCUserAddLikeMessage
import com.braberia.io.live.message.RCUserKickOutMessage
import com.braberia.io.live.message.RCUserLeaveRoomMessage
import com.braberia.io.live.message.RCUserLogOutUnusualMessage
import com.braberia.io.live.message.RCUserMicLeaveMessage
import com.braberia.io.live.message.RCUserSeatApplyMessage
import com.braberia.io.live.message.RCUserSeatResponseMessage
import com.braberia.io.live.message.RCUserSeatsCtrlMessage
import com.braberia.io.live.message.RCUserSyncAddLikeCountMessage
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

/**
 * The live room's chat-room messages: what arrives for a room (and what this user shows of his
 * own) is handed to the room's observers; sending goes to the chat room through the IM client.
 * The live room's message types are registered with IM when this is first used.
 */
object RCChatRoomMessageManager {

    private val received = PublishSubject.create<Message>()

    init {
        listOf(
            RCChatJoinRoomMessage::class.java, RCChatModeMessage::class.java,
            RCChatRoomCloseMessage::class.java, RCChatRoomMemberNumMessage::class.java,
            RCChatroomLocationMessage::class.java, RCLiveBlackUserBlockMessage::class.java,
            RCLiveBlackUserUnBlockMessage::class.java, RCLiveGoodsChangeMessage::class.java,
            RCOnSnappingUpMessage::class.java, RCUserAddLikeMessage::class.java,
            RCUserKickOutMessage::class.java, RCUserLeaveRoomMessage::class.java,
            RCUserLogOutUnusualMessage::class.java, RCUserMicLeaveMessage::class.java,
            RCUserSeatApplyMessage::class.java, RCUserSeatResponseMessage::class.java,
            RCUserSeatsCtrlMessage::class.java, RCUserSyncAddLikeCountMessage::class.java
        ).forEach { RongIM.registerMessageType(it) }
    }

    /** The messages of one room, as they arrive (on the thread that hands them over). */
    @JvmStatic
    fun obMessageReceiveByRoomId(roomId: String): Observable<Message> =
        received.filter { it.targetId == roomId }

    @JvmStatic
    fun onReceiveMessage(roomId: String, message: Message) {
        if (message.targetId == roomId) {
            received.onNext(message)
        }
    }

    /**
     * Sends to the chat room; on success the message is also shown to this user when showLocal
     * (the room does not send a member's own messages back).
     */
    @JvmStatic
    fun sendChatMessage(
        roomId: String,
        content: MessageContent,
        showLocal: Boolean,
        onSuccess: (String?) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        val message = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, content)
        RongIMClient.getInstance().sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message) {}

            override fun onSuccess(message: Message) {
                if (showLocal) {
                    received.onNext(message)
                }
                onSuccess(message.uId)
            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                onError(errorCode.code, errorCode.msg)
            }
        })
    }

    /** A notice for this user only: shown in the room's list, not sent. */
    @JvmStatic
    fun sendLocationMessage(roomId: String, message: Message) {
        message.senderUserId = RongIMClient.getInstance().currentUserId
        onReceiveMessage(roomId, message)
    }
}
