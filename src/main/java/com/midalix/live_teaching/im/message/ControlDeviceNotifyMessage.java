/*
 * An IM message type for a device invitation or the answer to one: a ticket, an action and a
 * device type as numbers, and the user who acted. Incoming JSON is read into plain fields, and the
 * getters turn the two numbers into InviteAction and DeviceType only when asked. Because the raw
 * ints are stored and written back, a number with no matching enum value survives a decode
 * followed by an encode unchanged.
 */
package com.midalix.live_teaching.im.message;

import android.os.Parcel;

import com.midalix.live_teaching.model.DeviceType;
import com.midalix.live_teaching.model.InviteAction;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "SC:CDNMsg": The teacher's invitation to open or close one of this member's devices, or the member's answer.
 */
@MessageTag(value = "SC:CDNMsg", flag = MessageTag.NONE)
public class ControlDeviceNotifyMessage extends ClassroomJsonMessage {

    /**
     * Parcel path for the message; the Parcel holds the encoded JSON bytes.
     */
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
        decode(data);
    }

    public ControlDeviceNotifyMessage(Parcel in) {
        decode(in.createByteArray());
    }

    /**
     * A missing action or type reads as 0, and a missing string reads as empty.
     */
    @Override
    protected void read(JSONObject json) {
        ticket = json.optString("ticket");
        action = json.optInt("action");
        type = json.optInt("type");
        opUserId = json.optString("opUserId");
        opUserName = json.optString("opUserName");
    }

    /**
     * Writes the stored ints, not the enums, so encode gives back exactly what read took in.
     */
    @Override
    protected void write(JSONObject json) throws JSONException {
        json.put("ticket", ticket);
        json.put("action", action);
        json.put("type", type);
        json.put("opUserId", opUserId);
        json.put("opUserName", opUserName);
    }

    public String getTicket() {
        return ticket;
    }

    /**
     * Mapped from the stored number on each call; the result for an unknown number is whatever
     * InviteAction.getAction returns.
     */
    public InviteAction getAction() {
        return InviteAction.getAction(action);
    }

    /**
     * Mapped on each call; the result for an unknown number is whatever DeviceType.getDeviceType
     * returns.
     */
    public DeviceType getType() {
        return DeviceType.getDeviceType(type);
    }

    public String getOpUserId() {
        return opUserId;
    }

    public String getOpUserName() {
        return opUserName;
    }
}
