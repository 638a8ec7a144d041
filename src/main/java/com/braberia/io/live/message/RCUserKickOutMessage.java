/*
 * Names the removed viewer in a top-level "targetId" key of the body. This is separate from the
 * Message's own targetId, which RCChatRoomMessageManager sets to the room id and filters on.
 */
package com.braberia.io.live.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The teacher removes a viewer (targetId, an IM user id) from the room.
 */
@MessageTag(value = "RC:Chatroom:KickOut", flag = 16)
public class RCUserKickOutMessage extends RCLiveJsonMessage {
    private String targetId;

    public RCUserKickOutMessage() {
    }

    public RCUserKickOutMessage(byte[] data) {
        JSONObject json = decode(data);
        // Null when the key is absent or the payload failed to parse.
        targetId = json.optString("targetId", null);
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        // putOpt leaves the key out when targetId is null, and decoding such a body gives null
        // again.
        json.putOpt("targetId", targetId);
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public static final Parcelable.Creator<RCUserKickOutMessage> CREATOR = new Parcelable.Creator<RCUserKickOutMessage>() {
        @Override
        public RCUserKickOutMessage createFromParcel(Parcel source) {
            // Reads bytes, then the extra, in writeToParcel's order.
            RCUserKickOutMessage message = new RCUserKickOutMessage(source.createByteArray());
            message.setExtra(ParcelUtils.readFromParcel(source));
            return message;
        }

        @Override
        public RCUserKickOutMessage[] newArray(int size) {
            return new RCUserKickOutMessage[size];
        }
    };
}
