package com.midalix.live_teaching.im.message;

import android.os.Parcel;

import com.midalix.live_teaching.utils.log.SLog;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "SC:WBTPMsg": A white board turned to another page.
 */
@MessageTag(value = "SC:WBTPMsg", flag = MessageTag.NONE)
public class TurnPageMessage extends MessageContent {
    private static final String TAG = TurnPageMessage.class.getSimpleName();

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
    private int curPg;

    public TurnPageMessage(byte[] data) {
        try {
            JSONObject jsonObject = new JSONObject(new String(data, StandardCharsets.UTF_8));
            whiteboardId = jsonObject.optString("whiteboardId");
            userId = jsonObject.optString("userId");
            curPg = jsonObject.optInt("curPg");
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
    }

    public TurnPageMessage(Parcel in) {
        whiteboardId = in.readString();
        userId = in.readString();
        curPg = in.readInt();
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(whiteboardId);
        dest.writeString(userId);
        dest.writeInt(curPg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("whiteboardId", whiteboardId);
            jsonObject.put("userId", userId);
            jsonObject.put("curPg", curPg);
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }
}
