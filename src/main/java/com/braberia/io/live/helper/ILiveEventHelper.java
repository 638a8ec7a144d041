/*
 * Declares the live room's operations as one interface: chat registration and sending, joining and
 * leaving the RTC room, seat control, and room key-value info. Every seat and room-info operation
 * reports back through a ClickCallback rather than a return value, mostly with a Boolean, while
 * getRequestLiveVideoIds yields a list of ids and the list overload of getRoomInfoByKey yields a
 * map. Seats are addressed by int index, and users by userId string, except the two kick methods,
 * which take a User.
 */
package com.braberia.io.live.helper;

import cn.rongcloud.rtc.base.RCRTCLiveRole;

import com.braberia.io.live.bean.User;
import com.braberia.io.live.callback.ClickCallback;
import com.braberia.io.live.callback.IRoomCallBack;
import com.braberia.io.live.constant.CurrentStatusType;

import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Map;

/**
 * The live room's operations: registering for a room's chat messages, sending to it, joining and
 * leaving its RTC room, and the seat (mic) operations of a room.
 */
interface ILiveEventHelper {

    void changeUserRoom(String oldRoomId);

    void register(String roomID);

    void unRegister();

    void sendMessage(MessageContent msg, boolean showLocalMessage);

    /**
     * Unlike the other asynchronous operations here, it reports through an IRoomCallBack rather
     * than a ClickCallback.
     */
    void leaveRoom(IRoomCallBack callback);

    void joinRoom(String roomId, RCRTCLiveRole role, ClickCallback<Boolean> callback);

    void finishRoom(ClickCallback<Boolean> callback);

    void lockSeat(int operSeatIndex, boolean isLock, ClickCallback<Boolean> callback);

    void MuteSelf(int index, boolean isMute, ClickCallback<Boolean> callback);

    void muteSeat(int operSeatIndex, boolean isMute, ClickCallback<Boolean> callback);

    void pickUserToSeat(String userId, int seatIndex, ClickCallback<Boolean> callback);

    void cancelInvitation(String userId, ClickCallback<Boolean> callback);

    void acceptRequestSeat(String userId, ClickCallback<Boolean> callback);

    void rejectRequestSeat(String userId, ClickCallback<Boolean> callback);

    void enterSeat(int seatIndex, ClickCallback<Boolean> callback);

    void leaveSeat(ClickCallback<Boolean> callback);

    void switchVideoOrAudio(int seatIndex, boolean isVideo, ClickCallback<Boolean> callback);

    /**
     * This overload takes one key and reports only success as a Boolean. The next one takes a list
     * of keys and hands back a String-to-String map.
     */
    void getRoomInfoByKey(String key, ClickCallback<Boolean> callback);

    void getRoomInfoByKey(List<String> key, ClickCallback<Map<String, String>> roomInfoCallback);

    void updateRoomInfoKv(String key, String vaule, ClickCallback<Boolean> callback);

    void begin(String url, ClickCallback<Boolean> callback);

    void requestLiveVideo(int index, ClickCallback<Boolean> callback);

    void cancelRequestSeat(ClickCallback<Boolean> callback);

    void prepare(ClickCallback<Boolean> callback);

    void getRequestLiveVideoIds(ClickCallback<List<String>> callback);

    void kickUserFromSeat(User user, ClickCallback<Boolean> callback);

    void kickUserFromRoom(User user, ClickCallback<Boolean> callback);

    void switchToSeat(int seatIndex, ClickCallback<Boolean> callback);

    /**
     * This is the setter half of the seat-state pair read by getCurrentStatus. The value is one of
     * CurrentStatusType's three states.
     */
    void setCurrentStatus(CurrentStatusType currentStatus);

    CurrentStatusType getCurrentStatus();
}
