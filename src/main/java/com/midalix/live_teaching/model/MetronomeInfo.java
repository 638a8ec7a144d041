/*
 * An immutable set of three metronome settings fixed at construction and read through getters;
 * nothing here checks their ranges.
 */
package com.midalix.live_teaching.model;

/**
 * The metronome the teacher set: speed, beat pattern and volume.
 */
public class MetronomeInfo {
    private int rate;
    /**
     * A numeric pattern code that is not interpreted here.
     */
    private int customType;
    private int volume;

    public MetronomeInfo(int rate, int customType, int volume) {
        this.rate = rate;
        this.customType = customType;
        this.volume = volume;
    }

    public int getRate() {
        return rate;
    }

    public int getCustomType() {
        return customType;
    }

    public int getVolume() {
        return volume;
    }
}
