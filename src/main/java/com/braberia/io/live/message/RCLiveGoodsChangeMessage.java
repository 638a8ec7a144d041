/*
 * Keeps the goods change as raw JSON text in one string field rather than as typed fields. decode
 * supplies the body, and write puts the text back under the same key.
 */
package com.braberia.io.live.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The goods of the room's shopping cart changed; content is the change as the server wrote it (JSON text).
 */
@MessageTag(value = "DY:LIVE_GOODS_CHANGE", flag = 16)
public class RCLiveGoodsChangeMessage extends RCLiveJsonMessage {
    private String content;

    public RCLiveGoodsChangeMessage() {
    }

    public RCLiveGoodsChangeMessage(byte[] data) {
        JSONObject json = decode(data);
        // opt accepts any JSON value, and toString turns a nested object into its JSON text. For
        // example, {"content":{"id":1}} gives content {"id":1}, and an absent key gives null.
        Object value = json.opt("content");
        content = value == null ? null : value.toString();
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        // Writes content back as a string, so a change that arrived as a nested object is
        // re-encoded as quoted text, as in {"content":"{\"id\":1}"}.
        json.putOpt("content", content);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static final Parcelable.Creator<RCLiveGoodsChangeMessage> CREATOR = new Parcelable.Creator<RCLiveGoodsChangeMessage>() {
        @Override
        public RCLiveGoodsChangeMessage createFromParcel(Parcel source) {
            RCLiveGoodsChangeMessage message = new RCLiveGoodsChangeMessage(source.createByteArray());
            message.setExtra(ParcelUtils.readFromParcel(source));
            return message;
        }

        @Override
        public RCLiveGoodsChangeMessage[] newArray(int size) {
            return new RCLiveGoodsChangeMessage[size];
        }
    };
}
