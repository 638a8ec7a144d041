/*
 * Runs a student's live classroom screen. It loads room details over HTTP, listens to the chat
 * messages for that room and hands each kind it recognises to the attached view, and reacts to RTC
 * room events by subscribing to remote audio and video. init checks the IM connection before it
 * fetches room info. A successful fetch stores currentRoomInfo and starts the message
 * subscription. Later, leaveRoom with isExit true leads through joinRoom to setCurrentRoom, which
 * registers the RTC listener and subscribes streams. Outgoing chat signals are built in
 * handleAction from the stored room info and the current user, and the message subscription kept
 * in disposablesManager is released when the view detaches.
 */
package com.galvinex.student.presenter.live;

import android.text.TextUtils;
import android.util.Log;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCAudioOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.galvinex.base.data.net.BaseResponse;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.FriendInfoBean;
import com.galvinex.student.bean.LiveRoomInfoBean;
import com.galvinex.student.contract.LiveRoomContract;
import com.galvinex.usercenter.helper.UserHelper;
import com.midalix.live_teaching.common.ErrorCode;
import com.midalix.live_teaching.common.ResultCallback;
import com.google.gson.Gson;
import com.braberia.io.live.LiveRoomMsgConstants;
import com.braberia.io.live.bean.ImUserState;
import com.braberia.io.live.callback.ClickCallback;
import com.braberia.io.live.callback.IRoomCallBack;
import com.braberia.io.live.helper.LiveEventHelper;
import com.braberia.io.live.helper.LiveRTCEngineInitHelper;
import com.braberia.io.live.manager.RCChatRoomMessageManager;
import com.braberia.io.live.message.RCChatJoinRoomMessage;
import com.braberia.io.live.message.RCChatModeMessage;
import com.braberia.io.live.message.RCChatRoomCloseMessage;
import com.braberia.io.live.message.RCChatRoomMemberNumMessage;
import com.braberia.io.live.message.RCChatroomLocationMessage;
import com.braberia.io.live.message.RCLiveBlackUserBlockMessage;
import com.braberia.io.live.message.RCLiveBlackUserUnBlockMessage;
import com.braberia.io.live.message.RCLiveGoodsChangeMessage;
import com.braberia.io.live.message.RCOnSnappingUpMessage;
import com.braberia.io.live.message.RCUserAddLikeMessage;
import com.braberia.io.live.message.RCUserKickOutMessage;
import com.braberia.io.live.message.RCUserLeaveRoomMessage;
import com.braberia.io.live.message.RCUserLogOutUnusualMessage;
import com.braberia.io.live.message.RCUserMicLeaveMessage;
import com.braberia.io.live.message.RCUserSeatApplyMessage;
import com.braberia.io.live.message.RCUserSeatResponseMessage;
import com.braberia.io.live.message.RCUserSeatsCtrlMessage;
import com.braberia.io.live.message.RCUserSyncAddLikeCountMessage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.rong.imkit.IMCenter;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class LiveRoomPresenter extends BasePresenter<LiveRoomContract.view> implements LiveRoomContract.Presenter {
    /**
     * Room details from the last successful getRoomInfo, and null until then. While it is null,
     * handleAction's seat messages go out without teacher fields, sendDefaultMessage sends
     * nothing, and the speaker check in onRemoteUserPublishResource never matches.
     */
    private com.galvinex.student.bean.LiveRoomInfoBean currentRoomInfo;
    /**
     * True when the shared helper already holds the same room id, so this screen is re-entering a
     * room. setCurrentRoom then replays the helper's stored messages instead of sending the
     * welcome text.
     */
    private boolean isInRoom;
    /**
     * Count carried by the next like message (action -107). It starts at zero and changes only
     * through setAddLikeCount.
     */
    private int addLikeCount = 0;
    private List<String> shields = new ArrayList<>();
    /**
     * Holds the chat message subscription. While it is not empty, setObMessageListener returns
     * early, so at most one subscription exists until clearDisposables empties the list.
     */
    private List<Disposable> disposablesManager = new ArrayList<>();


    /**
     * 初始化直播间房间号
     *
     * @param roomId
     */
    public void init(String roomId, boolean isCreate) {
        // TextUtils.equals treats two nulls as equal. If both the helper's room id and roomId are
        // null, isInRoom becomes true and setCurrentRoom would replay stored messages rather than
        // greet.
        if (TextUtils.equals(LiveEventHelper.getInstance().getRoomId(), roomId)) {
            isInRoom = true;
        } else {
            isInRoom = false;
        }
        // Room info is requested only when the IM connection is already up. Otherwise this call
        // starts a connection and fetches nothing, and connectIM's success callback only logs, so
        // nothing here fetches the room once the connection completes.
        if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            Log.i("pq", "LiveRoomActivity init getRoomInfo");
            getRoomInfo(roomId);
        } else {
            connectIM();
        }
    }

    /**
     * Starts an IM connection with the user's stored token and returns without trying when the
     * token is empty. All three callbacks only log or do nothing, so the caller gets no signal of
     * success or failure from this method.
     */
    public void connectIM() {
        String token = UserHelper.getUserIMToken();
        Log.i("pq", "im未连接,申请连接token:" + token);
        if (TextUtils.isEmpty(token)) {
            return;
        }
        IMCenter.getInstance().connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i("pq", "连接成功");
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                Log.i("pq", "connect error" + connectionErrorCode);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        });


    }


    /**
     * Sets the count sent by the next like message. The value is read when action -107 runs, not
     * when it is set.
     */
    public void setAddLikeCount(int addLikeCount) {
        this.addLikeCount = addLikeCount;
    }


    @Override
    public void getRoomInfo(String roomNumber) {
        // The request is registered through addSubscribe with a BaseObserver bound to the current
        // view. Results come back through the onSuccess and onError overrides below.
        addSubscribe(create(APIService.class).getLiveRoomInfo(roomNumber), new BaseObserver<LiveRoomInfoBean>(getView()) {
            @Override
            protected void onSuccess(LiveRoomInfoBean roomInfo) {
                Log.i("pq", "getRoomInfo success" + roomInfo);
                // The room info is stored before the message listener starts, so message handling
                // and handleAction already see the speaker id and name.
                currentRoomInfo = roomInfo;
                // The chat stream is keyed by the server's room uid from the response, not by the
                // room number used for this request.
                setObMessageListener(roomInfo.roomUid);
                if (getView() != null) {
                    getView().getRoomInfoSuccess(roomInfo);
                }
            }

            @Override
            public void onError(Throwable t) {
                // The base observer handles the error first, then the view, if still attached,
                // gets the same throwable.
                super.onError(t);
                t.printStackTrace();
                if (getView() != null) {
                    getView().getRoomInfoError(t);
                }
            }
        });
    }

    @Override
    public void notifyJoinRoomAction(String roomUid, String actionId) {
        // Reports a join action for the given room uid. The result is ignored and errors are only
        // printed.
        addSubscribe(create(APIService.class).notifyJoinRoomAction(roomUid, actionId), new DisposableObserver() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Object liveRoomInfoBean) {

            }
        });
    }

    /**
     * Sends the leave chat message through handleAction(-101) first, without a local echo, and
     * then reports the leave to the server.
     */
    @Override
    public void notifyLeaveRoomAction() {
        handleAction(-101);
        //离开房间通知后台
        ImUserState bean = new ImUserState();
        // The status string is fixed for this leave report, and the user id is the account id, not
        // the IM id used in chat messages.
        bean.setStatus("3");
        bean.setUserid(UserHelper.getUserId());
        List<ImUserState> list = new ArrayList<>();
        list.add(bean);
        // The body is a JSON array with one element, because a list of user states is serialised
        // rather than a single object.
        RequestBody body = RequestBodyUtil.convertToRequestBodyJson(new Gson().toJson(list));
        // This request is subscribed directly instead of through addSubscribe, and every callback
        // is empty, so its outcome and any error are discarded.
        create(APIService.class).notifyLeaveRoomAction(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getUserInfoByUserId(String imUserId) {
        //查询对方信息
        addSubscribe(create(APIService.class).queryFriendDetail(imUserId), new DisposableObserver<BaseResponse<FriendInfoBean>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(BaseResponse<FriendInfoBean> friendInfoBeanBaseResponse) {
                // Only the response wrapper is null-checked. Its data may still be null and is
                // passed to the view as it is.
                if (getView() != null && friendInfoBeanBaseResponse != null) {
                    getView().getFriendInfoSuccess(friendInfoBeanBaseResponse.getData());
                }
            }
        });
    }

    @Override
    public void handleAction(int type) {
        // Maps the negative action codes -100 to -108 to chat messages. Any other code does
        // nothing. The second sendMessage argument decides whether the sender sees its own message
        // locally: join, seat apply, cancel, agree, reject and snap-up are shown, while leave, mic
        // leave and like are not.
        switch (type) {
            case -100:
                RCChatJoinRoomMessage joinMessage = new RCChatJoinRoomMessage();
                sendMessage(joinMessage, true);
                break;
            case -101:
                // The leave message names the user by IM id and display name so other members can
                // tell who left.
                RCUserLeaveRoomMessage leaveMsg = new RCUserLeaveRoomMessage();
                leaveMsg.setUserId(UserHelper.getImUserId());
                leaveMsg.setUserName(UserHelper.getUserName());
                sendMessage(leaveMsg, false);
                break;
            case -102:
                //申请上麦
                RCUserSeatApplyMessage message = new RCUserSeatApplyMessage();
                // Seat apply and cancel share one message class and differ only in the type
                // constant. Only the apply carries the user's avatar.
                message.setType(LiveRoomMsgConstants.MIC_ACTION_SEAT_BY_USER);
                // When room info has not loaded, the seat request is still sent, just without a
                // teacher id or name.
                if (currentRoomInfo != null) {
                    message.setTeacherId(currentRoomInfo.speakerId);
                    message.setTeacherName(currentRoomInfo.speakerName);
                }
                message.setAudienceId(UserHelper.getImUserId());
                message.setAudienceName(UserHelper.getUserName());
                message.setAudienceAvatar(UserHelper.getUserAvatar());
                sendMessage(message, true);
                break;
            case -104:
                RCUserSeatApplyMessage cancelMsg = new RCUserSeatApplyMessage();
                cancelMsg.setType(LiveRoomMsgConstants.MIC_ACTION_CANCEL_SEAT_BY_USER);
                if (currentRoomInfo != null) {
                    cancelMsg.setTeacherId(currentRoomInfo.speakerId);
                    cancelMsg.setTeacherName(currentRoomInfo.speakerName);
                }
                cancelMsg.setAudienceId(UserHelper.getImUserId());
                cancelMsg.setAudienceName(UserHelper.getUserName());
                sendMessage(cancelMsg, true);
                break;
            case -103:
                // Leaving the mic carries only the audience fields, with no teacher fields even
                // when room info is loaded.
                RCUserMicLeaveMessage leave = new RCUserMicLeaveMessage();
                leave.setAudienceId(UserHelper.getImUserId());
                leave.setAudienceName(UserHelper.getUserName());
                sendMessage(leave, false);
                break;
            case -105:
                // Agree and reject use the same response class with different type constants. Both
                // name the current user as audience and the speaker from currentRoomInfo as
                // teacher when it is known.
                RCUserSeatResponseMessage agreeSeat = new RCUserSeatResponseMessage();
                agreeSeat.setType(LiveRoomMsgConstants.MIC_RESPONSE_AGREE_BY_USER);
                if (currentRoomInfo != null) {
                    agreeSeat.setTeacherId(currentRoomInfo.speakerId);
                    agreeSeat.setTeacherName(currentRoomInfo.speakerName);
                }
                agreeSeat.setAudienceId(UserHelper.getImUserId());
                agreeSeat.setAudienceName(UserHelper.getUserName());
                sendMessage(agreeSeat, true);
                break;
            case -106:
                RCUserSeatResponseMessage rejectSeat = new RCUserSeatResponseMessage();
                rejectSeat.setType(LiveRoomMsgConstants.MIC_RESPONSE_DISAGREE_BY_USER);
                if (currentRoomInfo != null) {
                    rejectSeat.setTeacherId(currentRoomInfo.speakerId);
                    rejectSeat.setTeacherName(currentRoomInfo.speakerName);
                }
                rejectSeat.setAudienceId(UserHelper.getImUserId());
                rejectSeat.setAudienceName(UserHelper.getUserName());
                sendMessage(rejectSeat, true);
                break;
            case -107:
                //点赞
                RCUserAddLikeMessage addLikeMessage = new RCUserAddLikeMessage();
                // The count is sent as it stands. Nothing here resets addLikeCount, so the same
                // number goes out again on the next like unless setAddLikeCount changes it.
                addLikeMessage.setCounts(addLikeCount);
                sendMessage(addLikeMessage, false);
                break;
            case -108:
                //抢单
                RCOnSnappingUpMessage onSnappingUpMessage = new RCOnSnappingUpMessage();
                // The snap-up message names the current user and is echoed locally, unlike the
                // like message.
                onSnappingUpMessage.setUserId(UserHelper.getImUserId());
                onSnappingUpMessage.setUserName(UserHelper.getUserName());
                sendMessage(onSnappingUpMessage, true);
                break;
        }
    }

    public void joinChartRoom(String roomId, IRongCoreCallback.OperationCallback iRoomCallBack) {
        // The helper joins the chat room, and the given callback receives its result unchanged.
        LiveEventHelper.getInstance().joinChatRoom(roomId, iRoomCallBack);

    }

    public void leaveRoom(final String roomId, final boolean isCreate, final boolean isExit) {
        // Leaves the current RTC room through the helper. When isExit is true it then joins roomId
        // again as audience, which is the only way into joinRoom. A successful leave waits 1000 ms
        // before rejoining, while a failed leave rejoins at once.
        LiveEventHelper.getInstance().leaveRoom(new IRoomCallBack() {
            @Override
            public void onSuccess() {
                if (isExit && getView() != null) {
                    // The delayed re-join is skipped if the view has been detached before the
                    // leave succeeds.
                    getView().getContentView().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The rejoin passes isCreate through unchanged, so setCurrentRoom
                            // receives the caller's original value.
                            LiveRoomPresenter.this.joinRoom(roomId, isCreate);
                        }
                    }, 1000);
                }
            }

            @Override
            public void onError(int code, String s) {
                Log.i("pq", "leaveRoom onError:" + code + "-msg:" + s);
                // On error the rejoin runs immediately and does not depend on an attached view,
                // unlike the success path.
                if (isExit) {
                    LiveRoomPresenter.this.joinRoom(roomId, isCreate);
                }
            }

        });
    }

    private void joinRoom(String roomNumber, final boolean isCreate) {
        Log.i("pq", "joinRoom");
        // Joins in the audience role only. Going on the mic later needs joinMic to switch roles.
        LiveEventHelper.getInstance().joinRoom(roomNumber, RCRTCLiveRole.AUDIENCE, new ClickCallback<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean, String s) {
                Log.i("pq", "joinRoom onResult:" + aBoolean + "->" + s);
                if (aBoolean) {
                    //加入成功
                    setCurrentRoom(currentRoomInfo, isCreate);
                    refreshMusicView(true);

                } else {
                    if (getView() != null) {
                        getView().showFinishView();
                    }
                    // isExit is false here, so leaveRoom leaves without calling joinRoom again.
                    // This stops a failed join from looping into another attempt.
                    leaveRoom(roomNumber, isCreate, false);
                }
            }
        });
    }

    public void exitMic() {
        RCRTCRoom rcrtcRoom = RCRTCEngine.getInstance().getRoom();
        // Returns silently when the engine has no room or no local user, so the view gets no
        // success or failure callback in that case.
        if (rcrtcRoom == null || rcrtcRoom.getLocalUser() == null) {
            return;
        }
        // Switches the local user back to audience. On success the view is told first, and then
        // every remote stream is subscribed again through subscribeAVStream. Both happen only
        // while a view is attached, and a failure or kick is only logged.
        RCRTCEngine.getInstance().getRoom().getLocalUser().switchToAudience(new IRCRTCSwitchRoleCallback() {
            @Override
            public void onKicked() {
                Log.i("pq", "下麦身份切换onKicked");

            }

            @Override
            public void onSuccess() {
                Log.i("pq", "下麦身份切换成功");
                if (getView() != null) {
                    getView().onExitSeatMicSuccess();
                    subscribeAVStream();
                }
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                Log.i("pq", "下麦身份切换failed" + rtcErrorCode);
            }
        });

    }

    public void joinMic() {
        RCRTCRoom rcrtcRoom = RCRTCEngine.getInstance().getRoom();
        if (rcrtcRoom == null || rcrtcRoom.getLocalUser() == null) {
            return;
        }
        // The broadcaster switch publishes only the engine's default audio stream, so going on the
        // mic sends audio but not camera video.
        List<RCRTCOutputStream> streams = new ArrayList<>();
        streams.add(RCRTCEngine.getInstance().getDefaultAudioStream());
        RCRTCEngine.getInstance().getRoom().getLocalUser().switchToBroadcaster(streams, new IRCRTCSwitchRoleDataCallback<RCRTCLiveInfo>() {
            @Override
            public void onKicked() {
                Log.i("pq", "上麦身份切换kick");
            }

            @Override
            public void onSuccess(RCRTCLiveInfo rcrtcLiveInfo) {
                Log.i("pq", "上麦身份切换成功");
                // Success notifies the view and subscribes to remote streams again, mirroring
                // exitMic. Failure reports onSeatMicFail, while a kick is only logged.
                if (getView() != null) {
                    getView().onSeatMicSuccess();
                    subscribeAVStream();
                }
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                Log.i("pq", "上麦身份切换失败:" + rtcErrorCode);
                if (getView() != null) {
                    getView().onSeatMicFail();
                }
            }
        });
    }

    /**
     * Requires a non-null roomInfo, which is not null-checked. View calls are skipped when no view
     * is attached. The order matters: the RTC listener is registered first, then messages are replayed or the
     * welcome message is sent, then the speaker mode is set before subscribing.
     */
    public void setCurrentRoom(com.galvinex.student.bean.LiveRoomInfoBean roomInfo, boolean isCreate) {

        // Registers the RTC listener on the helper's room, which must already exist. joinRoom
        // calls this only after its join reported success.
        initLiveRoomListener(roomInfo.roomUid);
        if (isInRoom) {
            // When re-entering the same room, the helper's kept message list is given to the view
            // in full instead of sending a new welcome message.
            List<MessageContent> messages = LiveEventHelper.getInstance().getMessageList();
            if (getView() != null) {
                getView().addMessageList(messages, true);
            }
        } else {
            sendDefaultMessage();
        }

        // The speaker id is given to the helper as the creator id before speaker mode is enabled
        // and streams are subscribed.
        LiveEventHelper.getInstance().setCreateUserId(roomInfo.speakerId);
        LiveRTCEngineInitHelper.setRTCSpeakerMode(true);
        subscribeAVStream();
        if (getView() != null) {
            // Passes the field, not the roomInfo argument. When called from joinRoom these are the
            // same object, but other callers could pass a different one.
            getView().setRoomData(currentRoomInfo);
        }

    }

    private void startPublish() {
        RCRTCRoom rcrtcRoom = LiveEventHelper.getInstance().getRtcRoom();
        RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
        rcrtcRoom.getLocalUser().publishDefaultLiveStreams(new IRCRTCResultDataCallback<RCRTCLiveInfo>() {
            @Override
            public void onSuccess(RCRTCLiveInfo rcrtcLiveInfo) {
                if (getView() != null) {
                    getView().onPublishSuccess();
                }
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                Log.i("pq", "publishDefaultLiveStreamError:" + rtcErrorCode);
            }
        });
    }


    private void sendDefaultMessage() {
        // Sends the fixed welcome text as a location message only once room info has loaded. It
        // goes through the one-argument sendMessage, so it also appears in the user's own chat
        // list.
        if (currentRoomInfo != null) {
            RCChatroomLocationMessage roomLocationMessage = new RCChatroomLocationMessage();
            roomLocationMessage.setContent("\u6b22\u8fce\u8fdb\u5165\u76f4\u64ad\u8bfe\u5802\uff0c\u8bf7\u9075\u5b88\u76f8\u5173\u6cd5\u89c4\uff0c\u7981\u6b62\u4f20\u64ad\u4f4e\u4fd7\u3001\u66b4\u529b\u7b49\u4e0d\u826f\u4fe1\u606f\u3002\u4e3a\u5b69\u5b50\u521b\u9020\u5065\u5eb7\u7eff\u8272\u7684\u5b66\u4e60\u73af\u5883\u3002");
            sendMessage(roomLocationMessage);
        }
    }

    public void sendMessage(MessageContent content) {
        // Always shows the message locally as well as sending it.
        sendMessage(content, true);
    }

    public void sendMessage(MessageContent content, boolean isShowLocal) {
        // The shield check runs before any send, and a true result drops the message without
        // calling the helper.
        if (isContainsShield(content)) {
            return;
        }
        // isShowLocal is passed to the helper unchanged, and the helper does the actual send.
        LiveEventHelper.getInstance().sendMessage(content, isShowLocal);
    }

    private boolean isContainsShield(MessageContent content) {
        return false;
    }

    /**
     * 初始化直播同声回调
     *
     * @param roomId
     */
    public void initLiveRoomListener(String roomId) {
        // Registers the single mRoomEventsListener instance on the helper's RTC room, so RTC
        // events from then on reach the view through that listener.
        LiveEventHelper.getInstance().getRtcRoom().registerRoomListener(mRoomEventsListener);
    }

    public void setObMessageListener(String roomId) {
        // An existing subscription makes this return early, even for a different room id, so a
        // second getRoomInfo success adds no duplicate listener until clearDisposables runs.
        if (disposablesManager.size() != 0) {
            return;
        }
        // Messages for roomId are observed on the main thread, so every view call in the handler
        // below runs on the UI thread.
        Disposable disposable = RCChatRoomMessageManager.obMessageReceiveByRoomId(roomId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    // Any message the helper treats as displayable is added to the chat list
                    // first, separately from the type dispatch below. One message can therefore
                    // both appear in chat and trigger a typed view callback.
                    if (LiveEventHelper.getInstance().isShowingMessage(message.getContent())) {
                        if (getView() != null) {
                            getView().addMessageContent(message, false);
                        }
                    }
                    // Welcome and snap-up are matched by object name before everything else. Every
                    // later check sits in the final else, so each message reaches at most one
                    // typed handler.
                    if (TextUtils.equals(message.getObjectName(), "RC:Chatroom:Welcome")) {
                        //加群通知
                        if (getView() != null && message.getContent() != null) {
                            // The cast relies on the welcome object name always carrying a
                            // join-room message. The same pairing of name and class is assumed by
                            // every cast below.
                            RCChatJoinRoomMessage chatJoinRoomModel = (RCChatJoinRoomMessage) message.getContent();
                            getView().receiveJoinMessage(chatJoinRoomModel);
                        }
                    } else if (TextUtils.equals(message.getObjectName(), "RC:Chatroom:SnapUp")) {
                        //抢单
                        if (getView() != null && message.getContent() != null) {
                            RCOnSnappingUpMessage rcOnSnappingUpMessage = (RCOnSnappingUpMessage) message.getContent();
                            getView().receiveSnapUpMessage(rcOnSnappingUpMessage);
                        }
                    } else {
                        MessageContent content = message.getContent();
                        // Room close is recognised by content class rather than object name, and
                        // it is tested before any other kind in this chain.
                        if (content instanceof RCChatRoomCloseMessage) {
                            //直播间下播
                            if (getView() != null) {
                                getView().liveRoomOffline();
                            }
                        } else if (TextUtils.equals(message.getObjectName(), "DY:LIVE_GOODS_CHANGE")) {
                            // The goods-change content is checked for null before the cast, and
                            // only its inner content string goes to the view.
                            if (message.getContent() != null) {
                                RCLiveGoodsChangeMessage rcLiveGoodsChangeMessage = (RCLiveGoodsChangeMessage) message.getContent();
                                if (getView() != null && rcLiveGoodsChangeMessage != null) {
                                    getView().liveGoodsChange(rcLiveGoodsChangeMessage.getContent());
                                }
                            }
                        } else if (TextUtils.equals(message.getObjectName(), "RC:Chatroom:SeatsCtrl")) {
                            //禁申请上麦通知
                            if (message.getContent() != null) {
                                RCUserSeatsCtrlMessage rcUserSeatsCtrlMessage = (RCUserSeatsCtrlMessage) message.getContent();
                                if (getView() != null && rcUserSeatsCtrlMessage != null) {
                                    // The seat-ban flag switches the view's mic control mode,
                                    // turning mic requests on or off for the whole room.
                                    getView().changeMicControlMode(rcUserSeatsCtrlMessage.isSeatBan());
                                }
                            }
                        } else if (TextUtils.equals(message.getObjectName(), "RC:Chatroom:ChatBan")) {
                            //禁言通知
                            if (message.getContent() != null) {
                                RCChatModeMessage chatModeMessage = (RCChatModeMessage) message.getContent();
                                if (getView() != null && chatModeMessage != null) {
                                    // The chat-ban flag switches the view's chat mode.
                                    getView().switchChatMode(chatModeMessage.isChatBan());
                                }
                            }
                        } else if (TextUtils.equals(message.getObjectName(), "RC:Chatroom:LikeCount")) {
                            //点赞数同步
                            RCUserSyncAddLikeCountMessage countMessage = (RCUserSyncAddLikeCountMessage) content;
                            if (getView() != null) {
                                getView().onAddLikeMessage(message, countMessage);
                            }
                        } else if (content instanceof RCChatRoomMemberNumMessage) {
                            //直播间人数变化消息
                            if (getView() != null) {
                                RCChatRoomMemberNumMessage rcChatRoomMemberNumMessage = (RCChatRoomMemberNumMessage) content;
                                getView().syncMemberCount(rcChatRoomMemberNumMessage.getCount());
                            }
                        } else if (content instanceof RCUserKickOutMessage) {
                            //将用户踢出直播间
                            if (getView() != null) {
                                RCUserKickOutMessage msg = (RCUserKickOutMessage) content;
                                getView().onUserKickOutMsg(msg);
                            }
                        } else if (content instanceof RCUserSeatResponseMessage && getView() != null) {
                            RCUserSeatResponseMessage rcUserSeatResponseMessage = (RCUserSeatResponseMessage) content;
                            // Responses reach the view only when their audience id equals the
                            // current user's IM id. An empty audience id is rejected first, so it
                            // never counts as a match.
                            if (rcUserSeatResponseMessage != null && !TextUtils.isEmpty(rcUserSeatResponseMessage.getAudienceId()) && TextUtils.equals(rcUserSeatResponseMessage.getAudienceId(), UserHelper.getImUserId())) {
                                getView().seatResponse(rcUserSeatResponseMessage);
                            }
                        } else if (TextUtils.equals(message.getObjectName(), "RC:Chatroom:SeatApply")) {
                            RCUserSeatApplyMessage RCUserSeatApplyMessage = (RCUserSeatApplyMessage) content;
                            if (getView() != null) {
                                getView().onInviteSeatMic(RCUserSeatApplyMessage);
                            }
                        } else if (TextUtils.equals(message.getObjectName(), "RC:LookerLoginOut")) {
                            RCUserLogOutUnusualMessage unusualMessage = (RCUserLogOutUnusualMessage) content;
                            if (getView() != null) {
                                getView().onUserUnusualLogout(unusualMessage);
                            }
                        } else if (TextUtils.equals(message.getObjectName(), "RC:Chatroom:PauseLive")) {
                            if (getView() != null) {
                                getView().onLivePause();
                            }
                        } else if (TextUtils.equals(message.getObjectName(), "RC:BLOCK_BLACK_USER")) {
                            //拉黑用户
                            RCLiveBlackUserBlockMessage blockMessage = (RCLiveBlackUserBlockMessage) content;
                            if (getView() != null) {
                                getView().changeBlackUserStatus(blockMessage.getUserId(), true);
                            }
                        } else if (TextUtils.equals(message.getObjectName(), "RC:UNBLOCK_BLACK_USER")) {
                            //取消拉黑用户
                            RCLiveBlackUserUnBlockMessage unBlockMessage = (RCLiveBlackUserUnBlockMessage) content;
                            if (getView() != null) {
                                getView().changeBlackUserStatus(unBlockMessage.getUserId(), false);
                            }
                        } else if (TextUtils.equals(message.getObjectName(), "RC:Chatroom:DownSeatAll")) {
                            //老师一键下麦
                            if (getView() != null) {
                                getView().onUnderAllMic();
                            }
                        } else if (TextUtils.equals(message.getObjectName(), "RC:Chatroom:RejectSeatAll")) {
                            //老师一键拒绝上麦申请
                            if (getView() != null) {
                                getView().onRefuseAllMicApply();
                            }
                        }
                    }
                });
        // Storing the disposable is what turns on the early return at the top of this method.
        disposablesManager.add(disposable);
    }

    private void refreshMusicView(boolean open) {
    }

    public void getVideoStream(List<RCRTCVideoOutputStream> localVideos, List<RCRTCVideoInputStream> videoStreams, List<RCRTCAudioInputStream> audioInputStreams) {
        // Fills lists the caller supplies. It appends without clearing them, so lists reused
        // across calls collect the same streams twice. A missing RTC room leaves every list as it
        // was.
        RCRTCRoom rcrtcRoom = LiveEventHelper.getInstance().getRtcRoom();
        if (rcrtcRoom == null) {
            return;
        }
        for (RCRTCRemoteUser user : rcrtcRoom.getRemoteUsers()) {
            // Users with no streams are skipped. Streams that are neither video nor audio are
            // ignored by the checks below.
            if (user.getStreams().size() == 0) {
                continue;
            }
            for (RCRTCInputStream stream : user.getStreams()) {
                if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                    videoStreams.add((RCRTCVideoInputStream) stream);
                }
                if (stream.getMediaType() == RCRTCMediaType.AUDIO) {
                    audioInputStreams.add((RCRTCAudioInputStream) stream);
                }
            }
        }
        // Only local video output streams are collected here. Local audio goes through
        // getAllStreams or getAudioStreams instead.
        for (RCRTCOutputStream outputStream : rcrtcRoom.getLocalUser().getStreams()) {
            if (outputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                localVideos.add((RCRTCVideoOutputStream) outputStream);
            }
        }
    }

    public void getAllStreams(List<RCRTCVideoOutputStream> localVideos, List<RCRTCVideoInputStream> videoStreams, List<RCRTCAudioInputStream> audioInputStreams, List<RCRTCAudioOutputStream> audioOutputStreams) {
        // Does the same as getVideoStream but also collects local audio output streams into the
        // fourth list. With a null room, all four lists stay untouched.
        RCRTCRoom rcrtcRoom = LiveEventHelper.getInstance().getRtcRoom();
        if (rcrtcRoom == null) {
            return;
        }
        for (RCRTCRemoteUser user : rcrtcRoom.getRemoteUsers()) {
            if (user.getStreams().size() == 0) {
                continue;
            }
            for (RCRTCInputStream stream : user.getStreams()) {
                if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                    videoStreams.add((RCRTCVideoInputStream) stream);
                }
                if (stream.getMediaType() == RCRTCMediaType.AUDIO) {
                    audioInputStreams.add((RCRTCAudioInputStream) stream);
                }

            }
        }
        for (RCRTCOutputStream outputStream : rcrtcRoom.getLocalUser().getStreams()) {
            if (outputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                localVideos.add((RCRTCVideoOutputStream) outputStream);
            }
            if (outputStream.getMediaType() == RCRTCMediaType.AUDIO) {
                audioOutputStreams.add((RCRTCAudioOutputStream) outputStream);
            }
        }
    }

    /**
     * The first list receives the remote audio input streams and the second the local audio output
     * streams.
     */
    public void getAudioStreams(List<RCRTCAudioInputStream> audioInputStreams, List<RCRTCAudioOutputStream> audioOutputStreams) {
        RCRTCRoom rcrtcRoom = LiveEventHelper.getInstance().getRtcRoom();
        // A null room leaves both lists untouched, and video streams are ignored in both loops.
        if (rcrtcRoom == null) {
            return;
        }
        for (RCRTCRemoteUser user : rcrtcRoom.getRemoteUsers()) {
            if (user.getStreams().size() == 0) {
                continue;
            }
            for (RCRTCInputStream stream : user.getStreams()) {
                if (stream.getMediaType() == RCRTCMediaType.AUDIO) {
                    audioInputStreams.add((RCRTCAudioInputStream) stream);
                }
            }
        }
        for (RCRTCOutputStream outputStream : rcrtcRoom.getLocalUser().getStreams()) {
            if (outputStream.getMediaType() == RCRTCMediaType.AUDIO) {
                audioOutputStreams.add((RCRTCAudioOutputStream) outputStream);
            }
        }
    }

    public void subscribeTargetStream(String userId, List<RCRTCInputStream> streams, final ResultCallback<String> resultCallback) {
        // Subscribes the local user to exactly the given streams and reports the result through
        // resultCallback, which may be null.
        RCRTCRoom rcrtcRoom = LiveEventHelper.getInstance().getRtcRoom();
        if (rcrtcRoom == null) {
            Log.i("pq", "unSubscribeStream failed , rcrtcRoom is null");
            if (resultCallback != null) {
                // With no RTC room it fails at once with the RTC error code and a null message,
                // without asking the engine.
                resultCallback.onFail(ErrorCode.RTC_ERROR.getCode(), null);
            }

        } else {
            rcrtcRoom.getLocalUser().subscribeStreams(streams, new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    if (resultCallback != null) {
                        resultCallback.onSuccess("");
                    }
                }

                @Override
                public void onFailed(RTCErrorCode rtcErrorCode) {
                    if (resultCallback != null) {
                        // Engine failures pass the error code's numeric value and its reason text
                        // on.
                        resultCallback.onFail(rtcErrorCode.getValue(), rtcErrorCode.getReason());
                    }
                }
            });
        }

    }

    public void subscribeAVStream() {
        // Collects every stream of every remote user and subscribes to all of them in one call.
        // For example, three remote users with two, zero and one streams give one subscribeStreams
        // call with three streams, and the same list later goes to the view.
        final RCRTCRoom rtcRoom = LiveEventHelper.getInstance().getRtcRoom();
        if (rtcRoom == null) {
            Log.i("pq", "rcrtcRoom is null");
            return;
        }
        final List<RCRTCRemoteUser> rcrtcRemoteUserList = rtcRoom.getRemoteUsers();
        final List<RCRTCInputStream> inputStreams = new ArrayList<>();
        for (int i = 0; i < rcrtcRemoteUserList.size(); i++) {
            List<RCRTCInputStream> streams = rcrtcRemoteUserList.get(i).getStreams();
            // Null or empty stream lists are skipped, so a room whose users publish nothing ends
            // in the empty-state branch below.
            if (streams != null && streams.size() != 0) {
                inputStreams.addAll(streams);
            }
        }
        if (inputStreams.size() != 0) {
            rtcRoom.getLocalUser().subscribeStreams(inputStreams, new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    Log.i("pq", "subscribeStreams onSuccess:" + inputStreams.size());
                    // getView() is used without a null check. The try-catch keeps any exception
                    // from the view call, including one from a detached view, from escaping the
                    // engine callback.
                    try {
                        getView().subscribeAVStreamSuccess(inputStreams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(RTCErrorCode rtcErrorCode) {
                    Log.i("pq", "subscribeStreams code:" + rtcErrorCode);
                    try {
                        getView().onSubscribeFailed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // No remote streams at all means the view shows its empty state, and no subscribe
            // request is made.
            Log.i("pq", "当前房间还没有主播");
            try {
                getView().showEmptyStatusView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the helper room's RTC events after initLiveRoomListener registers it. Most events
     * are passed to the view only while one is attached.
     */
    private final IRCRTCRoomEventsListener mRoomEventsListener = new IRCRTCRoomEventsListener() {

        @Override
        public void onSwitchRole(String userId, RCRTCLiveRole role) {
            super.onSwitchRole(userId, role);
            if (getView() != null) {
                getView().onSwitchRole(userId, role);
            }

        }

        @Override
        public void onPublishLiveStreams(List<RCRTCInputStream> list) {
            Log.i("pq", "onPublishLiveStreams");
        }

        @Override
        public void onUnpublishLiveStreams(List<RCRTCInputStream> list) {
            Log.i("pq", "onUnpublishLiveStreams");
            if (getView() != null) {
                // Stopping the live streams switches the view to its rest state.
                getView().showRestView();
            }
        }

        @Override
        public void onRemoteUserPublishResource(final RCRTCRemoteUser rcrtcRemoteUser, final List<RCRTCInputStream> list) {
            Log.i("pq", "onRemoteUserPublishResource:");
            // New streams from the speaker trigger a full re-subscribe, which refreshes the view
            // through subscribeAVStreamSuccess. For anyone else, only that user's new streams are
            // subscribed, and on success the view gets their user id.
            if (currentRoomInfo != null && TextUtils.equals(currentRoomInfo.speakerId, rcrtcRemoteUser.getUserId())) {
                subscribeAVStream();
            } else {
                subscribeTargetStream(rcrtcRemoteUser.getUserId(), list, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (getView() != null) {
                            getView().onRemoteUserPublishResource(rcrtcRemoteUser.getUserId());
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        LogUtils.i("pq", "subscribeTargetStream fail:errorCode:" + i + "errorStr:" + s);
                    }
                });
            }
        }

        @Override
        public void onRemoteUserUnpublishResource(RCRTCRemoteUser rcrtcRemoteUser, List<RCRTCInputStream> list) {
            Log.i("pq", "onRemoteUserUnpublishResource");
            // Any remote user's unpublish shows the closed-video view, whether or not that user is
            // the speaker.
            if (getView() != null) {
                getView().showCloseVideoView();
            }
        }

        @Override
        public void onLeaveRoom(int i) {
            Log.i("pq", "onLeaveRoom:" + i);
        }

        @Override
        public void onUserJoined(RCRTCRemoteUser rcrtcRemoteUser) {
            if (getView() != null) {
                getView().onUserJoinRoom(rcrtcRemoteUser);
            }

        }

        @Override
        public void onUserLeft(RCRTCRemoteUser rcrtcRemoteUser) {
            if (getView() != null) {
                getView().onUserLeftRoomMic(rcrtcRemoteUser);
            }

        }

        @Override
        public void onUserOffline(RCRTCRemoteUser rcrtcRemoteUser) {
            if (getView() != null) {
                getView().onUserOfflineRoomMic(rcrtcRemoteUser);
            }

        }

        @Override
        public void onRemoteUserMuteAudio(RCRTCRemoteUser rcrtcRemoteUser, RCRTCInputStream rcrtcInputStream, boolean b) {
            Log.i("pq", "onRemoteUserMuteAudio:" + b);
            if (getView() != null) {
                // Only the mute flag reaches the view, not the user or stream, so the view cannot
                // tell whose audio changed.
                getView().syncAudioStatus(b);
            }
        }

        @Override
        public void onRemoteUserMuteVideo(RCRTCRemoteUser rcrtcRemoteUser, RCRTCInputStream rcrtcInputStream, boolean b) {

        }
    };

    @Override
    public void detachView() {
        // The base class detaches the view first, and then the chat message subscription is
        // released.
        super.detachView();
        unInitListener();
    }

    public void unInitListener() {
        // Only clears the stored disposables, so the view stays attached and setObMessageListener
        // can subscribe again afterwards.
        clearDisposables();
    }

    public void clearDisposables() {
        // Disposes each stored subscription and then empties the list. Emptying the list is what
        // lets setObMessageListener subscribe on its next call.
        for (Disposable disposable : disposablesManager
        ) {
            Log.i("pq", "disposable" + disposable);
            disposable.dispose();
        }
        disposablesManager.clear();
    }
}
