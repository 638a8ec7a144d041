/*
 * Decodes a JSON payload into a device-state notice: an enable flag, an integer device type, a
 * user id, a sound volume and an accompaniment id. It also carries that notice through Android
 * parcels. The byte[] constructor fills the fields from JSON, while the Parcel constructor and
 * writeToParcel copy the same five values in one fixed order. Readers use the getters, and getType
 * turns the stored integer into a DeviceType at call time.
 */
package com.midalix.live_teaching.im.message;

import android.os.Parcel;
import android.util.Log;

import com.midalix.live_teaching.model.DeviceType;
import com.midalix.live_teaching.utils.log.SLog;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "SC:DRMsg", flag = MessageTag.NONE)
public class DeviceStateChangedMessage extends MessageContent {
    private static final String TAG = DeviceStateChangedMessage.class.getSimpleName();

    public static final Creator<DeviceStateChangedMessage> CREATOR = new Creator<DeviceStateChangedMessage>() {
        @Override
        public DeviceStateChangedMessage createFromParcel(Parcel source) {
            return new DeviceStateChangedMessage(source);
        }

        @Override
        public DeviceStateChangedMessage[] newArray(int size) {
            return new DeviceStateChangedMessage[size];
        }
    };

    /**
     * In parcel form this is an int: true is written as 1 and read back as true because 1 != 0.
     */
    private Boolean enable;
    /**
     * Kept as the raw integer from the JSON or the parcel; getType maps it through
     * DeviceType.getDeviceType on every call.
     */
    private int type;
    private String userId;
    private int soundVolume;
    private String musicScoreAccompanimentId;

    public DeviceStateChangedMessage(byte[] data) {
        Log.i("VOLEUM_TAG", "musicScoreAccompanimentId");
        String json = null;
        try {
            json = new String(data, "UTF-8");
            Log.e("VOLEUM_TAG", json);
        } catch (UnsupportedEncodingException e) {
            SLog.e(TAG, e.toString());
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            // The opt accessors return false, 0 or an empty string for absent keys instead of
            // throwing, so only malformed JSON reaches the catch below.
            enable = jsonObject.optBoolean("enable");
            type = jsonObject.optInt("type");
            userId = jsonObject.optString("userId");
            // A payload without this key leaves soundVolume at its default of 0.
            if(jsonObject.has("soundVolume"))
                soundVolume = jsonObject.optInt("soundVolume");
            musicScoreAccompanimentId = jsonObject.optString("musicScoreAccompanimentId");
            Log.i("VOLEUM_TAG", "musicScoreAccompanimentId  jsonObject "+jsonObject.toString());
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: enable, type, userId, soundVolume,
     * accompaniment id. Reordering either side shifts every later field.
     */
    public DeviceStateChangedMessage(Parcel in) {
        enable = in.readInt() != 0;
        type = in.readInt();
        userId = in.readString();
        soundVolume = in.readInt();
        musicScoreAccompanimentId = in.readString();
        Log.i("VOLEUM_TAG", "musicScoreAccompanimentId_Parcel _soundVolume="+soundVolume);
    }

    public Boolean getEnable() {
        return enable;
    }

    public DeviceType getType() {
        return DeviceType.getDeviceType(type);
    }

    public String getUserId() {
        return userId;
    }

    public int getSoundVolume() {
        return soundVolume;
    }

    /**
     * This is the only setter; a volume set after decoding is the one writeToParcel sends.
     */
    public void setSoundVolume(int soundVolume) {
        this.soundVolume = soundVolume;
    }

    public String getMusicScoreAccompanimentId() {
        return musicScoreAccompanimentId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enable ? 1 : 0);
        dest.writeInt(type);
        dest.writeString(userId);
        dest.writeInt(soundVolume);
        dest.writeString(musicScoreAccompanimentId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }
}
