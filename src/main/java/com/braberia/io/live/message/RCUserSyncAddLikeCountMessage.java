/*
 * Carries the room's like count as a single JSON number: write stores it under "count", the
 * byte-array constructor reads it back, and CREATOR rebuilds a message from the parcel's encoded
 * bytes followed by its extra.
 */
package com.braberia.io.live.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The room's total like count, as the server keeps it.
 */
@MessageTag(value = "RC:Chatroom:LikeCount", flag = 16)
public class RCUserSyncAddLikeCountMessage extends RCLiveJsonMessage {
    private int count;

    public RCUserSyncAddLikeCountMessage() {
    }

    public RCUserSyncAddLikeCountMessage(byte[] data) {
        JSONObject json = decode(data);
        // A missing or non-numeric count reads as 0.
        count = json.optInt("count");
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        // The count is written even when it is 0.
        json.put("count", count);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public static final Parcelable.Creator<RCUserSyncAddLikeCountMessage> CREATOR = new Parcelable.Creator<RCUserSyncAddLikeCountMessage>() {
        @Override
        public RCUserSyncAddLikeCountMessage createFromParcel(Parcel source) {
            // The byte array is read before the extra, so the parcel must hold them in that order.
            RCUserSyncAddLikeCountMessage message = new RCUserSyncAddLikeCountMessage(source.createByteArray());
            message.setExtra(ParcelUtils.readFromParcel(source));
            return message;
        }

        @Override
        public RCUserSyncAddLikeCountMessage[] newArray(int size) {
            return new RCUserSyncAddLikeCountMessage[size];
        }
    };
}
