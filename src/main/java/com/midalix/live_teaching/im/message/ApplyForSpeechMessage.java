/*
 * An IM message type for a member's request to speak, carrying who asks and a ticket. Its fields
 * travel as one JSON object through the shared base class: incoming bytes or a Parcel are decoded
 * into the fields by read, and encode builds the JSON with write.
 */
package com.midalix.live_teaching.im.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "SC:AFSMsg": A member's request to speak, sent to the teacher.
 */
@MessageTag(value = "SC:AFSMsg", flag = MessageTag.NONE)
public class ApplyForSpeechMessage extends ClassroomJsonMessage {

    /**
     * Rebuilds the message from a Parcel, which holds the same JSON bytes that encode produces.
     */
    public static final Creator<ApplyForSpeechMessage> CREATOR = new Creator<ApplyForSpeechMessage>() {
        @Override
        public ApplyForSpeechMessage createFromParcel(Parcel source) {
            return new ApplyForSpeechMessage(source);
        }

        @Override
        public ApplyForSpeechMessage[] newArray(int size) {
            return new ApplyForSpeechMessage[size];
        }
    };

    private String reqUserId;
    private String reqUserName;
    private String ticket;

    /**
     * Called with the received payload; a payload that is not valid JSON is logged and leaves all
     * three fields null.
     */
    public ApplyForSpeechMessage(byte[] data) {
        decode(data);
    }

    public ApplyForSpeechMessage(Parcel in) {
        decode(in.createByteArray());
    }

    /**
     * Missing keys read as empty strings, so a message without a ticket still builds.
     */
    @Override
    protected void read(JSONObject json) {
        reqUserId = json.optString("reqUserId");
        reqUserName = json.optString("reqUserName");
        ticket = json.optString("ticket");
    }

    /**
     * Keys must match read so that a message round-trips; a null field is left out of the JSON and
     * then reads back as empty.
     */
    @Override
    protected void write(JSONObject json) throws JSONException {
        json.put("reqUserId", reqUserId);
        json.put("reqUserName", reqUserName);
        json.put("ticket", ticket);
    }

    public String getReqUserId() {
        return reqUserId;
    }

    public String getReqUserName() {
        return reqUserName;
    }

    public String getTicket() {
        return ticket;
    }
}
