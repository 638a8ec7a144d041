/*
 * Holds a single screen-display string, taken from the "display" key of a JSON payload or from a
 * parcel. It becomes a ScreenDisplay only when getDisplay is called, and both constructors and
 * writeToParcel handle just that one string.
 */
package com.midalix.live_teaching.im.message;

import android.os.Parcel;
import android.util.Log;

import com.midalix.live_teaching.model.ScreenDisplay;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "SC:DisplayMsg", flag = MessageTag.NONE)
public class DisplayMessage extends MessageContent {
    private static final String TAG = DisplayMessage.class.getSimpleName();

    public static final Creator<DisplayMessage> CREATOR = new Creator<DisplayMessage>() {
        @Override
        public DisplayMessage createFromParcel(Parcel source) {
            return new DisplayMessage(source);
        }

        @Override
        public DisplayMessage[] newArray(int size) {
            return new DisplayMessage[size];
        }
    };

    private String display;

    public DisplayMessage(byte[] data) {
        String json = null;
        try {
            json = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, e.toString());
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            // optString gives an empty string when the key is absent, so a payload without it
            // still decodes without an exception.
            display = jsonObject.optString("display");

        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
    }

    public DisplayMessage(Parcel in) {
        display = in.readString();
    }

    /**
     * Builds a new ScreenDisplay from the stored string on every call; no result is cached.
     */
    public ScreenDisplay getDisplay() {
        return ScreenDisplay.createScreenDisplay(display);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the one string that the Parcel constructor reads back.
        dest.writeString(display);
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
