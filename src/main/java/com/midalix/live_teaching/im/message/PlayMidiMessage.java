/*
 * Decodes an incoming MIDI playback control message. It holds the user it concerns, whether
 * playback is enabled, the playback rate, a custom type code and a volume. Fields are set only by
 * the JSON constructor or from a Parcel, since encode yields an empty payload. writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package com.midalix.live_teaching.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvinex.base.utils.LogUtils;
import com.midalix.live_teaching.utils.log.SLog;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MIDI 播放控制消息
 */
@MessageTag(value = "DY:PlayMidiMessage", flag = 0)
public class PlayMidiMessage extends MessageContent {
    private static final String TAG = "PlayMidiMessage";

    private String userId;
    private boolean enable;
    private int rate; //播放倍率
    private int customType;
    private int playVolume;

    public PlayMidiMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
            LogUtils.e(jsonStr);
        } catch (UnsupportedEncodingException e) {
            SLog.e(TAG, e.toString());
        }

        // Missing keys fall back to false for optBoolean, 0 for optInt and "" for optString, so an
        // empty object {} decodes to enable=false, rate=0, customType=0, playVolume=0 and userId
        // "".
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            userId = jsonObject.optString("userId");
            enable = jsonObject.optBoolean("enable");
            rate = jsonObject.optInt("rate");
            customType = jsonObject.optInt("customType");
            playVolume = jsonObject.optInt("playVolume");

        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
    }


    public String getUserId() {
        return userId;
    }

    public boolean isEnable() {
        return enable;
    }

    public int getRate() {
        return rate;
    }

    public int getCustomType() {
        return customType;
    }

    public int getPlayVolume() {
        return playVolume;
    }


    /**
     * Produces an empty payload, so none of the fields travel when this object is encoded.
     */
    @Override
    public byte[] encode() {
        return new byte[0];
    }

    /**
     * enable is stored as one byte, with 1 meaning true; the read order userId, enable, rate,
     * customType, playVolume must match writeToParcel.
     */
    public PlayMidiMessage(Parcel parcel) {
        userId = parcel.readString();
        enable = parcel.readByte() == 1;
        rate = parcel.readInt();
        customType = parcel.readInt();
        playVolume = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeByte((byte) (enable ? 1 : 0));
        dest.writeInt(rate);
        dest.writeInt(customType);
        dest.writeInt(playVolume);
    }

    public static final Parcelable.Creator<PlayMidiMessage> CREATOR = new Parcelable.Creator<PlayMidiMessage>() {
        @Override
        public PlayMidiMessage createFromParcel(Parcel source) {
            return new PlayMidiMessage(source);
        }

        @Override
        public PlayMidiMessage[] newArray(int size) {
            return new PlayMidiMessage[size];
        }
    };
}
