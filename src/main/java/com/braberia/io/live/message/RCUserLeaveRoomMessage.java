/*
 * Reports the leaving viewer's userId and userName as top-level JSON keys. The byte constructor
 * and write handle the same two keys, so encoding and decoding are inverses.
 */
package com.braberia.io.live.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A viewer left the room.
 */
@MessageTag(value = "RC:Chatroom:Leave", flag = 16)
public class RCUserLeaveRoomMessage extends RCLiveJsonMessage {
    private String userId;
    private String userName;

    public RCUserLeaveRoomMessage() {
    }

    public RCUserLeaveRoomMessage(byte[] data) {
        JSONObject json = decode(data);
        // Both fields fall back to null when absent. After a parse failure, decode hands back an
        // empty object, so both fields stay null and the sender info is left unset.
        userId = json.optString("userId", null);
        userName = json.optString("userName", null);
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        // A null field is omitted rather than written as a JSON null.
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

    public static final Parcelable.Creator<RCUserLeaveRoomMessage> CREATOR = new Parcelable.Creator<RCUserLeaveRoomMessage>() {
        @Override
        public RCUserLeaveRoomMessage createFromParcel(Parcel source) {
            // The byte array precedes the extra, as writeToParcel wrote them.
            RCUserLeaveRoomMessage message = new RCUserLeaveRoomMessage(source.createByteArray());
            message.setExtra(ParcelUtils.readFromParcel(source));
            return message;
        }

        @Override
        public RCUserLeaveRoomMessage[] newArray(int size) {
            return new RCUserLeaveRoomMessage[size];
        }
    };
}
