/*
 * Names the buyer by userId and userName, both flat top-level keys of the JSON body. The byte
 * constructor reads them with a null fallback and write omits whichever is null, so a round trip
 * keeps nulls as nulls.
 */
package com.braberia.io.live.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A viewer has snapped up (ordered) a goods item of the room.
 */
@MessageTag(value = "RC:Chatroom:SnapUp", flag = 16)
public class RCOnSnappingUpMessage extends RCLiveJsonMessage {
    private String userId;
    private String userName;

    public RCOnSnappingUpMessage() {
    }

    public RCOnSnappingUpMessage(byte[] data) {
        JSONObject json = decode(data);
        // A missing key, or a payload that decode could not parse, leaves the field null rather
        // than an empty string.
        userId = json.optString("userId", null);
        userName = json.optString("userName", null);
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        // putOpt skips null values, so an unset userName is left out of the body instead of being
        // sent as a JSON null.
        json.putOpt("userId", userId);
        json.putOpt("userName", userName);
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

    public static final Parcelable.Creator<RCOnSnappingUpMessage> CREATOR = new Parcelable.Creator<RCOnSnappingUpMessage>() {
        @Override
        public RCOnSnappingUpMessage createFromParcel(Parcel source) {
            // Bytes before the extra, as writeToParcel orders them.
            RCOnSnappingUpMessage message = new RCOnSnappingUpMessage(source.createByteArray());
            message.setExtra(ParcelUtils.readFromParcel(source));
            return message;
        }

        @Override
        public RCOnSnappingUpMessage[] newArray(int size) {
            return new RCOnSnappingUpMessage[size];
        }
    };
}
