/*
 * Carries a class-member change notice over RongCloud IM. The byte[] constructor decodes a
 * received JSON payload into a change code, the member's identity and role, and three switch
 * flags. The getters expose these values to the notification provider, which turns the action and
 * name into chat text. encode writes the fields back out as JSON. writeToParcel and the Parcel
 * constructor copy all ten fields in one fixed order so the object can be rebuilt from a Parcel.
 */
package com.midalix.live_teaching.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.galvinex.base.utils.LogUtils;
import com.midalix.live_teaching.model.ClassMemberChangedAction;
import com.midalix.live_teaching.model.Role;
import com.midalix.live_teaching.utils.log.SLog;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类成员发生变化, 如加入、离开等
 */
@MessageTag(value = "SC:RMCMsg", flag = 1)
public class MemberChangedMessage extends MessageContent {
    private static final String TAG = "MemberChangedMessage";

    /**
     * Numeric change code set by the JSON constructor: 1 for JOIN, 2 for LEAVE and 3 for anything
     * else; getAction converts it through ClassMemberChangedAction.
     */
    private int action;
    /**
     * userId and imUserId are both decoded and serialized, but getUserId returns imUserId.
     */
    private String userId;
    private String imUserId;
    private String userName;
    private String avatar;
    /**
     * Raw role code from the payload, 0 when the key is missing; getRole converts it through
     * Role.createRole.
     */
    private int role;
    private long timestamp;
    private boolean metronomeSwitch;
    private boolean handUpOn;
    private boolean examSongSwitch;

    public MemberChangedMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
            LogUtils.e("pq","MemberChangedMessage:"+ jsonStr);
        } catch (UnsupportedEncodingException e) {
            SLog.e(TAG, e.toString());
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // optString yields an empty string when changedEnum is missing, so such a payload
            // falls to the else branch like any unrecognized value and gets code 3.
            String actionStr = jsonObject.optString("changedEnum");
            if (TextUtils.equals(actionStr, "LEAVE")) {
                this.action = 2;
            } else if (TextUtils.equals(actionStr, "JOIN")) {
                this.action = 1;
            } else {
                // KICK
                this.action = 3;
            }


            // Member fields are read from the nested roomMember object, but metronomeSwitch and
            // examSongSwitch come from the top level. If roomMember is absent, the member fields
            // keep their default values.
            JSONObject member = jsonObject.optJSONObject("roomMember");
            if (member == null) {
                member = new JSONObject();
            }
            this.userId = member.optString("userId");
            this.imUserId = member.optString("imUserId");
            this.userName = member.optString("username");
            this.avatar = member.optString("avatar");
            this.role = member.optInt("role");
            this.timestamp = member.optLong("timestamp");
            this.metronomeSwitch = jsonObject.optBoolean("metronomeSwitch");
            this.handUpOn = member.optBoolean("handFlag");
            this.examSongSwitch = jsonObject.optBoolean("examSongSwitch");
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
    }

    public ClassMemberChangedAction getAction() {
        return ClassMemberChangedAction.getAction(action);
    }

    /**
     * Returns the IM user id, not userId; ClassMemberChangedNotificationProvider compares it with
     * RongIM's current user id to decide whether to show the localized "you".
     */
    public String getUserId() {
        return imUserId;
    }

    public String getUserName() {
        return userName;
    }


    public Role getRole() {
        return Role.createRole(role);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isMetronomeSwitch() {
        return metronomeSwitch;
    }

    public boolean isHandUpOn() {
        return handUpOn;
    }

    public boolean isExamSongSwitch() {
        return examSongSwitch;
    }

    public String getHeadUrl() {
        return avatar;
    }

    public void setHeadUrl(String headUrl) {
        this.avatar = headUrl;
    }


    /**
     * Writes one flat JSON object with the member keys and the three flags, putting handUpOn under
     * handFlag, the key the decoder reads; the change code is not written. The result is UTF-8
     * bytes, or an empty array if conversion throws.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("imUserId", imUserId);
            jsonObject.put("username", userName);
            jsonObject.put("avatar", avatar);
            jsonObject.put("role", role);
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("metronomeSwitch", metronomeSwitch);
            jsonObject.put("handFlag", handUpOn);
            jsonObject.put("examSongSwitch", examSongSwitch);
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
        String result = jsonObject.toString();
        byte[] resultBytes = new byte[0];
        try {
            resultBytes = result.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            SLog.e(TAG, e.toString());
        }
        return resultBytes;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a reorder on one side must
     * be mirrored on the other or values land in the wrong fields. Each boolean comes back from a
     * single byte, where 1 means true.
     */
    public MemberChangedMessage(Parcel in) {
        action = in.readInt();
        userId = in.readString();
        imUserId = in.readString();
        userName = in.readString();
        avatar = in.readString();
        role = in.readInt();
        timestamp = in.readLong();

        metronomeSwitch = in.readByte() == 1;
        handUpOn = in.readByte() == 1;
        examSongSwitch = in.readByte() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(action);
        dest.writeString(userId);
        dest.writeString(imUserId);
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeInt(role);
        dest.writeLong(timestamp);

        dest.writeByte((byte) (metronomeSwitch ? 1 : 0));
        dest.writeByte((byte) (handUpOn ? 1 : 0));
        dest.writeByte((byte) (examSongSwitch ? 1 : 0));
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor; newArray only
     * allocates the typed array.
     */
    public static final Parcelable.Creator<MemberChangedMessage> CREATOR = new Parcelable.Creator<MemberChangedMessage>() {
        @Override
        public MemberChangedMessage createFromParcel(Parcel source) {
            return new MemberChangedMessage(source);
        }

        @Override
        public MemberChangedMessage[] newArray(int size) {
            return new MemberChangedMessage[size];
        }
    };
}
