/*
 * Stand-in for RongCloud IMLib's MessageContent (the SDK is not served by the registries here): the body of a
 * message. A type is named by its @MessageTag; it travels as encode()'s bytes and is rebuilt on the receiving
 * side through its constructor taking those bytes.
 */
package io.rong.imlib.model;

import android.os.Parcelable;

import io.rong.common.RLog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {

    private String extra;
    private UserInfo userInfo;
    private boolean destruct;

    public MessageContent() {
    }

    public abstract byte[] encode();

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** True for a burn-after-reading message; this stand-in sends none. */
    public boolean isDestruct() {
        return destruct;
    }

    /** The sender's info as JSON (the "user" member of an encoded body), or null. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) {
            return null;
        }
        try {
            return userInfo.toJson();
        } catch (JSONException e) {
            RLog.e("MessageContent", "user info", e);
            return null;
        }
    }

    public UserInfo parseJsonToUserInfo(JSONObject json) {
        return json == null || !json.has("id") ? null : UserInfo.fromJson(json);
    }
}
