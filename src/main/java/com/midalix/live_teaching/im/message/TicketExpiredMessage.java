package com.midalix.live_teaching.im.message;

import android.os.Parcel;

import com.midalix.live_teaching.utils.log.SLog;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "SC:TEMsg": An invitation or request that ran out unanswered.
 */
@MessageTag(value = "SC:TEMsg", flag = MessageTag.NONE)
public class TicketExpiredMessage extends MessageContent {
    private static final String TAG = TicketExpiredMessage.class.getSimpleName();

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

    private String ticket;
    private String fromUserId;
    private String toUserId;

    public TicketExpiredMessage(byte[] data) {
        try {
            JSONObject jsonObject = new JSONObject(new String(data, StandardCharsets.UTF_8));
            ticket = jsonObject.optString("ticket");
            fromUserId = jsonObject.optString("fromUserId");
            toUserId = jsonObject.optString("toUserId");
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
    }

    public TicketExpiredMessage(Parcel in) {
        ticket = in.readString();
        fromUserId = in.readString();
        toUserId = in.readString();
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ticket);
        dest.writeString(fromUserId);
        dest.writeString(toUserId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ticket", ticket);
            jsonObject.put("fromUserId", fromUserId);
            jsonObject.put("toUserId", toUserId);
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }
}
