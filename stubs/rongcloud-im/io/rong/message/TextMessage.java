/*
 * Stand-in for RongCloud IMLib's TextMessage (the SDK is not served by the registries here): a text.
 */
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends JsonMessage {

    private String content;

    private TextMessage() {
    }

    public TextMessage(byte[] data) {
        super(data);
    }

    private TextMessage(Parcel in) {
        super(in);
    }

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.content = text;
        return message;
    }

    public String getContent() {
        return content;
    }

    /**
     * Only the content key is read and written in this stub, while the SDK's TextMessage also
     * carries an extra field.
     */
    @Override
    void read(JSONObject json) {
        content = json.optString("content", null);
    }

    @Override
    void write(JSONObject json) throws JSONException {
        json.putOpt("content", content);
    }

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override
        public TextMessage createFromParcel(Parcel source) {
            return new TextMessage(source);
        }

        @Override
        public TextMessage[] newArray(int size) {
            return new TextMessage[size];
        }
    };
}
