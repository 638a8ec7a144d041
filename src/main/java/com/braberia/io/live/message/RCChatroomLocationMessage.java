/*
 * Holds one text field, carried as the "content" key of the JSON body. The byte constructor and
 * write handle the same key, so a message encoded and decoded again keeps its text and its sender.
 */
package com.braberia.io.live.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A notice shown only in this user's own message list (the room's welcome text); never sent to the room.
 */
@MessageTag(value = "RC:LocationMessage", flag = 16)
public class RCChatroomLocationMessage extends RCLiveJsonMessage {
    private String content;

    public RCChatroomLocationMessage() {
    }

    public RCChatroomLocationMessage(byte[] data) {
        JSONObject json = decode(data);
        // The null fallback leaves content null when the key is absent or the payload failed to
        // parse, since decode then returns an empty object.
        content = json.optString("content", null);
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
        // putOpt drops the key when content is null, so a null round-trips as an absent key and
        // reads back as null rather than the text "null".
        json.putOpt("content", content);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static final Parcelable.Creator<RCChatroomLocationMessage> CREATOR = new Parcelable.Creator<RCChatroomLocationMessage>() {
        @Override
        public RCChatroomLocationMessage createFromParcel(Parcel source) {
            // Byte array first, then extra, matching the order writeToParcel uses.
            RCChatroomLocationMessage message = new RCChatroomLocationMessage(source.createByteArray());
            message.setExtra(ParcelUtils.readFromParcel(source));
            return message;
        }

        @Override
        public RCChatroomLocationMessage[] newArray(int size) {
            return new RCChatroomLocationMessage[size];
        }
    };
}
