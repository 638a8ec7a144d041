/*
 * Defines the live-room screen. A presenter loads user and room info, reports joining and leaving,
 * and handles numbered actions. A view reacts to RTC and chat events: incoming messages, seat and
 * mic requests and outcomes, remote users joining, leaving or going offline, stream subscription,
 * role switches, likes, goods and snap-up messages. The view also shows room states such as rest,
 * finished, empty and closed video. getContentView is the only view member that returns a value.
 */
package com.galvinex.student.contract;

import android.view.View;

import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.bean.FriendInfoBean;
import com.galvinex.student.bean.LiveRoomInfoBean;
import com.braberia.io.live.message.RCChatJoinRoomMessage;
import com.braberia.io.live.message.RCOnSnappingUpMessage;
import com.braberia.io.live.message.RCUserKickOutMessage;
import com.braberia.io.live.message.RCUserLogOutUnusualMessage;
import com.braberia.io.live.message.RCUserSeatApplyMessage;
import com.braberia.io.live.message.RCUserSeatResponseMessage;
import com.braberia.io.live.message.RCUserSyncAddLikeCountMessage;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public interface LiveRoomContract {

    interface Presenter {

        void getUserInfoByUserId(String userId);

        void getRoomInfo(String roomId);

        void notifyJoinRoomAction(String userId, String roomId);

        /**
         * The action is a bare int code, and this interface defines none of the codes.
         */
        void handleAction(int actionCode);

        void notifyLeaveRoomAction();

    }

    interface view extends BaseView {

        /**
         * The flag travels with each message so the view can treat special messages apart from
         * ordinary chat.
         */
        void addMessageContent(Message message, boolean isSpecialMsg);

        void onLivePause();

        void liveRoomOffline();

        void switchChatMode(boolean mode);

        void addMessageList(List<MessageContent> messageList, boolean forward);

        void onRemoteUserPublishResource(String eventName);

        /**
         * 直播间成员数量
         */
        void syncMemberCount(String count);

        void onSubscribeFailed();

        void onPublishSuccess();

        void onInviteSeatMic(RCUserSeatApplyMessage seatApplyMessage);

        void onRefuseAllMicApply();

        void onExitSeatMicSuccess();

        void onSeatMicSuccess();

        void onUnderAllMic();

        void onSeatMicFail();

        void seatResponse(RCUserSeatResponseMessage userSeatResponse);

        void onUserJoinRoom(RCRTCRemoteUser user);
        void onUserLeftRoomMic(RCRTCRemoteUser user);
        void onUserOfflineRoomMic(RCRTCRemoteUser user);

        void onUserUnusualLogout(RCUserLogOutUnusualMessage message);

        void receiveJoinMessage(RCChatJoinRoomMessage message);

        void syncAudioStatus(boolean audioOpen);

        void onUserKickOutMsg(RCUserKickOutMessage kickOutMessage);

        void liveGoodsChange(String goodsId);

        void receiveSnapUpMessage(RCOnSnappingUpMessage snappingUp);

        void changeMicControlMode(boolean isFreeUpMicrophone);

        void subscribeAVStreamSuccess(List<RCRTCInputStream> inputs);

        void onSwitchRole(String eventName, RCRTCLiveRole role);

        void setRoomData(LiveRoomInfoBean roomInfoBean);

        void getRoomInfoSuccess(LiveRoomInfoBean roomInfoBean);

        void getFriendInfoSuccess(FriendInfoBean friendInfoBean);

        /**
         * This is the only error callback here that receives the Throwable itself.
         */
        void getRoomInfoError(Throwable e);

        /**
         * The view receives both the raw Message and its typed like-count content, so it has the
         * envelope as well as the payload.
         */
        void onAddLikeMessage(Message message, RCUserSyncAddLikeCountMessage messageContent);

        void showRestView();

        void showFinishView();

        /**
         * Hands back the screen's root View, unlike the other members, which only push data into
         * the view.
         */
        View getContentView();

        void showEmptyStatusView();

        /**
         * eventName identifies the triggering event, and isPull carries the new block state.
         */
        void changeBlackUserStatus(String eventName, boolean isPull);

        void showCloseVideoView();
    }
}
