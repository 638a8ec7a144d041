/*
 * Names the logged-out viewer in one top-level "userId" key. The byte constructor reads it back
 * with a null fallback, and write omits it when unset.
 */
package com.braberia.io.live.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A viewer's session ended elsewhere (for example a login on another device); the viewer with userId leaves the room.
 */
@MessageTag(value = "RC:LookerLoginOut", flag = 16)
public class RCUserLogOutUnusualMessage extends RCLiveJsonMessage {
    private String userId;

    public RCUserLogOutUnusualMessage() {
    }

    public RCUserLogOutUnusualMessage(byte[] data) {
        JSONObject json = decode(data);
        // Null when the key is missing or decode could not parse the payload.
        userId = json.optString("userId", null);
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        // putOpt skips a null userId, so such a message encodes to a body without the key.
        json.putOpt("userId", userId);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public static final Parcelable.Creator<RCUserLogOutUnusualMessage> CREATOR = new Parcelable.Creator<RCUserLogOutUnusualMessage>() {
        @Override
        public RCUserLogOutUnusualMessage createFromParcel(Parcel source) {
            // Bytes first, then the extra, the order writeToParcel uses.
            RCUserLogOutUnusualMessage message = new RCUserLogOutUnusualMessage(source.createByteArray());
            message.setExtra(ParcelUtils.readFromParcel(source));
            return message;
        }

        @Override
        public RCUserLogOutUnusualMessage[] newArray(int size) {
            return new RCUserLogOutUnusualMessage[size];
        }
    };
}
