/*
 * Carries a live-room share card: room uid, teacher avatar, teacher name and description. encode
 * writes the non-empty fields as a UTF-8 JSON object, and the byte-array constructor reads back
 * whichever keys are present, so only these four fields go over the network. The Parcel path also
 * carries extra and the sender user info. writeToParcel and the Parcel constructor keep one fixed
 * field order.
 */
package io.rong.imkit.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OpenChatHelper copies this tag value into the message's object name before sending.
 */
@MessageTag(value = "RC:CHATSHARE:LIVE", flag = 3)
public class RCChatShareLiveMessage extends MessageContent {


    public String getRoomUID() {
        return roomUID;
    }

    public void setRoomUID(String roomUID) {
        this.roomUID = roomUID;
    }

    /**
     * Null until set or decoded; an empty value is dropped by encode.
     */
    private String roomUID;

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    private String teacherAvatar;

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    private String teacherName;

    public String getLiveDescMessage() {
        return liveDescMessage;
    }

    public void setLiveDescMessage(String liveDescMessage) {
        this.liveDescMessage = liveDescMessage;
    }

    private String liveDescMessage;

    public RCChatShareLiveMessage() {
    }

    /**
     * Keys missing from the JSON leave their fields null, so a partial payload still decodes with
     * the other fields filled.
     */
    public RCChatShareLiveMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A JSON parse error is printed and leaves all four fields null.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);


            if (jsonObject.has("roomUID")) {
                roomUID = jsonObject.optString("roomUID");
            }

            if (jsonObject.has("teacherAvatar")) {
                teacherAvatar = jsonObject.optString("teacherAvatar");
            }

            if (jsonObject.has("teacherName")) {
                teacherName = jsonObject.optString("teacherName");
            }

            if (jsonObject.has("liveDescMessage")) {
                liveDescMessage = jsonObject.optString("liveDescMessage");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty strings are skipped, so a field set to "" comes back as null. For example, setting
     * only teacherName to a name and liveDescMessage to "" encodes to a one-key object, and
     * decoding it leaves liveDescMessage null.
     */
    @Override
    public byte[] encode() {

        JSONObject jsonObject = new JSONObject();


        try {
            if (!TextUtils.isEmpty(roomUID)) {
                jsonObject.putOpt("roomUID", roomUID);
            }

            if (!TextUtils.isEmpty(teacherAvatar)) {
                jsonObject.putOpt("teacherAvatar", teacherAvatar);
            }

            if (!TextUtils.isEmpty(teacherName)) {
                jsonObject.putOpt("teacherName", teacherName);
            }

            if (!TextUtils.isEmpty(liveDescMessage)) {
                jsonObject.putOpt("liveDescMessage", liveDescMessage);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The order is the four strings, then extra, then user info; the Parcel constructor must read
     * in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.roomUID);
        dest.writeString(this.teacherAvatar);
        dest.writeString(this.teacherName);
        dest.writeString(this.liveDescMessage);
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());

    }

    /**
     * Reads in writeToParcel's order; a mismatch would shift every later value into the wrong
     * field.
     */
    protected RCChatShareLiveMessage(Parcel in) {
        this.roomUID = in.readString();
        this.teacherAvatar = in.readString();
        this.teacherName = in.readString();
        this.liveDescMessage = in.readString();
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }


    /**
     * The Creator Parcel uses to rebuild instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<RCChatShareLiveMessage> CREATOR = new Parcelable.Creator<RCChatShareLiveMessage>() {
        @Override
        public RCChatShareLiveMessage createFromParcel(Parcel source) {
            return new RCChatShareLiveMessage(source);
        }

        @Override
        public RCChatShareLiveMessage[] newArray(int size) {
            return new RCChatShareLiveMessage[size];
        }
    };
}
