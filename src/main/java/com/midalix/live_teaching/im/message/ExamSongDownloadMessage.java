/*
 * Describes an exam song to download: its name, id and url, decoded from a JSON payload or
 * restored from a parcel. The byte[] constructor parses the three keys, and the Parcel constructor
 * and writeToParcel move the same three strings in the same order. The getters return the values
 * unchanged.
 */
package com.midalix.live_teaching.im.message;

import android.os.Parcel;

import com.galvinex.base.utils.LogUtils;
import com.midalix.live_teaching.utils.log.SLog;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "DY:examSongDownloadMessage", flag = MessageTag.NONE)
public class ExamSongDownloadMessage extends MessageContent {

    private static final String TAG = ExamSongDownloadMessage.class.getSimpleName();

    private String examSongName;
    private String examSongId;
    private String url;

    public static final Creator<ExamSongDownloadMessage> CREATOR = new Creator<ExamSongDownloadMessage>() {
        @Override
        public ExamSongDownloadMessage createFromParcel(Parcel source) {
            return new ExamSongDownloadMessage(source);
        }

        @Override
        public ExamSongDownloadMessage[] newArray(int size) {
            return new ExamSongDownloadMessage[size];
        }
    };

    /**
     * The decoded text is logged in full before parsing. A JSON error is logged and leaves all
     * three fields null.
     */
    public ExamSongDownloadMessage(byte[] data){
        String json = null;
        try {
            json = new String(data, "UTF-8");
            LogUtils.e(json);
        } catch (UnsupportedEncodingException e) {
            SLog.e(TAG, e.toString());
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            // optString yields an empty string for a missing key, so an absent field becomes ""
            // instead of null or an exception.
            examSongName=jsonObject.optString("examSongName");
            examSongId=jsonObject.optString("examSongId");
            url=jsonObject.optString("url");
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
    }

    /**
     * Reads name, id and url, the same order writeToParcel writes them; changing one side without
     * the other swaps the values.
     */
    public ExamSongDownloadMessage(Parcel parcel){
        examSongName=parcel.readString();
        examSongId=parcel.readString();
        url=parcel.readString();
    }

    public String getExamSongName() {
        return examSongName;
    }

    public String getExamSongId() {
        return examSongId;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written as a string, matching the three readString calls in the Parcel
        // constructor.
        dest.writeString(examSongName);
        dest.writeString(examSongId);
        dest.writeString(url);
    }
}
