package com.midalix.live_teaching.model;

/**
 * The devices and switches of a class member, numbered as the classroom service sends them in SC:DRMsg.
 */
public enum DeviceType {
    Microphone(0),
    Camera(1),
    handUpOn(2),
    musicMode(3),
    MusicScore(4),
    MusicScoreAccompaniment(5);

    private final int value;

    DeviceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** An unknown number is read as the microphone. */
    public static DeviceType getDeviceType(int value) {
        for (DeviceType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return Microphone;
    }
}
