package com.midalix.live_teaching.im.message;

import android.os.Parcel;

import com.midalix.live_teaching.model.RoleChangedUser;
import com.midalix.live_teaching.utils.log.SLog;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * "SC:RCMsg": members whose roles changed ({@code users: [{userId, userName, role}]}) and who changed them.
 */
@MessageTag(value = "SC:RCMsg", flag = MessageTag.NONE)
public class RoleChangedMessage extends MessageContent {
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
    private String users;

    public RoleChangedMessage(byte[] data) {
        try {
            JSONObject jsonObject = new JSONObject(new String(data, StandardCharsets.UTF_8));
            opUserId = jsonObject.optString("opUserId");
            JSONArray array = jsonObject.optJSONArray("users");
            users = array == null ? "[]" : array.toString();
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
    }

    public RoleChangedMessage(Parcel in) {
        opUserId = in.readString();
        users = in.readString();
    }

    public String getOpUserId() {
        return opUserId;
    }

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(opUserId);
        dest.writeString(users);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        return ("{\"opUserId\":" + JSONObject.quote(opUserId) + ",\"users\":" + users + "}")
                .getBytes(StandardCharsets.UTF_8);
    }
}
