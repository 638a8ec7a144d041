/*
 * Carries one userId nested a level down, as {"content":{"userId":...}}, rather than at the top of
 * the body. The byte constructor digs it out, and write rebuilds the same nesting.
 */
package com.braberia.io.live.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user taken off the room's blacklist (may chat again); userId sits in the nested "content" object, as in RCLiveBlackUserBlockMessage.
 */
@MessageTag(value = "RC:UNBLOCK_BLACK_USER", flag = 16)
public class RCLiveBlackUserUnBlockMessage extends RCLiveJsonMessage {
    private String userId;

    public RCLiveBlackUserUnBlockMessage() {
    }

    public RCLiveBlackUserUnBlockMessage(byte[] data) {
        JSONObject json = decode(data);
        JSONObject content = json.optJSONObject("content");
        // optJSONObject gives null when "content" is missing or is not an object, such as a plain
        // string. userId then stays null.
        if (content != null) {
            userId = content.optString("userId", null);
        }
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        // The content object is always written. When userId is null, putOpt skips the key and the
        // body carries "content":{}, which decodes back to a null userId.
        json.put("content", new JSONObject().putOpt("userId", userId));
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public static final Parcelable.Creator<RCLiveBlackUserUnBlockMessage> CREATOR = new Parcelable.Creator<RCLiveBlackUserUnBlockMessage>() {
        @Override
        public RCLiveBlackUserUnBlockMessage createFromParcel(Parcel source) {
            // Reads bytes, then the extra, in the order writeToParcel writes them.
            RCLiveBlackUserUnBlockMessage message = new RCLiveBlackUserUnBlockMessage(source.createByteArray());
            message.setExtra(ParcelUtils.readFromParcel(source));
            return message;
        }

        @Override
        public RCLiveBlackUserUnBlockMessage[] newArray(int size) {
            return new RCLiveBlackUserUnBlockMessage[size];
        }
    };
}
