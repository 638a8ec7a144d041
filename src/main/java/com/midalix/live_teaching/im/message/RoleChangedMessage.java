/*
 * An IM message type listing the members whose roles changed, together with the user who made the
 * change. The users array is kept as JSON text rather than as objects, so decoding and encoding
 * only copy the text. getUsers parses that text on each call and turns each entry into a
 * RoleChangedUser with the same per-user reader that RoleSingleChangedMessage uses.
 */
package com.midalix.live_teaching.im.message;

import android.os.Parcel;

import com.midalix.live_teaching.model.RoleChangedUser;
import com.midalix.live_teaching.utils.log.SLog;

import io.rong.imlib.MessageTag;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * "SC:RCMsg": members whose roles changed ({@code users: [{userId, userName, role}]}) and who changed them.
 */
@MessageTag(value = "SC:RCMsg", flag = MessageTag.NONE)
public class RoleChangedMessage extends ClassroomJsonMessage {
    private static final String TAG = RoleChangedMessage.class.getSimpleName();

    public static final Creator<RoleChangedMessage> CREATOR = new Creator<RoleChangedMessage>() {
        @Override
        public RoleChangedMessage createFromParcel(Parcel source) {
            return new RoleChangedMessage(source);
        }

        @Override
        public RoleChangedMessage[] newArray(int size) {
            return new RoleChangedMessage[size];
        }
    };

    private String opUserId;
    /**
     * JSON text of the users array: "[]" when the payload had none, and null only when the payload
     * could not be decoded.
     */
    private String users;

    public RoleChangedMessage(byte[] data) {
        decode(data);
    }

    public RoleChangedMessage(Parcel in) {
        decode(in.createByteArray());
    }

    @Override
    protected void read(JSONObject json) {
        opUserId = json.optString("opUserId");
        JSONArray array = json.optJSONArray("users");
        // optJSONArray gives null for a missing key or a value that is not an array, and both
        // cases are stored as an empty list.
        users = array == null ? "[]" : array.toString();
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        json.put("opUserId", opUserId);
        // Parses the text back into an array so the users go out as a JSON array, not as a quoted
        // string.
        json.put("users", new JSONArray(users == null ? "[]" : users));
    }

    public String getOpUserId() {
        return opUserId;
    }

    /**
     * Builds a new list on each call. A parse error partway through is logged and the entries read
     * so far are kept; for example, if the third entry is not an object, the first two are
     * returned.
     */
    public List<RoleChangedUser> getUsers() {
        List<RoleChangedUser> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(users == null ? "[]" : users);
            for (int i = 0; i < array.length(); i++) {
                list.add(RoleSingleChangedMessage.readUser(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
        return list;
    }
}
