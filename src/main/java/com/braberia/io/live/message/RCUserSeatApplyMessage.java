/*
 * Carries one mic request as six flat JSON keys: the int type, the viewer's id, name and avatar,
 * and the teacher's id and name. The byte constructor reads each key with a fallback, 0 for type
 * and null for the strings. write sends them back, type always and the strings only when set, so a
 * message encoded and decoded again comes back with the same field values.
 */
package com.braberia.io.live.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A mic (seat) request between the teacher and one viewer (audienceId). type: 1 the teacher invites, 2 the teacher withdraws the invite, 3 the viewer applies, 4 the viewer cancels the application, 5 the teacher takes the viewer off the mic.
 */
@MessageTag(value = "RC:Chatroom:SeatApply", flag = 16)
public class RCUserSeatApplyMessage extends RCLiveJsonMessage {
    /**
     * 0 when the key is absent or the payload failed to parse, which matches none of the listed
     * request codes.
     */
    private int type;
    private String audienceId;
    private String audienceName;
    /**
     * Only this message carries the viewer's avatar. RCUserSeatResponseMessage has no such field.
     */
    private String audienceAvatar;
    private String teacherId;
    private String teacherName;

    public RCUserSeatApplyMessage() {
    }

    public RCUserSeatApplyMessage(byte[] data) {
        JSONObject json = decode(data);
        // optInt falls back to 0. The string reads use an explicit null fallback, so absent keys
        // stay null rather than becoming empty strings.
        type = json.optInt("type");
        audienceId = json.optString("audienceId", null);
        audienceName = json.optString("audienceName", null);
        audienceAvatar = json.optString("audienceAvatar", null);
        teacherId = json.optString("teacherId", null);
        teacherName = json.optString("teacherName", null);
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        // type goes through put and is always present. The string fields go through putOpt and are
        // omitted when null.
        json.put("type", type);
        json.putOpt("audienceId", audienceId);
        json.putOpt("audienceName", audienceName);
        json.putOpt("audienceAvatar", audienceAvatar);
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

    public String getAudienceAvatar() {
        return audienceAvatar;
    }

    public void setAudienceAvatar(String audienceAvatar) {
        this.audienceAvatar = audienceAvatar;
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

    public static final Parcelable.Creator<RCUserSeatApplyMessage> CREATOR = new Parcelable.Creator<RCUserSeatApplyMessage>() {
        @Override
        public RCUserSeatApplyMessage createFromParcel(Parcel source) {
            // Byte array first, then the extra, matching writeToParcel.
            RCUserSeatApplyMessage message = new RCUserSeatApplyMessage(source.createByteArray());
            message.setExtra(ParcelUtils.readFromParcel(source));
            return message;
        }

        @Override
        public RCUserSeatApplyMessage[] newArray(int size) {
            return new RCUserSeatApplyMessage[size];
        }
    };
}
