/*
 * Chat-room welcome message carrying the joining user's id and name. It travels as UTF-8 JSON
 * through the byte constructor and encode, and as a Parcel through writeToParcel and the protected
 * constructor, which must read fields in the order they were written.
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

@MessageTag(value = "RC:Chatroom:Welcome", flag = 16)
public class RCChatJoinRoomMessage extends MessageContent {

    private String userId;
    private String userName;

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

    public RCChatJoinRoomMessage() {
    }

    public RCChatJoinRoomMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // A missing key leaves the field null.
            if (jsonObj.has("userId"))
                userId = jsonObj.optString("userId");

            if (jsonObj.has("userName")) {
                userName = jsonObj.optString("userName");
            }

            // Parsed last, so if getJSONObject throws because "user" is not an object, the id and
            // name read above are kept.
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
            // Null or empty values are left out of the JSON. Decoding such a message therefore
            // leaves the field null rather than empty.
            if (!TextUtils.isEmpty(userId)) {
                jsonObj.putOpt("userId", userId);
            }
            if (!TextUtils.isEmpty(userName)) {
                jsonObj.putOpt("userName", userName);
            }

            JSONObject userInfo = getJSONUserInfo();
            if (userInfo != null)
                jsonObj.putOpt("user", userInfo);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if the UTF-8 conversion throws.
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is userId, userName, extra, then user info; the constructor below reads the same
        // four values in the same order.
        dest.writeString(userId);
        dest.writeString(userName);
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    protected RCChatJoinRoomMessage(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        this.setExtra(ParcelUtils.readFromParcel(in));
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild the message from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<RCChatJoinRoomMessage> CREATOR = new Parcelable.Creator<RCChatJoinRoomMessage>() {
        @Override
        public RCChatJoinRoomMessage createFromParcel(Parcel source) {
            return new RCChatJoinRoomMessage(source);
        }

        @Override
        public RCChatJoinRoomMessage[] newArray(int size) {
            return new RCChatJoinRoomMessage[size];
        }
    };
}
