/*
 * Parcelable entry for one accompaniment track in a play list. It holds download, play and
 * accompaniment play statuses, speed, two URLs and a score name, so it can pass between Android
 * components through a Parcel. The status ints start at 0 and change only through setters or the
 * full constructor. Writing and reading must use the same field order: writeToParcel and the
 * Parcel constructor both go id, the three statuses, speed, url, mp3Url, name.
 */
package com.midalix.live_teaching.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description ：播放曲集合的bean
 */
public class DownLoadSongStatus implements Parcelable {

    private int downStatus = 0;
    private int playStatus = 0;
    private int accompanimentPlayStatus = 0;
    private int speed;
    private String url;
    private String musicScoreAccompanimentId;
    private String mp3Url;
    private String musicScoreName;

    public DownLoadSongStatus() {
    }


    /**
     * Takes the accompaniment id first, unlike ClassMember.ScheduleStudentMusicScoresBean's full
     * constructor, which starts with accompanimentPlayStatus; mixing the two orders silently swaps
     * values of the same type.
     */
    public DownLoadSongStatus(String musicScoreAccompanimentId, int downStatus, int playStatus, int accompanimentPlayStatus, int speed, String url, String mp3Url, String musicScoreName) {
        this.musicScoreAccompanimentId = musicScoreAccompanimentId;
        this.downStatus = downStatus;
        this.playStatus = playStatus;
        this.accompanimentPlayStatus = accompanimentPlayStatus;
        this.speed = speed;
        this.url = url;
        this.mp3Url = mp3Url;
        this.musicScoreName = musicScoreName;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side only shifts every later value, or fails when a string and an int are
     * read in each other's place.
     */
    protected DownLoadSongStatus(Parcel in) {
        musicScoreAccompanimentId = in.readString();
        downStatus = in.readInt();
        playStatus = in.readInt();
        accompanimentPlayStatus = in.readInt();
        speed = in.readInt();
        url = in.readString();
        mp3Url = in.readString();
        musicScoreName = in.readString();
    }

    /**
     * Static creator that the Parcelable mechanism requires to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<DownLoadSongStatus> CREATOR = new Creator<DownLoadSongStatus>() {
        @Override
        public DownLoadSongStatus createFromParcel(Parcel in) {
            return new DownLoadSongStatus(in);
        }

        @Override
        public DownLoadSongStatus[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new DownLoadSongStatus[size];
        }
    };

    public int getDownStatus() {
        return downStatus;
    }

    public void setDownStatus(int downStatus) {
        this.downStatus = downStatus;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public int getAccompanimentPlayStatus() {
        return accompanimentPlayStatus;
    }

    public void setAccompanimentPlayStatus(int accompanimentPlayStatus) {
        this.accompanimentPlayStatus = accompanimentPlayStatus;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public void setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
    }

    public String getMusicScoreName() {
        return musicScoreName;
    }

    public void setMusicScoreName(String musicScoreName) {
        this.musicScoreName = musicScoreName;
    }

    public String getMusicScoreAccompanimentId() {
        return musicScoreAccompanimentId;
    }

    public void setMusicScoreAccompanimentId(String musicScoreAccompanimentId) {
        this.musicScoreAccompanimentId = musicScoreAccompanimentId;
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(musicScoreAccompanimentId);
        dest.writeInt(downStatus);
        dest.writeInt(playStatus);
        dest.writeInt(accompanimentPlayStatus);
        dest.writeInt(speed);
        dest.writeString(url);
        dest.writeString(mp3Url);
        dest.writeString(musicScoreName);
    }
}
