/*
 * An IM message type saying that a ticket has lapsed, with the sender and receiver it names. Its
 * fields travel as one JSON object through the shared base class and are read and written under
 * the same three keys.
 */
package com.midalix.live_teaching.im.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "SC:TEMsg": An invitation or request that ran out unanswered.
 */
@MessageTag(value = "SC:TEMsg", flag = MessageTag.NONE)
public class TicketExpiredMessage extends ClassroomJsonMessage {

    public static final Creator<TicketExpiredMessage> CREATOR = new Creator<TicketExpiredMessage>() {
        @Override
        public TicketExpiredMessage createFromParcel(Parcel source) {
            return new TicketExpiredMessage(source);
        }

        @Override
        public TicketExpiredMessage[] newArray(int size) {
            return new TicketExpiredMessage[size];
        }
    };

    /**
     * Uses the same key as the ticket in ApplyForSpeechMessage and ControlDeviceNotifyMessage, so
     * it can be compared with theirs.
     */
    private String ticket;
    private String fromUserId;
    private String toUserId;

    public TicketExpiredMessage(byte[] data) {
        decode(data);
    }

    public TicketExpiredMessage(Parcel in) {
        decode(in.createByteArray());
    }

    /**
     * Missing keys read as empty strings; a payload that is not JSON leaves all three fields null.
     */
    @Override
    protected void read(JSONObject json) {
        ticket = json.optString("ticket");
        fromUserId = json.optString("fromUserId");
        toUserId = json.optString("toUserId");
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        json.put("ticket", ticket);
        json.put("fromUserId", fromUserId);
        json.put("toUserId", toUserId);
    }

    public String getTicket() {
        return ticket;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getToUserId() {
        return toUserId;
    }
}
