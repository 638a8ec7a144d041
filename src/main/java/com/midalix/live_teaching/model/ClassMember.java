/*
 * Serializable record of one class member: flags for hand-up, microphone, camera, music mode,
 * stage and mic visibility, plus identity, role, join time and nested beans for MIDI playback
 * settings and the member's music scores. Several accessors map to fields with other names: the
 * user id accessors use imUserId rather than userId, the head URL maps to avatar, and role is
 * stored as an int but returned as a Role built by Role.createRole. Join time is kept as a string
 * and converted to and from epoch milliseconds through DateUtil.
 */
package com.midalix.live_teaching.model;

import android.text.TextUtils;

import com.galvinex.base.utils.DateUtil;

import java.io.Serializable;
import java.util.List;

public class ClassMember implements Serializable {

    public String id;
    private boolean handFlag;//是否是手举
    private boolean micFlag;
    private String avatar;
    private boolean isOnStage;
    private boolean isVisibiliyMic;
    private boolean cameraFlag;
    // 音乐模式
    private boolean musicModeFlag;
    private String joinTime;//加入时间
    /**
     * Raw role code; getRole converts it again on every call.
     */
    private int role;
    /**
     * Not touched by any accessor here; getUserId and setUserId use imUserId instead.
     */
    private String userId;
    /**
     * Backing field for getUserId and setUserId, which the message list adapter uses to match
     * message senders.
     */
    private String imUserId;
    public String courseScheduleId;
    private PlayMidiJsonBean playMidiJson;
    private List<ScheduleStudentMusicScoresBean> scheduleStudentMusicScores;

    private String username;

    public boolean isMicrophone() {
        return micFlag;
    }

    public void setMicrophone(boolean micFlag) {
        this.micFlag = micFlag;
    }

    public boolean isMusicMode() {
        return musicModeFlag;
    }

    public void setMusicMode(boolean musicModeFlag) {
        this.musicModeFlag = musicModeFlag;
    }

    public boolean isHandUpOn() {
        return handFlag;
    }

    public void setHandUpOn(boolean handFlag) {
        this.handFlag = handFlag;
    }

    public String getHeadUrl() {
        return avatar;
    }

    public void setHeadUrl(String headUrl) {
        this.avatar = headUrl;
    }

    public boolean isOnStage() {
        return isOnStage;
    }

    public void setOnStage(boolean onStage) {
        isOnStage = onStage;
    }

    public boolean isVisibiliyMic() {
        return isVisibiliyMic;
    }

    public void setVisibiliyMic(boolean visibiliyMic) {
        isVisibiliyMic = visibiliyMic;
    }

    /**
     * Parses the stored string with DateUtil.parseDatetime. Any exception during parsing or
     * reading the result is printed and 0 is returned, so callers cannot tell a failed parse from
     * a real zero.
     */
    public long getJoinTime() {
        try {
            return DateUtil.parseDatetime(joinTime).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Formats epoch milliseconds into the string form with DateUtil.getMillon. If that throws, the
     * assignment never runs and the previous value stays.
     */
    public void setJoinTime(long joinTime) {
        try {
            this.joinTime = DateUtil.getMillon(joinTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the string as given, with no check; getJoinTime returns 0 later if it cannot be
     * parsed.
     */
    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    /**
     * Builds the Role from the stored int on each call rather than caching it.
     */
    public Role getRole() {
        return Role.createRole(role);
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getUserId() {
        return imUserId;
    }

    public void setUserId(String userId) {
        this.imUserId = userId;
    }

    public String getUserName() {
        return username;
    }

    public void setUserName(String userName) {
        this.username = userName;
    }

    public PlayMidiJsonBean getPlayMidiJson() {
        return playMidiJson;
    }

    public void setPlayMidiJson(PlayMidiJsonBean playMidiJson) {
        this.playMidiJson = playMidiJson;
    }

    public boolean isCamera() {
        return cameraFlag;
    }

    public void setCamera(boolean cameraFlag) {
        this.cameraFlag = cameraFlag;
    }

    public List<ScheduleStudentMusicScoresBean> getScheduleStudentMusicScores() {
        return scheduleStudentMusicScores;
    }

    public void setScheduleStudentMusicScores(List<ScheduleStudentMusicScoresBean> scheduleStudentMusicScores) {
        this.scheduleStudentMusicScores = scheduleStudentMusicScores;
    }

    /**
     * Serializable MIDI playback settings. All fields are public, so the accessors are only one
     * path to the same values, and only volume, rate, enable and customType have them.
     */
    public static class PlayMidiJsonBean implements Serializable {
        public String userId;
        public boolean enable;
        public int rate;
        public int playVolume;
        public int roomId;
        public String type;
        public int customType;

        public int getPlayVolume() {
            return playVolume;
        }

        public void setPlayVolume(int playVolume) {
            this.playVolume = playVolume;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public int getCustomType() {
            return customType;
        }

        public void setCustomType(int customType) {
            this.customType = customType;
        }
    }

    /**
     * Per-member music score entry. The download, play and accompaniment play statuses start at 0,
     * as do isAccompaniment and speed by Java default.
     */
    public static class ScheduleStudentMusicScoresBean implements Serializable {

        private int downStatus = 0;
        private int playStatus = 0;
        private int accompanimentPlayStatus = 0;
        private int isAccompaniment;
        private int speed;
        private String id;
        private String musicScoreName;
        private String musicScoreAccompanimentId;
        private String url;
        private String mp3Url;

        public ScheduleStudentMusicScoresBean() {
        }

        /**
         * Sets every field except id and isAccompaniment, which stay null and 0.
         */
        public ScheduleStudentMusicScoresBean(int accompanimentPlayStatus, int downStatus, String musicScoreAccompanimentId, int playStatus, int speed, String url, String mp3Url, String musicScoreName) {
            this.accompanimentPlayStatus = accompanimentPlayStatus;
            this.downStatus = downStatus;
            this.musicScoreAccompanimentId = musicScoreAccompanimentId;
            this.playStatus = playStatus;
            this.speed = speed;
            this.url = url;
            this.mp3Url = mp3Url;
            this.musicScoreName = musicScoreName;
        }

        /**
         * Sets only the two play statuses; downStatus stays 0, speed stays 0 and all strings stay
         * null.
         */
        public ScheduleStudentMusicScoresBean(int accompanimentPlayStatus, int playStatus) {
            this.accompanimentPlayStatus = accompanimentPlayStatus;
            this.playStatus = playStatus;
        }


        public int getIsAccompaniment() {
            return isAccompaniment;
        }

        public void setIsAccompaniment(int isAccompaniment) {
            this.isAccompaniment = isAccompaniment;
        }

        public String getMusicScoreName() {
            return musicScoreName;
        }

        public void setMsicScoreName(String musicScoreName) {
            this.musicScoreName = musicScoreName;
        }

        public int getAccompanimentPlayStatus() {
            return accompanimentPlayStatus;
        }

        public void setAccompanimentPlayStatus(int accompanimentPlayStatus) {
            this.accompanimentPlayStatus = accompanimentPlayStatus;
        }

        public int getDownStatus() {
            return downStatus;
        }

        public void setDownStatus(int downStatus) {
            this.downStatus = downStatus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMusicScoreAccompanimentId() {
            return musicScoreAccompanimentId;
        }

        public void setMusicScoreAccompanimentId(String musicScoreAccompanimentId) {
            this.musicScoreAccompanimentId = musicScoreAccompanimentId;
        }

        public int getPlayStatus() {
            return playStatus;
        }

        public void setPlayStatus(int playStatus) {
            this.playStatus = playStatus;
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

        /**
         * Returns the text after the last slash, e.g. "a/b/song.mp3" gives "song.mp3". With no
         * slash, lastIndexOf gives -1, so the whole string is returned; null or empty gives "".
         */
        public String getMp3UrlName() {
            return TextUtils.isEmpty(mp3Url) ? "" : mp3Url.substring(mp3Url.lastIndexOf("/") + 1);
        }

        /**
         * Applies the same last-slash rule to url.
         */
        public String getUrlName() {
            return TextUtils.isEmpty(url) ? "" : url.substring(url.lastIndexOf("/") + 1);
        }


        public void setMp3Url(String mp3Url) {
            this.mp3Url = mp3Url;
        }
    }
}
