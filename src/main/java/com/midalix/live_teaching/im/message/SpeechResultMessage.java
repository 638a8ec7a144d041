/*
 * An IM message type for the answer to a request to speak: who answered, whose request it was, and
 * whether it was accepted. Its fields travel as one JSON object through the shared base class, and
 * read and write use the same five keys, so a message survives encoding and decoding.
 */
package com.midalix.live_teaching.im.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "SC:SRMsg": The answer to a request to speak.
 */
@MessageTag(value = "SC:SRMsg", flag = MessageTag.NONE)
public class SpeechResultMessage extends ClassroomJsonMessage {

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

    /**
     * The reqUser fields use the same key names as in ApplyForSpeechMessage; the opUser fields
     * name the member who answered.
     */
    private String opUserId;
    private String opUserName;
    private String reqUserId;
    private String reqUserName;
    private boolean accept;

    public SpeechResultMessage(byte[] data) {
        decode(data);
    }

    public SpeechResultMessage(Parcel in) {
        decode(in.createByteArray());
    }

    /**
     * A missing accept reads as false, so an answer without it counts as a refusal.
     */
    @Override
    protected void read(JSONObject json) {
        opUserId = json.optString("opUserId");
        opUserName = json.optString("opUserName");
        reqUserId = json.optString("reqUserId");
        reqUserName = json.optString("reqUserName");
        accept = json.optBoolean("accept");
    }

    /**
     * accept is written even when false, so the receiver gets it explicitly.
     */
    @Override
    protected void write(JSONObject json) throws JSONException {
        json.put("opUserId", opUserId);
        json.put("opUserName", opUserName);
        json.put("reqUserId", reqUserId);
        json.put("reqUserName", reqUserName);
        json.put("accept", accept);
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

    /**
     * Also false when decoding failed, since the field then keeps its default.
     */
    public boolean isAccept() {
        return accept;
    }
}
