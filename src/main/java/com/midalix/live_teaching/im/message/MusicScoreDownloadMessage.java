/*
 * Decodes a received score-download notice into four strings: id, examSongId, mp3Url and url,
 * which callers read through getters. Only incoming JSON bytes or a Parcel fill these fields,
 * because encode produces an empty payload. writeToParcel and the Parcel constructor keep the four
 * strings in the same order.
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
 * 乐谱下载消息
 */
@MessageTag(value = "DY:musicScoreDownloadMessage", flag = 0)
public class MusicScoreDownloadMessage extends MessageContent {
    private static final String TAG = "MusicScoreDownloadMessage";

    private String id;
    private String examSongId;
    private String mp3Url;
    private String url;

    public MusicScoreDownloadMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            SLog.e(TAG, e.toString());
        }
        LogUtils.e(jsonStr);

        // optString returns an empty string rather than null for a missing key, so callers see ""
        // for an absent URL. A payload that fails to parse is logged and leaves all four fields
        // null.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            id = jsonObject.optString("id");
            examSongId = jsonObject.optString("examSongId");
            mp3Url = jsonObject.optString("mp3Url");
            url = jsonObject.optString("url");
        } catch (JSONException e) {
            SLog.e(TAG, e.toString());
        }
    }

    public String getId() {
        return id;
    }

    public String getExamSongId() {
        return examSongId;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns no bytes, so none of the four fields travel when this object is encoded.
     */
    @Override
    public byte[] encode() {
        return new byte[0];
    }

    /**
     * The read order id, examSongId, mp3Url, url must match writeToParcel.
     */
    public MusicScoreDownloadMessage(Parcel parcel) {
        id = parcel.readString();
        examSongId = parcel.readString();
        mp3Url = parcel.readString();
        url = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(examSongId);
        dest.writeString(mp3Url);
        dest.writeString(url);
    }


    public static final Parcelable.Creator<MusicScoreDownloadMessage> CREATOR = new Parcelable.Creator<MusicScoreDownloadMessage>() {
        @Override
        public MusicScoreDownloadMessage createFromParcel(Parcel source) {
            return new MusicScoreDownloadMessage(source);
        }

        @Override
        public MusicScoreDownloadMessage[] newArray(int size) {
            return new MusicScoreDownloadMessage[size];
        }
    };
}
