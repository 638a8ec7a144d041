/*
 * Carries a song share card with seven string fields: song name, charge type, author, teacher
 * avatar, teacher name, tag names and song id. The byte-array constructor and encode convert these
 * to and from a UTF-8 JSON object keyed by the field names. writeToParcel and the Parcel
 * constructor move the same fields, plus extra and the sender user info, through a Parcel. Both
 * JSON directions and both Parcel directions list the fields in matching order.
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
 * A sender can read this tag value from the annotation and set it as the message object name, as
 * OpenChatHelper does for the live card.
 */
@MessageTag(value = "RC:CHATSHARE:MUSIC", flag = 3)
public class RCChatShareMusicMessage extends MessageContent {

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    /**
     * songName, like every field here, is a plain string that stays null until it is set or
     * decoded.
     */
    private String songName;

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    /**
     * chargeType is stored as free text; nothing here checks its value.
     */
    private String chargeType;

    public String getSongAuth() {
        return songAuth;
    }

    public void setSongAuth(String songAuth) {
        this.songAuth = songAuth;
    }

    private String songAuth;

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

    public String getMusicTagNames() {
        return musicTagNames;
    }

    public void setMusicTagNames(String musicTagNames) {
        this.musicTagNames = musicTagNames;
    }

    /**
     * musicTagNames is one string, not a list, so any joining of several tags happens outside this
     * class.
     */
    private String musicTagNames;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    private String songId;

    public RCChatShareMusicMessage() {
    }

    /**
     * Each key is copied only when present, and absent keys leave their fields null. For example,
     * with data {"songName":"A","songId":"7"}, songName becomes A, songId becomes 7, and the other
     * five stay null.
     */
    public RCChatShareMusicMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If the bytes are not a JSON object, the exception is printed and every field stays null.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            if (jsonObject.has("songName")) {
                songName = jsonObject.optString("songName");
            }

            if (jsonObject.has("chargeType")) {
                chargeType = jsonObject.optString("chargeType");
            }

            if (jsonObject.has("songAuth")) {
                songAuth = jsonObject.optString("songAuth");
            }

            if (jsonObject.has("teacherAvatar")) {
                teacherAvatar = jsonObject.optString("teacherAvatar");
            }

            if (jsonObject.has("teacherName")) {
                teacherName = jsonObject.optString("teacherName");
            }

            if (jsonObject.has("musicTagNames")) {
                musicTagNames = jsonObject.optString("musicTagNames");
            }
            if (jsonObject.has("songId")) {
                songId = jsonObject.optString("songId");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null and empty fields are left out. A message with only songName set encodes to a one-key
     * object, and an empty chargeType comes back as null after a round trip.
     */
    @Override
    public byte[] encode() {

        JSONObject jsonObject = new JSONObject();


        try {
            if (!TextUtils.isEmpty(songName)) {
                jsonObject.putOpt("songName", songName);
            }

            if (!TextUtils.isEmpty(chargeType)) {
                jsonObject.putOpt("chargeType", chargeType);
            }

            if (!TextUtils.isEmpty(songAuth)) {
                jsonObject.putOpt("songAuth", songAuth);
            }

            if (!TextUtils.isEmpty(teacherAvatar)) {
                jsonObject.putOpt("teacherAvatar", teacherAvatar);
            }

            if (!TextUtils.isEmpty(teacherName)) {
                jsonObject.putOpt("teacherName", teacherName);
            }

            if (!TextUtils.isEmpty(musicTagNames)) {
                jsonObject.putOpt("musicTagNames", musicTagNames);
            }

            if (!TextUtils.isEmpty(songId)) {
                jsonObject.putOpt("songId", songId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Null is returned only when UTF-8 encoding throws.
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
     * Writes the seven strings in declaration order, then extra, then user info; the Parcel
     * constructor reads them back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.songName);
        dest.writeString(this.chargeType);
        dest.writeString(this.songAuth);
        dest.writeString(this.teacherAvatar);
        dest.writeString(this.teacherName);
        dest.writeString(this.musicTagNames);
        dest.writeString(this.songId);
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());

    }

    /**
     * A new field must be read here at the same position as its write in writeToParcel.
     */
    protected RCChatShareMusicMessage(Parcel in) {
        this.songName = in.readString();
        this.chargeType = in.readString();
        this.songAuth = in.readString();
        this.teacherAvatar = in.readString();
        this.teacherName = in.readString();
        this.musicTagNames = in.readString();
        this.songId = in.readString();
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }


    /**
     * The Creator Parcel uses to rebuild instances, including arrays of a requested size.
     */
    public static final Parcelable.Creator<RCChatShareMusicMessage> CREATOR = new Parcelable.Creator<RCChatShareMusicMessage>() {
        @Override
        public RCChatShareMusicMessage createFromParcel(Parcel source) {
            return new RCChatShareMusicMessage(source);
        }

        @Override
        public RCChatShareMusicMessage[] newArray(int size) {
            return new RCChatShareMusicMessage[size];
        }
    };
}
