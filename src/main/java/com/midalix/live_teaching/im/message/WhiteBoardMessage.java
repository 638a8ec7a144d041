/*
 * An IM message type announcing a white board change, carrying the board's id and name and an
 * action number. Its JSON body is handled by the shared base class, and read and write use the
 * same three keys.
 */
package com.midalix.live_teaching.im.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "SC:WBMsg": A white board created (action 0) or deleted (action 1).
 */
@MessageTag(value = "SC:WBMsg", flag = MessageTag.NONE)
public class WhiteBoardMessage extends ClassroomJsonMessage {

    public static final Creator<WhiteBoardMessage> CREATOR = new Creator<WhiteBoardMessage>() {
        @Override
        public WhiteBoardMessage createFromParcel(Parcel source) {
            return new WhiteBoardMessage(source);
        }

        @Override
        public WhiteBoardMessage[] newArray(int size) {
            return new WhiteBoardMessage[size];
        }
    };

    private String whiteboardId;
    private String whiteboardName;
    /**
     * Kept as the raw int, not an enum; a missing key reads as 0.
     */
    private int action;

    public WhiteBoardMessage(byte[] data) {
        decode(data);
    }

    public WhiteBoardMessage(Parcel in) {
        decode(in.createByteArray());
    }

    /**
     * A payload that is not valid JSON leaves the id and name null and action at 0.
     */
    @Override
    protected void read(JSONObject json) {
        whiteboardId = json.optString("whiteboardId");
        whiteboardName = json.optString("whiteboardName");
        action = json.optInt("action");
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        json.put("whiteboardId", whiteboardId);
        json.put("whiteboardName", whiteboardName);
        json.put("action", action);
    }

    public String getWhiteboardId() {
        return whiteboardId;
    }

    public String getWhiteboardName() {
        return whiteboardName;
    }

    /**
     * Raw value; callers compare the number themselves.
     */
    public int getAction() {
        return action;
    }
}
