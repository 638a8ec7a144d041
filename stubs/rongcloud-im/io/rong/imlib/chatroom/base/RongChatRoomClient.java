/*
 * Stand-in for RongCloud IMLib's RongChatRoomClient (the SDK is not served by the registries here): joining and
 * leaving a chat room through the connected client (RongIMClient), whose relay delivers the room's messages.
 */
package io.rong.imlib.chatroom.base;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.RongIMClient;

public class RongChatRoomClient {

    private static final RongChatRoomClient INSTANCE = new RongChatRoomClient();

    public static RongChatRoomClient getInstance() {
        return INSTANCE;
    }

    /** Joins the room; defMessageCount (history fetched on joining, -1 for none) is not used here. */
    public void joinChatRoom(String roomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        RongIMClient.getInstance().chatRoom(roomId, true, callback);
    }

    public void quitChatRoom(String roomId, IRongCoreCallback.OperationCallback callback) {
        RongIMClient.getInstance().chatRoom(roomId, false, callback);
    }
}
