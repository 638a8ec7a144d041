/*
 * Page tag strings, one per destination, covering live and video classes, course reminders, buying
 * practice, practice classes, music sheets, messages, evaluation, the live room and homework, each
 * a distinct camel-case value.
 */
package com.galvinex.base.constanst;

public class RouteConstants {
    public static final String PAGE_TAG_LIVE_CLASS = "liveClass";
    public static final String PAGE_TAG_VIDEO_CLASS = "videoClass";
    public static final String PAGE_TAG_COURSE_REMIND = "courseRemind";
    public static final String PAGE_TAG_BUY_PRACTICE = "buyPractice";
    public static final String PAGE_TAG_PRACTICE_CLASS = "practiceClass";
    public static final String PAGE_TAG_MUSIC_SHEET = "musicSheet";
    public static final String PAGE_TAG_MESSAGE = "message";
    public static final String PAGE_TAG_EVALUATE = "evaluate";
    public static final String PAGE_TAG_LIVE_ROOM = "liveRoom";
    public static final String PAGE_TAG_HOMEWORK = "homework";
}
