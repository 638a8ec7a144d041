package com.midalix.live_teaching.im.message;

import android.os.Parcel;

import com.midalix.live_teaching.utils.log.SLog;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "SC:AFSMsg": A member's request to speak, sent to the teacher.
 */
@MessageTag(value = "SC:AFSMsg", flag = MessageTag.NONE)
public class ApplyForSpeechMessage extends MessageContent {
    private static final String TAG = ApplyForSpeechMessage.class.getSimpleName();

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

    public ApplyForSpeechMessage(byte[] data) {
        try {
            JSONObject jsonObject = new JSONObject(new String(data, StandardCharsets.UTF_8));
            reqUserId = jsonObject.optString("reqUserId");
            reqUserName = jsonObject.optString("reqUserName");
            ticket = jsonObject.optString("ticket");
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
    }

    public ApplyForSpeechMessage(Parcel in) {
        reqUserId = in.readString();
        reqUserName = in.readString();
        ticket = in.readString();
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reqUserId);
        dest.writeString(reqUserName);
        dest.writeString(ticket);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("reqUserId", reqUserId);
            jsonObject.put("reqUserName", reqUserName);
            jsonObject.put("ticket", ticket);
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }
}
