/*
 * Carries no fields of its own, so its JSON body holds at most the sender's "user" object, and its
 * Parcel form is that body followed by the extra.
 */
package com.braberia.io.live.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The teacher has closed the live room (ended the broadcast).
 */
@MessageTag(value = "RC:Chatroom:Destroy", flag = 16)
public class RCChatRoomCloseMessage extends RCLiveJsonMessage {
    public RCChatRoomCloseMessage() {
    }

    public RCChatRoomCloseMessage(byte[] data) {
        // decode is still needed so that the sender's user info is taken over. Its returned object
        // is dropped because there is nothing else to read.
        decode(data);
    }

    @Override
    protected void write(JSONObject json) throws JSONException {
    }

    public static final Parcelable.Creator<RCChatRoomCloseMessage> CREATOR = new Parcelable.Creator<RCChatRoomCloseMessage>() {
        @Override
        public RCChatRoomCloseMessage createFromParcel(Parcel source) {
            // Reads the byte array before the extra, in the order writeToParcel writes them.
            // Swapping the reads would misparse the Parcel.
            RCChatRoomCloseMessage message = new RCChatRoomCloseMessage(source.createByteArray());
            message.setExtra(ParcelUtils.readFromParcel(source));
            return message;
        }

        @Override
        public RCChatRoomCloseMessage[] newArray(int size) {
            return new RCChatRoomCloseMessage[size];
        }
    };
}
