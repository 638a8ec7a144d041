package com.braberia.io.live.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The shared body of the live room's chat-room messages: the fields as one JSON object (with the
 * sender's "user"), the same bytes in a Parcel. Each message writes its fields in write and reads
 * them in its (byte[]) constructor from decode.
 */
abstract class RCLiveJsonMessage extends MessageContent {

    protected abstract void write(JSONObject json) throws JSONException;

    /**
     * The JSON of an encoded message, with the sender's user info taken over; a bad payload gives
     * an empty object, so the fields stay unset.
     */
    protected JSONObject decode(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            write(json);
            JSONObject userInfo = getJSONUserInfo();
            if (userInfo != null) {
                json.putOpt("user", userInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
        ParcelUtils.writeToParcel(dest, getExtra());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
