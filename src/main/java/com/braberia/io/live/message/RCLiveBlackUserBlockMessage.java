/*
 * Message that names a blacklisted user to block. Its JSON carries the id as content.userId, next
 * to optional user info. Decoding reads both, but encode writes only the user info, so userId
 * survives a Parcel round trip but not an encode and decode round trip.
 */
package com.braberia.io.live.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:BLOCK_BLACK_USER", flag = 16)
public class RCLiveBlackUserBlockMessage extends MessageContent {

    public RCLiveBlackUserBlockMessage() {
    }

    /**
     * Set only from content.userId when decoding, or from a Parcel. Without "content" it stays
     * null.
     */
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public RCLiveBlackUserBlockMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
            // Logs the raw JSON before parsing, so any decode failure can be seen with its input.
            Log.i("pq","json:"+jsonStr);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Read before "content". If "user" is not a JSON object, the exception skips the
            // userId lookup and userId stays null.
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

            if (jsonObj.has("content")) {
                // Only the nested object is searched for userId; a top-level "userId" key is
                // ignored.
                JSONObject object = (JSONObject) jsonObj.opt("content");
                if (object != null){
                    userId = object.optString("userId");
                }
            }
            Log.i("pq","add black user userId:"+userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // The resulting JSON has at most the "user" key and is {} when there is no user info.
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
        // Order is userId, extra, then user info, as read back by the constructor below.
        dest.writeString(userId);
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    protected RCLiveBlackUserBlockMessage(Parcel in) {
        userId = in.readString();
        this.setExtra(ParcelUtils.readFromParcel(in));
        this.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's factory that rebuilds the message from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<RCLiveBlackUserBlockMessage> CREATOR = new Parcelable.Creator<RCLiveBlackUserBlockMessage>() {
        @Override
        public RCLiveBlackUserBlockMessage createFromParcel(Parcel source) {
            return new RCLiveBlackUserBlockMessage(source);
        }

        @Override
        public RCLiveBlackUserBlockMessage[] newArray(int size) {
            return new RCLiveBlackUserBlockMessage[size];
        }
    };
}
