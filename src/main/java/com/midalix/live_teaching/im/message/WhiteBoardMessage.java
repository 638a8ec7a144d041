package com.midalix.live_teaching.im.message;

import android.os.Parcel;

import com.midalix.live_teaching.utils.log.SLog;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "SC:WBMsg": A white board created (action 0) or deleted (action 1).
 */
@MessageTag(value = "SC:WBMsg", flag = MessageTag.NONE)
public class WhiteBoardMessage extends MessageContent {
    private static final String TAG = WhiteBoardMessage.class.getSimpleName();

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
    private int action;

    public WhiteBoardMessage(byte[] data) {
        try {
            JSONObject jsonObject = new JSONObject(new String(data, StandardCharsets.UTF_8));
            whiteboardId = jsonObject.optString("whiteboardId");
            whiteboardName = jsonObject.optString("whiteboardName");
            action = jsonObject.optInt("action");
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
    }

    public WhiteBoardMessage(Parcel in) {
        whiteboardId = in.readString();
        whiteboardName = in.readString();
        action = in.readInt();
    }

    public String getWhiteboardId() {
        return whiteboardId;
    }

    public String getWhiteboardName() {
        return whiteboardName;
    }

    public int getAction() {
        return action;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(whiteboardId);
        dest.writeString(whiteboardName);
        dest.writeInt(action);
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
            jsonObject.put("whiteboardName", whiteboardName);
            jsonObject.put("action", action);
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }
}
