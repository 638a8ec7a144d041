/*
 * Pairs a device type with its current volume and an accompaniment id. soundValue is a boxed
 * Integer, so it can be null.
 */
package com.midalix.live_teaching.model;

public class DeviceSoudValum {
    public DeviceType deviceType;
    public Integer soundValue; // 对应设备当前的音量
    public String musicScoreAccompanimentId;

    public DeviceSoudValum(Integer soundValue, DeviceType deviceType, String musicScoreAccompanimentId) {
        this.soundValue = soundValue;
        this.deviceType = deviceType;
        this.musicScoreAccompanimentId = musicScoreAccompanimentId;
    }
}
