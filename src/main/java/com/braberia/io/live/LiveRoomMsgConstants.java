/*
 * Holds the constants a live-room chat layer uses: string message-type tags (all prefixed "RC:"
 * except one "DY:" tag) and integer codes for seat actions, seat responses, seat statuses and
 * locally sent actions. The class has no methods or state, so callers compare incoming tags or
 * codes against these fields. TAG_CHAT_ROOM_MIC_APPLY and TAG_CHAT_ROOM_SEAT_APPLY hold the same
 * string, so a match on that value cannot tell them apart. The ACTION_ codes run from -100 down to
 * -114, which keeps them apart from the small positive codes in the other integer groups.
 */
package com.braberia.io.live;

public class LiveRoomMsgConstants {

    /**
     * 添加黑名单消息
     */
    public static final String TAG_LIVE_ADD_BLACK_USER = "RC:BLOCK_BLACK_USER";
    /**
     * 移除黑名单消息
     */
    public static final String TAG_LIVE_REMOVE_BLACK_USER = "RC:UNBLOCK_BLACK_USER";
    /**
     * text 消息
     */
    public static final String TAG_TXT = "RC:TxtMsg";
    /**
     * LocalMsg为本地通知而自定义
     */
    public static final String TAG_CHAT_ROOM_LOCAL_MSG = "RC:LocationMessage";
    /**
     * 进入聊天室通知
     */
    public static final String TAG_CHAT_ROOM_ENTER = "RC:Chatroom:Welcome";
    /**
     * 离开聊天室
     */
    public static final String TAG_LIVE_LEAVE_MSG = "RC:Chatroom:Leave";
    /**
     * 消息停播
     */
    public static final String TAG_LIVE_PAUSE = "RC:Chatroom:PauseLive";
    /**
     * 强制下麦
     */
    public static final String TAG_LIVE_UNDER_ALL_MIC = "RC:Chatroom:DownSeatAll";
    /**
     * 拒绝所有的连麦申请
     */
    public static final String TAG_LIVE_REFUSE_ALL_MIC_APPLY = "RC:Chatroom:RejectSeatAll";
    /**
     * 时时更新聊天室人数
     */
    public static final String TAG_LIVE_MEMBER_COUNT_SYNC = "RC:Chatroom:MemberCountUp";
    /**
     * 直播结束
     */
    public static final String TAG_LIVE_FINISH_MSG = "RC:ForcedOffline";
    /**
     * 商品控制: 主播实时推品
     */
    public static final String TAG_LIVE_GOODS_CHANGE = "DY:LIVE_GOODS_CHANGE";
    /**
     * 抢购消息
     */
    public static final String TAG_LIVE_ON_SNAP_UP = "RC:Chatroom:SnapUp";
    /**
     * 聊天室模式变更（全员禁言两种）
     */
    public static final String TAG_CHAT_ROOM_CHAT_MODE_CTRL = "RC:Chatroom:ChatBan";
    /**
     * 连麦的状态控制的相应
     */
    public static final String TAG_CHAT_ROOM_SEAT_CTRL = "RC:Chatroom:SeatsCtrl";
    /**
     * 聊天室内的点赞
     */
    public static final String TAG_CHAT_ROOM_ADD_LIKE = "RC:Chatroom:Like";
    /**
     * 聊天室内点赞总数
     */
    public static final String TAG_CHAT_ROOM_ADD_LIKE_COUNT = "RC:Chatroom:LikeCount";
    /**
     * 聊天室连麦请求
     */
    public static final String TAG_CHAT_ROOM_MIC_APPLY = "RC:Chatroom:SeatApply";
    /**
     * 连麦申请
     */
    public static final String TAG_CHAT_ROOM_SEAT_APPLY = "RC:Chatroom:SeatApply";
    /**
     * 连麦的相应
     */
    public static final String TAG_CHAT_ROOM_SEAT_RESPONSE = "RC:Chatroom:SeatResponse";
    /**
     * 异常退出通知
     */
    public static final String TAG_CHAT_ROOM_UNUSUAL_LOGOUT = "RC:LookerLoginOut";


    /**
     * Seat action codes run from 1 through 5 with no gaps. The values 1 to 4 also appear in the
     * response group, and 1 to 3 in the status group, so an int read from a message has meaning
     * only together with the field it came from.
     */
    public static final int MIC_ACTION_INVITE_SEAT_BY_CREATE = 1;
    public static final int MIC_ACTION_CANCEL_INVITE_SEAT_BY_CREATE = 2;
    public static final int MIC_ACTION_SEAT_BY_USER = 3;
    public static final int MIC_ACTION_CANCEL_SEAT_BY_USER = 4;
    public static final int MIC_ACTION_CANCEL_SEAT_BY_CREATE = 5;


    /**
     * Response codes run from 1 to 4 in agree and disagree pairs, with 3 and 4 as the _BY_USER
     * counterparts of 1 and 2. A test against MIC_RESPONSE_AGREE alone matches 1 and does not
     * match 3.
     */
    public static final int MIC_RESPONSE_AGREE = 1;
    public static final int MIC_RESPONSE_DISAGREE = 2;
    public static final int MIC_RESPONSE_AGREE_BY_USER = 3;
    public static final int MIC_RESPONSE_DISAGREE_BY_USER = 4;


    /**
     * Status codes 1 to 3 go in order from normal to connecting to connect success. No 0 value is
     * defined here, so an int left at its default of 0 matches none of them.
     */
    public static final int MIC_STATUS_NORMAL = 1;
    public static final int MIC_STATUS_CONNECTING = 2;
    public static final int MIC_STATUS_CONNECT_SUCCESS = 3;


    /**
     * 加入房间
     */
    public static final int ACTION_SEND_JOIN_ROOM = -100;
    /**
     * 退出房间
     */
    public static final int ACTION_SEND_LEAVE_ROOM = -101;
    /**
     * 申请连麦消息
     */
    public static final int ACTION_SEND_SEAT_APPLY = -102;
    /**
     * 申请下麦
     */
    public static final int ACTION_SEND_DOWN_SEAT_MIC = -103;
    /**
     * 取消连麦申请
     */
    public static final int ACTION_SEND_CANCEL_SEAT_APPLY = -104;
    /**
     * 同意取消连麦申请 响应
     */
    public static final int ACTION_SEND_CANCEL_SEAT_AGREE_RESPONSE = -105;
    /**
     * 拒绝取消连麦 响应
     */
    public static final int ACTION_SEND_CANCEL_SEAT_DISAGREE_RESPONSE = -106;
    /**
     * 点赞
     */
    public static final int ACTION_SEND_ADD_LIKE_COUNT = -107;
    /**
     * 上架商品
     */
    public static final int ACTION_SEND_ON_SNAP_UP = -108;
    /**
     * 同意连麦申请
     */
    public static final int ACTION_AGREE_MIC_APPLY = -109;
    /**
     * 暂停直播
     */
    public static final int ACTION_SEND_PAUSE_LIVE = -110;
    /**
     * 移除连麦老师
     */
    public static final int ACTION_CANCEL_ON_MIC_BY_TEACHER = -111;
    /**
     * 切换连麦模式
     */
    public static final int ACTION_SWITCH_MIC_MODE = -112;
    /**
     * 拒绝所有的连麦申请
     */
    public static final int ACTION_SEND_REFUSE_ALL_MIC_APPLY_MSG = -113;
    /**
     * 强制下麦
     */
    public static final int ACTION_SEND_UNDER_ALL_MIC_MSG = -114;

}
