/*
 * Keeps an in-memory list of live-room IM messages and renders each as one styled line in a
 * RecyclerView. addMessage drops messages whose object name is not in MSG_TAGS, and seat
 * apply/response messages whose audience id differs from the current IM user id, then appends the
 * rest and refreshes every row. getItemViewType maps each object name to a negative type constant,
 * and onCreateViewHolder groups those types into three layouts. onBindViewHolder casts the content
 * to the matching message class and builds a two-colour "name + action" span through
 * UiUtils.diffColorString. Text messages whose sender id equals the id passed to setRoomAuthorId
 * get the author style with an icon.
 */
package com.galvinex.student.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.student.R;
import com.galvinex.usercenter.helper.UserHelper;
import com.braberia.io.live.message.RCChatJoinRoomMessage;
import com.braberia.io.live.message.RCChatModeMessage;
import com.braberia.io.live.message.RCChatroomLocationMessage;
import com.braberia.io.live.message.RCOnSnappingUpMessage;
import com.braberia.io.live.message.RCUserAddLikeMessage;
import com.braberia.io.live.message.RCUserSeatApplyMessage;
import com.braberia.io.live.message.RCUserSeatResponseMessage;
import com.braberia.io.live.message.RCUserSeatsCtrlMessage;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
消息适配器
 */
public class MessageAdapter extends RecyclerView.Adapter {
    /**
     * 默认文本消息
     */
    public static final int MESSAGE_TYPE_TEXT = -1;
    /**
     * 加入房间消息
     */
    public static final int MESSAGE_TYPE_JOIN_ROOM = -2;
    /**
     * 定位消息
     */
    public static final int MESSAGE_TYPE_LOCAL_MSG = -3;
    /**
     * 点赞消息
     */
    public static final int MESSAGE_TYPE_ADD_LIKE_MSG = -4;
    /**
     * 连麦控制消息
     */
    public static final int MESSAGE_TYPE_SEAT_CTRL_MSG = -5;

    /**
     * 聊天控制消息
     */
    public static final int MESSAGE_TYPE_CHAT_CTRL_MSG = -6;
    /**
     * 连麦申请/发起/取消/被抱下麦消息
     */
    public static final int MESSAGE_TYPE_SEAT_APPLY_MSG = -7;

    /**
     * 连麦响应消息
     */
    public static final int MESSAGE_TYPE_SEAT_RESPONSE_MSG = -8;

    /**
     * 抢购消息
     */
    public static final int MESSAGE_TYPE_ON_SNAP_UP_MSG = -9;

    /**
     * 支持的消息类型
     */
    public static final String[] MSG_TAGS = {
            //文本消息
            "RC:TxtMsg",

            //用户进入房间
            "RC:Chatroom:Welcome",

            //位置消息
            "RC:LocationMessage",

            //点赞
            "RC:Chatroom:Like",

            //连麦控制
            "RC:Chatroom:SeatsCtrl",

            //聊天控制
            "RC:Chatroom:ChatBan",

            //连麦申请/取消/下麦
            "RC:Chatroom:SeatApply",

            //老师响应，同意/拒绝
            "RC:Chatroom:SeatResponse",

            // 抢购消息
            "RC:Chatroom:SnapUp",
    };
    /**
     * Compared with each text message's sender id to pick the author style; starts as an empty
     * string until setRoomAuthorId is called.
     */
    private String roomAuthorId = "";
    private Context context;
    /**
     * Rows in arrival order; list index equals adapter position, and entries are only ever
     * appended by addMessage.
     */
    private ArrayList<Message> mMessageList;
    //支持显示的消息类型
    public List<String> msgTags;

    public MessageAdapter(Context context) {
        this.context = context;
        mMessageList = new ArrayList<>();
        // Arrays.asList gives a fixed-size view over MSG_TAGS, so contains works but add or remove
        // throws UnsupportedOperationException.
        msgTags = Arrays.asList(MSG_TAGS);
    }

    /**
     * Same count as getItemCount; the null check can only matter if the list field is reassigned,
     * since the constructor always creates it.
     */
    public int getMessageSize() {
        return mMessageList == null ? 0 : mMessageList.size();
    }

    /**
     * 添加消息
     *
     * @param message
     */
    public void addMessage(Message message) {
        if (message == null) {
            return;
        }
        // A message without an object name cannot be mapped to a view type, so it is dropped
        // before the tag lookup.
        if (TextUtils.isEmpty(message.getObjectName())) {
            return;
        }
        // 过滤其他消息类型
        if (!msgTags.contains(message.getObjectName())) {
            // Because only these nine tags get through, every stored message matches one of the
            // nine checks in getItemViewType.
            return;
        }
        // 响应消息，是发给指定的人的消息，非自己的不参与显示
        if (message.getContent() instanceof RCUserSeatResponseMessage) {
            // Seat responses are kept only when the audience id equals the current IM user id;
            // TextUtils.equals also counts two nulls as equal, so a null audience id with a null
            // user id is kept.
            if (!TextUtils.equals(((RCUserSeatResponseMessage) message.getContent()).getAudienceId(), UserHelper.getImUserId())) {
                return;
            }
        }
        // 连麦申请消息，非自己的不参与显示
        if (message.getContent() instanceof RCUserSeatApplyMessage) {
            // Same audience filter as above, applied to seat apply, invite and removal messages.
            if (!TextUtils.equals(((RCUserSeatApplyMessage) message.getContent()).getAudienceId(), UserHelper.getImUserId())) {
                return;
            }
        }
        mMessageList.add(message);
        // Rebinds every row rather than only the appended one, so each add costs a full rebind of
        // visible items.
        notifyDataSetChanged();
    }

    public void setRoomAuthorId(String roomAuthorId) {
        this.roomAuthorId = roomAuthorId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Text and location share the plain text layout; join, like and snap-up share the join
        // layout; the four seat and chat control types share the layout with an icon. Holders are
        // pooled per view type, not per layout.
        switch (viewType) {
            case MESSAGE_TYPE_TEXT:
            case MESSAGE_TYPE_LOCAL_MSG:
                return new TextMessageHolder(LayoutInflater.from(context).inflate(R.layout.item_live_room_message_text, parent, false));
            case MESSAGE_TYPE_JOIN_ROOM:
            case MESSAGE_TYPE_ADD_LIKE_MSG:
            case MESSAGE_TYPE_ON_SNAP_UP_MSG:
                return new JoinRoomMessageHolder(LayoutInflater.from(context).inflate(R.layout.item_live_room_join_message_text, parent, false));
            case MESSAGE_TYPE_SEAT_CTRL_MSG:
            case MESSAGE_TYPE_CHAT_CTRL_MSG:
            case MESSAGE_TYPE_SEAT_APPLY_MSG:
            case MESSAGE_TYPE_SEAT_RESPONSE_MSG:
                return new ModeChangeMessageHolder(LayoutInflater.from(context).inflate(R.layout.item_live_room_message_mode_change, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Message message = mMessageList.get(position);
        String name = "用户" + message;
        // Sender user id, used as the name fallback for seat apply and response rows.
        String uid = name != null ? message.getSenderUserId() : "";

        // The type is recomputed from the object name, so it always agrees with the type that
        // created this holder.
        switch (getItemViewType(position)) {
            // 默认文本消息
            case MESSAGE_TYPE_TEXT:
                TextMessageHolder rcChatHolder = (TextMessageHolder) holder;
                TextMessage textMessage = (TextMessage) message.getContent();
                Log.i("pq", "textMessage:" + textMessage.toString());
                // Fallback label is "用户" plus the sender id, replaced by the sender's display
                // name when one is present.
                name = "用户" + message.getSenderUserId();
                String title;
                SpannableString spannableString;
                if (textMessage.getUserInfo() != null) {
                    if (!TextUtils.isEmpty(textMessage.getUserInfo().getName())) {
                        name = textMessage.getUserInfo().getName();
                    }
                    // The name is wrapped by the live_msg_text_nickname format before styling, so
                    // the coloured prefix is the formatted title, not the bare name.
                    title = context.getString(R.string.live_msg_text_nickname, name);

                    if (TextUtils.equals(message.getSenderUserId(), roomAuthorId)) {//房主
                        // The author span adds the icon_live_msg_room_author drawable to the same
                        // two colours as the normal span.
                        spannableString = getRoomAuthorTextStyleSpan(title, textMessage.getContent());
                    } else {
                        spannableString = getNormalTextStyleSpan(title, textMessage.getContent());
                    }
                } else {
                    // Without user info the id-based fallback name is used and the author style is
                    // never applied, even for the room author.
                    title = context.getString(R.string.live_msg_text_nickname, name);
                    spannableString = getNormalTextStyleSpan(title, textMessage.getContent());
                }
                rcChatHolder.mTvText.setText(spannableString);
                break;
            // 加入房间消息
            case MESSAGE_TYPE_JOIN_ROOM:
                JoinRoomMessageHolder joinRoomHolder = (JoinRoomMessageHolder) holder;
                Message messageRoom = mMessageList.get(position);
                RCChatJoinRoomMessage joinRoomMessage = (RCChatJoinRoomMessage) messageRoom.getContent();
                name = "用户" + messageRoom.getSenderUserId();
                // A display name is used only when user info exists and its name is non-empty;
                // otherwise the id-based label remains.
                if (joinRoomMessage.getUserInfo() != null && !TextUtils.isEmpty(joinRoomMessage.getUserInfo().getName())) {
                    name = joinRoomMessage.getUserInfo().getName();
                }
                joinRoomHolder.mTvText.setText(getNormalTextStyleSpan(name, "进入直播间"));
                break;
            // 定位消息
            case MESSAGE_TYPE_LOCAL_MSG:
                TextMessageHolder localMessageHolder = (TextMessageHolder) holder;
                RCChatroomLocationMessage locationMessage = (RCChatroomLocationMessage) message.getContent();
                localMessageHolder.mTvText.setText(locationMessage.getContent());
                // Location rows are plain text in color_00d6c9 with no name prefix; the colour
                // sticks to this holder, but only location rows rebind it, since text rows use a
                // different view type.
                localMessageHolder.mTvText.setTextColor(context.getResources().getColor(R.color.color_00d6c9));
                break;
            // 用户点赞
            case MESSAGE_TYPE_ADD_LIKE_MSG:
                JoinRoomMessageHolder addlikeHolder = (JoinRoomMessageHolder) holder;
                Message addLikeMessage = mMessageList.get(position);
                RCUserAddLikeMessage addLikeLikeMessage = (RCUserAddLikeMessage) addLikeMessage.getContent();
                name = "用户" + addLikeMessage.getSenderUserId();
                if (addLikeLikeMessage.getUserInfo() != null && !TextUtils.isEmpty(addLikeLikeMessage.getUserInfo().getName())) {
                    name = addLikeLikeMessage.getUserInfo().getName();
                }
                // The like count fills the live_room_add_like_count_text_str format, so a count of
                // 3 is formatted into that resource's text after the name.
                int counts = addLikeLikeMessage.getCounts();
                addlikeHolder.mTvText.setText(getNormalTextStyleSpan(name, context.getString(R.string.live_room_add_like_count_text_str, counts)));
                break;
            // 连麦控制消息
            case MESSAGE_TYPE_SEAT_CTRL_MSG:
                ModeChangeMessageHolder modeChangeMessageHolder = (ModeChangeMessageHolder) holder;
                Message msg = mMessageList.get(position);
                RCUserSeatsCtrlMessage modeChangeMessage = (RCUserSeatsCtrlMessage) msg.getContent();
                // The seat-control message carries its own user name; only when that is empty does
                // the label fall back to "用户" plus the sender id.
                name = "用户" + (msg != null ? msg.getSenderUserId() : "");
                if (!TextUtils.isEmpty(modeChangeMessage.getUserName())) {
                    name = modeChangeMessage.getUserName();
                }
                String modeString = "开启连麦";
                // isSeatBan true means seating was turned off, so the row reads "关闭连麦"; false
                // gives "开启连麦".
                if (modeChangeMessage.isSeatBan()) {
                    modeString = "关闭连麦";
                }
                modeChangeMessageHolder.mIvIcon.setVisibility(View.VISIBLE);
                modeChangeMessageHolder.mTvText.setText(getNormalTextStyleSpan(name, modeString));
                break;
            // 消息开启/关闭 聊天
            case MESSAGE_TYPE_CHAT_CTRL_MSG:
                modeChangeMessageHolder = (ModeChangeMessageHolder) holder;
                msg = mMessageList.get(position);
                RCChatModeMessage modeModeMessage = (RCChatModeMessage) msg.getContent();
                name = "用户" + (msg != null ? msg.getSenderUserId() : "");
                if (!TextUtils.isEmpty(modeModeMessage.getUserName())) {
                    name = modeModeMessage.getUserName();
                }
                modeString = "开启聊天";
                // isChatBan chooses between the chat off and chat on texts in the same way.
                if (modeModeMessage.isChatBan()) {
                    modeString = "关闭聊天";
                }
                modeChangeMessageHolder.mIvIcon.setVisibility(View.VISIBLE);
                modeChangeMessageHolder.mTvText.setText(getNormalTextStyleSpan(name, modeString));
                break;
            // 学生申请连麦
            case MESSAGE_TYPE_SEAT_APPLY_MSG:
                modeChangeMessageHolder = (ModeChangeMessageHolder) holder;
                RCUserSeatApplyMessage userSeatApplyMessage = (RCUserSeatApplyMessage) message.getContent();
                name = uid;
                modeString = "";
                // Type codes as handled here: 3 apply, 4 cancel apply, 1 invite, 2 cancel invite,
                // 5 removed from seat. Any other value leaves the action text empty and shows the
                // teacher branch.
                int type = userSeatApplyMessage.getType();
                // Both branches set icon visibility and padding, because a recycled holder of this
                // type may still carry the other branch's state.
                if (type == 3 || type == 4) {
                    // 申请/取消连麦申请，显示学生
                    modeChangeMessageHolder.mIvIcon.setVisibility(View.GONE);
                    // With the icon hidden, the text gets 10dp on both sides; with the icon shown,
                    // the left padding drops to 5dp.
                    modeChangeMessageHolder.mTvText.setPadding(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), 0);
                    if (!TextUtils.isEmpty(userSeatApplyMessage.getAudienceName())) {
                        name = userSeatApplyMessage.getAudienceName();
                    }
                } else {
                    // 老师邀请/取消邀请/抱下麦，显示老师
                    modeChangeMessageHolder.mIvIcon.setVisibility(View.VISIBLE);
                    modeChangeMessageHolder.mTvText.setPadding(SizeUtils.dp2px(5), 0, SizeUtils.dp2px(10), 0);
                    if (!TextUtils.isEmpty(userSeatApplyMessage.getTeacherName())) {
                        name = userSeatApplyMessage.getTeacherName();
                    }
                }

                if (type == 3) {
                    modeString = "发起了连麦申请";
                } else if (type == 4) {
                    modeString = "取消了连麦申请";
                } else if (type == 1) {//老师邀请
                    modeString = "发起了连麦邀请";
                } else if (type == 2) {
                    modeString = "取消了连麦邀请";
                } else if (type == 5) {
                    modeString = "将你抱下麦";
                }

                modeChangeMessageHolder.mTvText.setText(getNormalTextStyleSpan(name, modeString));
                break;
            // 老师响应连麦申请
            case MESSAGE_TYPE_SEAT_RESPONSE_MSG:
                modeChangeMessageHolder = (ModeChangeMessageHolder) holder;
                RCUserSeatResponseMessage userSeatResponseMsg = (RCUserSeatResponseMessage) message.getContent();
                // Response codes as handled here: 1 agreed to application, 2 rejected it, 3 invite
                // accepted, 4 invite cancelled. Codes 3 and 4 show the student, and the rest show
                // the teacher.
                type = userSeatResponseMsg.getType();
                name = uid;
                modeString = "";
                if (type == 4 || type == 3) {
                    // 取消/接受 老师邀请，显示学生
                    modeChangeMessageHolder.mIvIcon.setVisibility(View.GONE);
                    modeChangeMessageHolder.mTvText.setPadding(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), 0);
                    if (!TextUtils.isEmpty(userSeatResponseMsg.getAudienceName())) {
                        name = userSeatResponseMsg.getAudienceName();
                    }
                } else {
                    modeChangeMessageHolder.mIvIcon.setVisibility(View.VISIBLE);
                    modeChangeMessageHolder.mTvText.setPadding(SizeUtils.dp2px(5), 0, SizeUtils.dp2px(10), 0);
                    // A missing teacher name keeps the sender id as the label.
                    if (!TextUtils.isEmpty(userSeatResponseMsg.getTeacherName())) {
                        //老师拒绝、同意 显示老师
                        name = userSeatResponseMsg.getTeacherName();
                    }
                }

                if (type == 1) {
                    modeString = "同意了连麦申请";
                } else if (type == 2) {
                    modeString = "拒绝了您的连麦申请";
                } else if (type == 3) {
                    modeString = "同意了连麦邀请";
                } else if (type == 4) {
                    modeString = "取消了连麦邀请";
                }

                modeChangeMessageHolder.mTvText.setText(getNormalTextStyleSpan(name, modeString));
                break;
            // 抢购消息
            case MESSAGE_TYPE_ON_SNAP_UP_MSG:
                joinRoomHolder = (JoinRoomMessageHolder) holder;
                messageRoom = mMessageList.get(position);
                RCOnSnappingUpMessage onSnappingUpMessage = (RCOnSnappingUpMessage) messageRoom.getContent();
                // An empty user name here is resolved by getNickName, which falls back to the
                // content's user info and then to "用户" plus the sender id.
                name = onSnappingUpMessage != null ? onSnappingUpMessage.getUserName() : "";
                joinRoomHolder.mTvText.setText(getNormalTextStyleSpan(this.getNickName(messageRoom, name), " 正在抢购"));
                break;
            default:
                break;
        }
    }

    /**
     * Returns the given name when it is non-empty; otherwise derives one from the message.
     */
    private String getNickName(Message message, String name) {
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        return getNickName(message);
    }

    /**
     * Assumes the message content is non-null; a non-empty user info name wins over the id-based
     * label.
     */
    private String getNickName(Message message) {
        String name = "用户" + message.getSenderUserId();
        MessageContent content = message.getContent();
        if (content.getUserInfo() != null && !TextUtils.isEmpty(content.getUserInfo().getName())) {
            name = content.getUserInfo().getName();
        }
        return name;
    }

    @Override
    public int getItemCount() {
        return mMessageList != null ? mMessageList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Order of checks does not matter, since object names are distinct; each branch mirrors
        // one entry of MSG_TAGS.
        String objectName = mMessageList.get(position).getObjectName();
        if (TextUtils.equals(objectName, "RC:TxtMsg")) {//文本消息
            return MESSAGE_TYPE_TEXT;
        }
        if (TextUtils.equals(objectName, "RC:Chatroom:Welcome")) {//加入房间消息
            return MESSAGE_TYPE_JOIN_ROOM;
        }
        if (TextUtils.equals(objectName, "RC:LocationMessage")) {//定位消息
            return MESSAGE_TYPE_LOCAL_MSG;
        }
        if (TextUtils.equals(objectName, "RC:Chatroom:Like")) {//点赞消息
            return MESSAGE_TYPE_ADD_LIKE_MSG;
        }
        if (TextUtils.equals(objectName, "RC:Chatroom:SeatsCtrl")) {//连麦控制消息
            return MESSAGE_TYPE_SEAT_CTRL_MSG;
        }
        if (TextUtils.equals(objectName, "RC:Chatroom:ChatBan")) {//聊天控制消息
            return MESSAGE_TYPE_CHAT_CTRL_MSG;
        }
        if (TextUtils.equals(objectName, "RC:Chatroom:SeatApply")) {//学生连麦申请/取消/发起/被老师抱下麦
            return MESSAGE_TYPE_SEAT_APPLY_MSG;
        }
        if (TextUtils.equals(objectName, "RC:Chatroom:SeatResponse")) {//老师连麦申请回复消息
            return MESSAGE_TYPE_SEAT_RESPONSE_MSG;
        }
        if (TextUtils.equals(objectName, "RC:Chatroom:SnapUp")) {//抢购消息
            return MESSAGE_TYPE_ON_SNAP_UP_MSG;
        }
        // RecyclerView's default returns 0, which onCreateViewHolder has no case for; stored
        // messages never reach this because addMessage filters by the same tags.
        return super.getItemViewType(position);
    }

    private SpannableString getNormalTextStyleSpan(String startStr, String contentText) {
        // The first string is drawn in color_00d6c9 and the content in white.
        return UiUtils.diffColorString(startStr, contentText,
                context.getResources().getColor(R.color.color_00d6c9),
                context.getResources().getColor(R.color.white));
    }

    private SpannableString getRoomAuthorTextStyleSpan(String startStr, String contentText) {
        return UiUtils.diffColorString(startStr, contentText,
                context.getResources().getColor(R.color.color_00d6c9),
                context.getResources().getColor(R.color.white),
                context.getResources().getDrawable(R.drawable.icon_live_msg_room_author));
    }

    private void setDefaultInfo(Message message) {
    }

    /**
     * Holder for the four control message types; mIvIcon's visibility is set on every bind because
     * seat rows toggle it.
     */
    private static class ModeChangeMessageHolder extends RecyclerView.ViewHolder {
        private final TextView mTvText;
        private final ImageView mIvIcon;

        public ModeChangeMessageHolder(@NonNull View itemView) {
            super(itemView);
            mTvText = itemView.findViewById(R.id.tv_text);
            mIvIcon = itemView.findViewById(R.id.iv_icon);
        }
    }

    /**
     * Holder shared by join, like and snap-up rows, which only need the text view.
     */
    private static class JoinRoomMessageHolder extends RecyclerView.ViewHolder {
        private final TextView mTvText;

        public JoinRoomMessageHolder(@NonNull View itemView) {
            super(itemView);
            mTvText = itemView.findViewById(R.id.tv_text);
        }
    }

    /**
     * Holder shared by text and location rows.
     */
    private static class TextMessageHolder extends RecyclerView.ViewHolder {
        private final TextView mTvText;

        public TextMessageHolder(@NonNull View itemView) {
            super(itemView);
            mTvText = itemView.findViewById(R.id.tv_text);
        }
    }

}
