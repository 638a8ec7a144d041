/*
 * Plain data holder for one tuning-fork row: a title, which MusicTuningForkAdapter shows, and a
 * boolean flag with a getter and a setter.
 */
package com.galvinex.musictuner.bean;

public class MusicTuningForkBean {
    private String title;
    private boolean isMatchParent;

    public String getTitle() {
        return title;
    }

    public boolean isMatchParent() {
        return isMatchParent;
    }

    public void setMatchParent(boolean matchParent) {
        isMatchParent = matchParent;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
