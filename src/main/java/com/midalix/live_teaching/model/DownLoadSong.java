/*
 * Plain holder for one song to download: its accompaniment id, a score URL and an mp3 URL. It also
 * holds an exam song name, which only its setter fills.
 */
package com.midalix.live_teaching.model;

public class DownLoadSong {

    private String musicScoreAccompanimentId;
    private String url;
    private String mp3Url;
    private String examSongName;

    public DownLoadSong() {
    }

    /**
     * Leaves examSongName null, so it has to be set separately when needed.
     */
    public DownLoadSong(String musicScoreAccompanimentId, String url, String mp3Url) {
        this.musicScoreAccompanimentId = musicScoreAccompanimentId;
        this.url = url;
        this.mp3Url = mp3Url;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public void setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
    }

    public String getExamSongName() {
        return examSongName;
    }

    public void setExamSongName(String examSongName) {
        this.examSongName = examSongName;
    }

    public String getMusicScoreAccompanimentId() {
        return musicScoreAccompanimentId;
    }

    public void setMusicScoreAccompanimentId(String musicScoreAccompanimentId) {
        this.musicScoreAccompanimentId = musicScoreAccompanimentId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
