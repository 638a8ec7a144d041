/*
 * An IM message type reporting that a white board moved to another page: which board, who turned
 * it, and the current page. Its fields go through the shared JSON body under matching keys in read
 * and write.
 */
package com.midalix.live_teaching.im.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "SC:WBTPMsg": A white board turned to another page.
 */
@MessageTag(value = "SC:WBTPMsg", flag = MessageTag.NONE)
public class TurnPageMessage extends ClassroomJsonMessage {

    public static final Creator<TurnPageMessage> CREATOR = new Creator<TurnPageMessage>() {
        @Override
        public TurnPageMessage createFromParcel(Parcel source) {
            return new TurnPageMessage(source);
        }

        @Override
        public TurnPageMessage[] newArray(int size) {
            return new TurnPageMessage[size];
        }
    };

    private String whiteboardId;
    private String userId;
    /**
     * Current page as sent; 0 when the key is missing or its value is not a number.
     */
    private int curPg;

    public TurnPageMessage(byte[] data) {
        decode(data);
    }

    public TurnPageMessage(Parcel in) {
        decode(in.createByteArray());
    }

    /**
     * whiteboardId uses the same key as in WhiteBoardMessage, so a page turn can be matched to a
     * board by id.
     */
    @Override
    protected void read(JSONObject json) {
        whiteboardId = json.optString("whiteboardId");
        userId = json.optString("userId");
        curPg = json.optInt("curPg");
    }

    /**
     * curPg is written as a number, so page 3 goes out as 3, not "3".
     */
    @Override
    protected void write(JSONObject json) throws JSONException {
        json.put("whiteboardId", whiteboardId);
        json.put("userId", userId);
        json.put("curPg", curPg);
    }

    public String getWhiteboardId() {
        return whiteboardId;
    }

    public String getUserId() {
        return userId;
    }

    public int getCurPg() {
        return curPg;
    }
}
