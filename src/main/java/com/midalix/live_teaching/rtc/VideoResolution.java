package com.midalix.live_teaching.rtc;

/**
 * The camera resolutions the classroom publishes with, lowest first.
 */
public enum VideoResolution {
    RESOLUTION_240P(320, 240),
    RESOLUTION_360P(480, 360),
    RESOLUTION_480P(640, 480),
    RESOLUTION_720P(1280, 720);

    private final int width;
    private final int height;

    VideoResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** A level out of range is the nearest one. */
    public static VideoResolution ofLevel(int level) {
        VideoResolution[] values = values();
        return values[Math.max(0, Math.min(values.length - 1, level))];
    }
}
