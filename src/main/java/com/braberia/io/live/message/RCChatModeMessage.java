/*
 * Chat-room message that announces the chat-ban state together with the id and name of the user it
 * concerns. It converts to and from UTF-8 JSON through encode and the byte constructor, and to and
 * from a Parcel through writeToParcel and the protected constructor.
 */
package com.braberia.io.live.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:Chatroom:ChatBan", flag = 16)
public class RCChatModeMessage extends MessageContent {
    /**
     * Defaults to false. Decoding keeps false when the JSON has no "chatBan" key.
     */
    private boolean chatBan;

    private String userId;
    private String userName;

    public boolean isChatBan() {
        return chatBan;
    }

    public void setChatBan(boolean chatBan) {
        this.chatBan = chatBan;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public RCChatModeMessage() {
    }

    public RCChatModeMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("userId")) {
                userId = jsonObj.optString("userId");
            }
            if (jsonObj.has("userName")) {
                userName = jsonObj.optString("userName");
            }

            if (jsonObj.has("chatBan")) {
                chatBan = jsonObj.optBoolean("chatBan", false);
            }
            // Read last, so if "user" is not a JSON object, the fields above stay set and the
            // exception is caught below.
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(userId)) {
                jsonObj.putOpt("userId", userId);
            }
            if (!TextUtils.isEmpty(userName)) {
                jsonObj.putOpt("userName", userName);
            }
            // Written on every encode, even when false, while empty id and name are left out. For
            // example, chatBan false with id "u1" encodes as {"userId":"u1","chatBan":false}.
            jsonObj.putOpt("chatBan", chatBan);
            JSONObject userInfo = getJSONUserInfo();
            if (userInfo != null) {
                jsonObj.putOpt("user", userInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Returned only if the UTF-8 conversion throws.
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        // Parcel has no boolean writer here, so the flag travels as one byte: 1 for true, 0 for
        // false.
        dest.writeByte((byte) (chatBan ? 1 : 0));
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * Reads only the first three values written by writeToParcel. Extra and user info are not
     * restored by this method.
     */
    public void readFromParcel(Parcel source) {
        userId = source.readString();
        userName = source.readString();
        chatBan = source.readByte() != 0;
    }

    /**
     * Must follow writeToParcel's order: userId, userName, the ban byte, extra, then user info.
     */
    protected RCChatModeMessage(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        chatBan = in.readByte() != 0;
        this.setExtra(ParcelUtils.readFromParcel(in));
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's factory for rebuilding this message from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<RCChatModeMessage> CREATOR = new Parcelable.Creator<RCChatModeMessage>() {
        @Override
        public RCChatModeMessage createFromParcel(Parcel source) {
            return new RCChatModeMessage(source);
        }

        @Override
        public RCChatModeMessage[] newArray(int size) {
            return new RCChatModeMessage[size];
        }
    };
}
