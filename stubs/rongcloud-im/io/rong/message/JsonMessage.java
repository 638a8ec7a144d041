/*
 * Part of the stand-in for RongCloud IMLib's message types (the SDK is not served by the registries here): the
 * common JSON form of the built-in bodies (their fields, "extra" and the sender's "user"), and their parcel.
 */
package io.rong.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

abstract class JsonMessage extends MessageContent {

    JsonMessage() {
    }

    /** Reads the body's fields, extra and user from encoded bytes. */
    JsonMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            read(json);
            setExtra(json.optString("extra", null));
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException e) {
            RLog.e(getClass().getSimpleName(), "decode", e);
        }
    }

    JsonMessage(Parcel in) {
        JSONObject json;
        try {
            json = new JSONObject(in.readString());
            read(json);
        } catch (JSONException e) {
            RLog.e(getClass().getSimpleName(), "parcel", e);
        }
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    abstract void read(JSONObject json) throws JSONException;

    abstract void write(JSONObject json) throws JSONException;

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            write(json);
            json.putOpt("extra", getExtra());
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            RLog.e(getClass().getSimpleName(), "encode", e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JSONObject json = new JSONObject();
        try {
            write(json);
        } catch (JSONException e) {
            RLog.e(getClass().getSimpleName(), "parcel", e);
        }
        dest.writeString(json.toString());
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }
}
