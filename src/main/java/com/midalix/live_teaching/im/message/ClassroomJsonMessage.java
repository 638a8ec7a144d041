package com.midalix.live_teaching.im.message;

import android.os.Parcel;

import com.midalix.live_teaching.utils.log.SLog;

import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The shared body of the classroom message types this build writes: the fields as one JSON object, the same
 * bytes in a Parcel. Each message reads its fields in read (its (byte[]) and Parcel constructors call decode)
 * and writes them in write.
 */
abstract class ClassroomJsonMessage extends MessageContent {

    protected abstract void read(JSONObject json) throws JSONException;

    protected abstract void write(JSONObject json) throws JSONException;

    /** Reads the fields of an encoded message; a bad payload is logged and leaves them unset. */
    protected final void decode(byte[] data) {
        try {
            read(new JSONObject(new String(data, StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            SLog.e(getClass().getSimpleName(), e.toString());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            write(json);
        } catch (JSONException e) {
            SLog.e(getClass().getSimpleName(), e.toString());
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
