/*
 * Reports one student's download and playback state for a set of songs as a student id plus a list
 * of DownLoadSongStatus entries. The byte[] constructor builds the list from the JSON array
 * "studentMusicScores", one entry per element. The Parcel constructor and writeToParcel pass the
 * id and the whole list as a typed list. getDownLoadSongStatus returns the held list itself, so
 * changes a caller makes show up in this message.
 */
package com.midalix.live_teaching.im.message;

import android.os.Parcel;

import com.galvinex.base.utils.LogUtils;
import com.midalix.live_teaching.model.DownLoadSongStatus;
import com.midalix.live_teaching.utils.log.SLog;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@MessageTag(value = "DY:MSDSMsg", flag = MessageTag.NONE)
public class ExamSongDownloadStatusMessage extends MessageContent {

    private static final String TAG = ExamSongDownloadStatusMessage.class.getSimpleName();

    private String studentId;
    /**
     * The byte[] constructor appends to this initial list, while the Parcel constructor replaces
     * it with the list built from the parcel.
     */
    private List<DownLoadSongStatus> downLoadSongStatus = new ArrayList<>();

    public static final Creator<ExamSongDownloadStatusMessage> CREATOR = new Creator<ExamSongDownloadStatusMessage>() {
        @Override
        public ExamSongDownloadStatusMessage createFromParcel(Parcel source) {
            return new ExamSongDownloadStatusMessage(source);
        }

        @Override
        public ExamSongDownloadStatusMessage[] newArray(int size) {
            return new ExamSongDownloadStatusMessage[size];
        }
    };

    public ExamSongDownloadStatusMessage(Parcel parcel) {
        studentId = parcel.readString();
        // Uses DownLoadSongStatus.CREATOR to read the list written by writeTypedList in
        // writeToParcel, after the student id.
        downLoadSongStatus = parcel.createTypedArrayList(DownLoadSongStatus.CREATOR);
    }

    public ExamSongDownloadStatusMessage(byte[] data) {
        try {
            String json = new String(data, "UTF-8");
            LogUtils.e(json);

            JSONObject jsonObject = new JSONObject(json);
            studentId = jsonObject.optString("studentId");
            // If the key is missing, optJSONArray returns null and the length call throws; the
            // broad catch below logs it and leaves the list empty.
            JSONArray jsonArray = jsonObject.optJSONArray("studentMusicScores");
            downLoadSongStatus.clear();
            for (int i=0; i<jsonArray.length();i++){
                // An element that is not a JSON object throws at this cast, and the entries added
                // before it stay in the list.
                JSONObject object = (JSONObject) jsonArray.get(i);
                // Values are passed by position, so their order must match the DownLoadSongStatus
                // constructor's parameters. For example, a "speed" of 2 is the fifth argument.
                downLoadSongStatus.add(new DownLoadSongStatus(object.optString("musicScoreAccompanimentId")
                        ,object.optInt("downStatus")
                        ,object.optInt("playStatus")
                        ,object.optInt("accompanimentPlayStatus")
                        ,object.optInt("speed")
                        ,object.optString("url")
                        ,object.optString("mp3Url")
                        ,object.optString("musicScoreName")));
            }

        } catch (Exception e) {
            SLog.e(TAG, e.toString());
        }
    }

    public String getStudentId() {
        return studentId;
    }

    public List<DownLoadSongStatus> getDownLoadSongStatus() {
        return downLoadSongStatus;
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
        dest.writeString(studentId);
        dest.writeTypedList(downLoadSongStatus);
    }
}
