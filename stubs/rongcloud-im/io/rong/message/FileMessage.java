/*
 * Stand-in for RongCloud IMLib's FileMessage (the SDK is not served by the registries here): a file, by name,
 * size and address.
 */
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A file body under the RC:FileMsg tag whose JSON carries only name, size and fileUrl; the SDK's
 * file message also carries a file type and a local path, which this stub neither reads nor
 * writes.
 */
@MessageTag(value = "RC:FileMsg", flag = MessageTag.ISCOUNTED)
public class FileMessage extends JsonMessage {

    private String name;
    private long size;
    private String fileUrl;

    public FileMessage(byte[] data) {
        super(data);
    }

    private FileMessage(Parcel in) {
        super(in);
    }

    public String getName() {
        return name;
    }

    @Override
    void read(JSONObject json) {
        name = json.optString("name", null);
        size = json.optLong("size");
        fileUrl = json.optString("fileUrl", null);
    }

    @Override
    void write(JSONObject json) throws JSONException {
        json.putOpt("name", name);
        json.put("size", size);
        json.putOpt("fileUrl", fileUrl);
    }

    public static final Creator<FileMessage> CREATOR = new Creator<FileMessage>() {
        @Override
        public FileMessage createFromParcel(Parcel source) {
            return new FileMessage(source);
        }

        @Override
        public FileMessage[] newArray(int size) {
            return new FileMessage[size];
        }
    };
}
