package com.midalix.live_teaching.im.message;

import android.os.Parcel;

import com.midalix.live_teaching.model.DeviceType;
import com.midalix.live_teaching.model.InviteAction;
import com.midalix.live_teaching.utils.log.SLog;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "SC:CDNMsg": The teacher's invitation to open or close one of this member's devices, or the member's answer.
 */
@MessageTag(value = "SC:CDNMsg", flag = MessageTag.NONE)
public class ControlDeviceNotifyMessage extends MessageContent {
    private static final String TAG = ControlDeviceNotifyMessage.class.getSimpleName();

    public static final Creator<ControlDeviceNotifyMessage> CREATOR = new Creator<ControlDeviceNotifyMessage>() {
        @Override
        public ControlDeviceNotifyMessage createFromParcel(Parcel source) {
            return new ControlDeviceNotifyMessage(source);
        }

        @Override
        public ControlDeviceNotifyMessage[] newArray(int size) {
            return new ControlDeviceNotifyMessage[size];
        }
    };

    private String ticket;
    private int action;
    private int type;
    private String opUserId;
    private String opUserName;

    public ControlDeviceNotifyMessage(byte[] data) {
        try {
            JSONObject jsonObject = new JSONObject(new String(data, StandardCharsets.UTF_8));
            ticket = jsonObject.optString("ticket");
            action = jsonObject.optInt("action");
            type = jsonObject.optInt("type");
            opUserId = jsonObject.optString("opUserId");
            opUserName = jsonObject.optString("opUserName");
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
    }

    public ControlDeviceNotifyMessage(Parcel in) {
        ticket = in.readString();
        action = in.readInt();
        type = in.readInt();
        opUserId = in.readString();
        opUserName = in.readString();
    }

    public String getTicket() {
        return ticket;
    }

    public InviteAction getAction() {
        return InviteAction.getAction(action);
    }

    public DeviceType getType() {
        return DeviceType.getDeviceType(type);
    }

    public String getOpUserId() {
        return opUserId;
    }

    public String getOpUserName() {
        return opUserName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ticket);
        dest.writeInt(action);
        dest.writeInt(type);
        dest.writeString(opUserId);
        dest.writeString(opUserName);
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
            jsonObject.put("action", action);
            jsonObject.put("type", type);
            jsonObject.put("opUserId", opUserId);
            jsonObject.put("opUserName", opUserName);
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }
}
