/*
 * Carries a chat-room switch for seat applications, plus a user name, as JSON. write puts both
 * fields into the outgoing object and the byte-array constructor reads them back. CREATOR rebuilds
 * a message from a parcel by reading the encoded bytes and then the extra.
 */
package com.braberia.io.live.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The teacher turns mic applications off (seatBan true) or on for the room.
 */
@MessageTag(value = "RC:Chatroom:SeatsCtrl", flag = 16)
public class RCUserSeatsCtrlMessage extends RCLiveJsonMessage {
    private boolean seatBan;
    private String userName;

    public RCUserSeatsCtrlMessage() {
    }

    /**
     * A missing seatBan reads as false and a missing userName as null, so an empty JSON object
     * gives an unbanned message with no name.
     */
    public RCUserSeatsCtrlMessage(byte[] data) {
        JSONObject json = decode(data);
        seatBan = json.optBoolean("seatBan");
        userName = json.optString("userName", null);
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        json.put("seatBan", seatBan);
        // putOpt skips a null userName, and the constructor's null default turns the absent key
        // back into null.
        json.putOpt("userName", userName);
    }

    public boolean isSeatBan() {
        return seatBan;
    }

    public void setSeatBan(boolean seatBan) {
        this.seatBan = seatBan;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public static final Parcelable.Creator<RCUserSeatsCtrlMessage> CREATOR = new Parcelable.Creator<RCUserSeatsCtrlMessage>() {
        @Override
        public RCUserSeatsCtrlMessage createFromParcel(Parcel source) {
            RCUserSeatsCtrlMessage message = new RCUserSeatsCtrlMessage(source.createByteArray());
            message.setExtra(ParcelUtils.readFromParcel(source));
            return message;
        }

        @Override
        public RCUserSeatsCtrlMessage[] newArray(int size) {
            return new RCUserSeatsCtrlMessage[size];
        }
    };
}
