/*
 * Names the viewer by audienceId and audienceName, the same key names RCUserSeatApplyMessage and
 * RCUserSeatResponseMessage use for the viewer. Both are flat keys of the JSON body, read with a
 * null fallback and written only when set.
 */
package com.braberia.io.live.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A viewer left the mic (back to the audience).
 */
@MessageTag(value = "RC:Chatroom:MicLeave", flag = 16)
public class RCUserMicLeaveMessage extends RCLiveJsonMessage {
    private String audienceId;
    private String audienceName;

    public RCUserMicLeaveMessage() {
    }

    public RCUserMicLeaveMessage(byte[] data) {
        JSONObject json = decode(data);
        // Each field is null when its key is absent or the payload did not parse, and never an
        // empty string by default.
        audienceId = json.optString("audienceId", null);
        audienceName = json.optString("audienceName", null);
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        // putOpt drops null fields, so a message with only audienceId set encodes without an
        // audienceName key.
        json.putOpt("audienceId", audienceId);
        json.putOpt("audienceName", audienceName);
    }

    public String getAudienceId() {
        return audienceId;
    }

    public void setAudienceId(String audienceId) {
        this.audienceId = audienceId;
    }

    public String getAudienceName() {
        return audienceName;
    }

    public void setAudienceName(String audienceName) {
        this.audienceName = audienceName;
    }

    public static final Parcelable.Creator<RCUserMicLeaveMessage> CREATOR = new Parcelable.Creator<RCUserMicLeaveMessage>() {
        @Override
        public RCUserMicLeaveMessage createFromParcel(Parcel source) {
            // Reads the byte array before the extra, as writeToParcel writes them.
            RCUserMicLeaveMessage message = new RCUserMicLeaveMessage(source.createByteArray());
            message.setExtra(ParcelUtils.readFromParcel(source));
            return message;
        }

        @Override
        public RCUserMicLeaveMessage[] newArray(int size) {
            return new RCUserMicLeaveMessage[size];
        }
    };
}
