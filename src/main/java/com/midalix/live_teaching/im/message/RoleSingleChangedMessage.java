/*
 * An IM message type for one member's new role, with its tag flagged ISPERSISTED. Its fields are
 * read through readUser, which RoleChangedMessage also applies to each entry of its list, so both
 * message types parse a user the same way.
 */
package com.midalix.live_teaching.im.message;

import android.os.Parcel;

import com.midalix.live_teaching.model.RoleChangedUser;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "SC:RSCMsg": one member's new role ({@code userId, userName, role}), shown as a notice in the class chat.
 */
@MessageTag(value = "SC:RSCMsg", flag = MessageTag.ISPERSISTED)
public class RoleSingleChangedMessage extends ClassroomJsonMessage {

    public static final Creator<RoleSingleChangedMessage> CREATOR = new Creator<RoleSingleChangedMessage>() {
        @Override
        public RoleSingleChangedMessage createFromParcel(Parcel source) {
            return new RoleSingleChangedMessage(source);
        }

        @Override
        public RoleSingleChangedMessage[] newArray(int size) {
            return new RoleSingleChangedMessage[size];
        }
    };

    /**
     * role is kept as an int; getUser builds a RoleChangedUser from it on each call.
     */
    private String userId;
    private String userName;
    private int role;

    public RoleSingleChangedMessage(byte[] data) {
        decode(data);
    }

    public RoleSingleChangedMessage(Parcel in) {
        decode(in.createByteArray());
    }

    /**
     * Passes through RoleChangedUser and back to an int via getRole().getValue(), so role holds
     * whatever value that round trip yields, not necessarily the raw payload number.
     */
    @Override
    protected void read(JSONObject json) {
        RoleChangedUser user = readUser(json);
        userId = user.getUserId();
        userName = user.getUserName();
        role = user.getRole().getValue();
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        json.put("userId", userId);
        json.put("userName", userName);
        json.put("role", role);
    }

    /**
     * Package-private so that RoleChangedMessage can share it; missing keys give empty strings and
     * a role of 0.
     */
    static RoleChangedUser readUser(JSONObject object) {
        return new RoleChangedUser(object.optString("userId"), object.optString("userName"),
                object.optInt("role"));
    }

    /**
     * Returns a new object on each call, built from the stored fields.
     */
    public RoleChangedUser getUser() {
        return new RoleChangedUser(userId, userName, role);
    }
}
