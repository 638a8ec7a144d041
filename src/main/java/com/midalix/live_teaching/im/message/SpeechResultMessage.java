package com.midalix.live_teaching.im.message;

import android.os.Parcel;

import com.midalix.live_teaching.utils.log.SLog;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "SC:SRMsg": The answer to a request to speak.
 */
@MessageTag(value = "SC:SRMsg", flag = MessageTag.NONE)
public class SpeechResultMessage extends MessageContent {
    private static final String TAG = SpeechResultMessage.class.getSimpleName();

    public static final Creator<SpeechResultMessage> CREATOR = new Creator<SpeechResultMessage>() {
        @Override
        public SpeechResultMessage createFromParcel(Parcel source) {
            return new SpeechResultMessage(source);
        }

        @Override
        public SpeechResultMessage[] newArray(int size) {
            return new SpeechResultMessage[size];
        }
    };

    private String opUserId;
    private String opUserName;
    private String reqUserId;
    private String reqUserName;
    private boolean accept;

    public SpeechResultMessage(byte[] data) {
        try {
            JSONObject jsonObject = new JSONObject(new String(data, StandardCharsets.UTF_8));
            opUserId = jsonObject.optString("opUserId");
            opUserName = jsonObject.optString("opUserName");
            reqUserId = jsonObject.optString("reqUserId");
            reqUserName = jsonObject.optString("reqUserName");
            accept = jsonObject.optBoolean("accept");
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
    }

    public SpeechResultMessage(Parcel in) {
        opUserId = in.readString();
        opUserName = in.readString();
        reqUserId = in.readString();
        reqUserName = in.readString();
        accept = in.readInt() != 0;
    }

    public String getOpUserId() {
        return opUserId;
    }

    public String getOpUserName() {
        return opUserName;
    }

    public String getReqUserId() {
        return reqUserId;
    }

    public String getReqUserName() {
        return reqUserName;
    }

    public boolean isAccept() {
        return accept;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(opUserId);
        dest.writeString(opUserName);
        dest.writeString(reqUserId);
        dest.writeString(reqUserName);
        dest.writeInt(accept ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("opUserId", opUserId);
            jsonObject.put("opUserName", opUserName);
            jsonObject.put("reqUserId", reqUserId);
            jsonObject.put("reqUserName", reqUserName);
            jsonObject.put("accept", accept);
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }
}
