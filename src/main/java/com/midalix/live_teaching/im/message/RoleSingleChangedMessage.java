package com.midalix.live_teaching.im.message;

import android.os.Parcel;

import com.midalix.live_teaching.model.RoleChangedUser;
import com.midalix.live_teaching.utils.log.SLog;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "SC:RSCMsg": one member's new role ({@code userId, userName, role}), shown as a notice in the class chat.
 */
@MessageTag(value = "SC:RSCMsg", flag = MessageTag.ISPERSISTED)
public class RoleSingleChangedMessage extends MessageContent {
    private static final String TAG = RoleSingleChangedMessage.class.getSimpleName();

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

    private String userId;
    private String userName;
    private int role;

    public RoleSingleChangedMessage(byte[] data) {
        try {
            RoleChangedUser user = readUser(new JSONObject(new String(data, StandardCharsets.UTF_8)));
            userId = user.getUserId();
            userName = user.getUserName();
            role = user.getRole().getValue();
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
    }

    public RoleSingleChangedMessage(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        role = in.readInt();
    }

    static RoleChangedUser readUser(JSONObject object) {
        return new RoleChangedUser(object.optString("userId"), object.optString("userName"),
                object.optInt("role"));
    }

    public RoleChangedUser getUser() {
        return new RoleChangedUser(userId, userName, role);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeInt(role);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("userName", userName);
            jsonObject.put("role", role);
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }
}
