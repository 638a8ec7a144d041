/*
 * Carries one mic answer as five flat JSON keys: the int type, and the viewer's and the teacher's
 * id and name. The byte constructor reads each with a fallback, 0 or null. write sends type always
 * and the strings only when set, so an encode and decode round trip keeps every field.
 */
package com.braberia.io.live.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An answer about the mic for one viewer (audienceId). type: 1 the teacher accepts the viewer's application, 2 the teacher refuses it, 3 the viewer accepts the teacher's invite, 4 the viewer declines it.
 */
@MessageTag(value = "RC:Chatroom:SeatResponse", flag = 16)
public class RCUserSeatResponseMessage extends RCLiveJsonMessage {
    /**
     * 0 when the key is missing or the payload did not parse, which is outside the listed answer
     * codes.
     */
    private int type;
    private String audienceId;
    private String audienceName;
    private String teacherId;
    private String teacherName;

    public RCUserSeatResponseMessage() {
    }

    public RCUserSeatResponseMessage(byte[] data) {
        JSONObject json = decode(data);
        // The string fields use a null fallback, so absent keys read as null, not as empty
        // strings.
        type = json.optInt("type");
        audienceId = json.optString("audienceId", null);
        audienceName = json.optString("audienceName", null);
        teacherId = json.optString("teacherId", null);
        teacherName = json.optString("teacherName", null);
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        // type is written unconditionally with put. The strings use putOpt and are left out when
        // null.
        json.put("type", type);
        json.putOpt("audienceId", audienceId);
        json.putOpt("audienceName", audienceName);
        json.putOpt("teacherId", teacherId);
        json.putOpt("teacherName", teacherName);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAudienceId() {
        return audienceId;
    }

    public void setAudienceId(String audienceId) {
        this.audienceId = audienceId;
    }

    public String getAudienceName() {
        return audienceName;
    }

    public void setAudienceName(String audienceName) {
        this.audienceName = audienceName;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public static final Parcelable.Creator<RCUserSeatResponseMessage> CREATOR = new Parcelable.Creator<RCUserSeatResponseMessage>() {
        @Override
        public RCUserSeatResponseMessage createFromParcel(Parcel source) {
            // Reads bytes before the extra, in the order writeToParcel writes them.
            RCUserSeatResponseMessage message = new RCUserSeatResponseMessage(source.createByteArray());
            message.setExtra(ParcelUtils.readFromParcel(source));
            return message;
        }

        @Override
        public RCUserSeatResponseMessage[] newArray(int size) {
            return new RCUserSeatResponseMessage[size];
        }
    };
}
