/*
 * Chat-room message that reports the member count. The count sits inside a nested "content" object
 * in its JSON form, for example {"content":{"count":"12"}}. It converts to and from bytes through
 * encode and the byte constructor, and to and from a Parcel through writeToParcel and the
 * protected constructor.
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

@MessageTag(value = "RC:Chatroom:MemberCountUp", flag = 16)
public class RCChatRoomMemberNumMessage extends MessageContent {

    /**
     * Held as a string as it arrives in JSON. Nothing here parses it as a number.
     */
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public RCChatRoomMemberNumMessage() {
    }

    public RCChatRoomMemberNumMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // A message without "content" leaves count null. A "content" object without "count"
            // gives an empty string from optString.
            if (jsonObj.has("content")) {
                JSONObject object = (JSONObject) jsonObj.opt("content");
                if (object != null) {
                    count = object.optString("count");
                }
            }
            // Checked after the count, so a malformed "user" value does not undo the count already
            // read.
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

            // A null or empty count leaves out the whole "content" object, so decoding that
            // message gives a null count.
            if (!TextUtils.isEmpty(count)) {
                JSONObject counts = new JSONObject();
                counts.putOpt("count", count);
                jsonObj.put("content", counts);
            }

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
        // Order is count, extra, then user info, matching the reads in the constructor below.
        dest.writeString(count);
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * Restores the same three values that writeToParcel wrote, in the same order.
     */
    protected RCChatRoomMemberNumMessage(Parcel in) {
        count = in.readString();
        this.setExtra(ParcelUtils.readFromParcel(in));
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's factory that rebuilds the message through the protected constructor.
     */
    public static final Parcelable.Creator<RCChatRoomMemberNumMessage> CREATOR = new Parcelable.Creator<RCChatRoomMemberNumMessage>() {
        @Override
        public RCChatRoomMemberNumMessage createFromParcel(Parcel source) {
            return new RCChatRoomMemberNumMessage(source);
        }

        @Override
        public RCChatRoomMemberNumMessage[] newArray(int size) {
            return new RCChatRoomMemberNumMessage[size];
        }
    };
}
