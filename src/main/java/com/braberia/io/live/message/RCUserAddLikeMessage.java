/*
 * Carries a single int under the "counts" key. Unlike the string fields of the other messages, it
 * is always written, so even 0 appears in the body.
 */
package com.braberia.io.live.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A viewer's likes, batched: counts taps since the last like message.
 */
@MessageTag(value = "RC:Chatroom:Like", flag = 16)
public class RCUserAddLikeMessage extends RCLiveJsonMessage {
    private int counts;

    public RCUserAddLikeMessage() {
    }

    public RCUserAddLikeMessage(byte[] data) {
        JSONObject json = decode(data);
        // optInt yields 0 when the key is missing or the payload did not parse. That reads the
        // same as a batch of zero likes.
        counts = json.optInt("counts");
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        // Uses put rather than putOpt because an int is never null, so the key is present in every
        // encoded message.
        json.put("counts", counts);
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public static final Parcelable.Creator<RCUserAddLikeMessage> CREATOR = new Parcelable.Creator<RCUserAddLikeMessage>() {
        @Override
        public RCUserAddLikeMessage createFromParcel(Parcel source) {
            // Byte array first, then the extra, mirroring writeToParcel.
            RCUserAddLikeMessage message = new RCUserAddLikeMessage(source.createByteArray());
            message.setExtra(ParcelUtils.readFromParcel(source));
            return message;
        }

        @Override
        public RCUserAddLikeMessage[] newArray(int size) {
            return new RCUserAddLikeMessage[size];
        }
    };
}
