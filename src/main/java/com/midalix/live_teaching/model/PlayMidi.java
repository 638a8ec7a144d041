/*
 * A mutable description of beat playback for one member, built either empty for field-by-field
 * filling or with the four playback values at once.
 */
package com.midalix.live_teaching.model;

/**
 * The teacher's beat playback for a member: on or off, beat pattern, speed and volume.
 */
public class PlayMidi {
    /**
     * The four-argument constructor leaves this null; only setUserId names the member.
     */
    private String userId;
    private boolean enable;
    private int customType;
    private int rate;
    private int playVolume;

    /**
     * Leaves every field at its default: null user, disabled, and zero pattern, rate and volume.
     */
    public PlayMidi() {
    }

    public PlayMidi(boolean enable, int customType, int rate, int playVolume) {
        this.enable = enable;
        this.customType = customType;
        this.rate = rate;
        this.playVolume = playVolume;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getPlayVolume() {
        return playVolume;
    }

    public void setPlayVolume(int playVolume) {
        this.playVolume = playVolume;
    }
}
