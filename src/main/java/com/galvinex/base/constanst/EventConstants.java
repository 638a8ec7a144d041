/*
 * Event id strings, each prefixed with klx_, for login and logout and for pages and features of
 * the student and teacher clients; the _FOR_TEACHER constants are teacher-side names, and several
 * hold exactly the same string as their student counterpart.
 */
package com.galvinex.base.constanst;

public class EventConstants {
    /**
     * 老师端、学生端登录、退出
     */
    public static final String EVENT_ID_LOGIN = "klx_login";
    public static final String EVENT_ID_LOGOUT = "klx_logout";
    /**
     * These equal EVENT_ID_LOGIN and EVENT_ID_LOGOUT, so the id alone does not tell which client
     * logged in or out.
     */
    public static final String EVENT_ID_LOGIN_FOR_TEACHER = "klx_login";
    public static final String EVENT_ID_LOGOUT_FOR_TEACHER = "klx_logout";

    /**
     * Has no teacher-side twin in this class.
     */
    public static final String EVENT_ID_MUSIC_CLASSROOM = "klx_musicClassRoom";
    //课表，老师端为 我的课程
    public static final String EVENT_ID_CLASSROOM = "klx_classRoom";
    public static final String EVENT_ID_MY_COURSE = "klx_myCourse";
    /**
     * This value equals EVENT_ID_MY_COURSE, and the notification, homework and feedback teacher
     * constants below likewise repeat their student values.
     */
    public static final String EVENT_ID_MY_COURSE_FOR_TEACHER = "klx_myCourse";
    //消息
    public static final String EVENT_ID_NOTIFICATION = "klx_notification";
    public static final String EVENT_ID_NOTIFICATION_FOR_TEACHER = "klx_notification";
    //直播(老师端没有)
    public static final String EVENT_ID_LIVE = "klx_live";
    //作业
    public static final String EVENT_ID_HOMEWORK = "klx_homework";
    public static final String EVENT_ID_HOMEWORK_FOR_TEACHER = "klx_homework";
    //我的
    public static final String EVENT_ID_MYCARD_FOR_TEACHER = "klx_myCard";
    //意见回复
    public static final String EVENT_ID_FEEDBACK = "klx_feedback";
    public static final String EVENT_ID_FEEDBACK_FOR_TEACHER = "klx_feedback";


    //上传曲谱
    public static final String EVENT_ID_UPLOAD_MUSIC_FOR_TEACHER = "klx_uploadMusic";
    //风格编辑
    public static final String EVENT_ID_STYLE_EDIT_FOR_TEACHER = "klx_styleEdit";
    // 我的直播
    public static final String EVENT_ID_MINE_LIVE_FOR_TEACHER = "klx_myLive";
    // 我的直播课程
    public static final String EVENT_ID_MINE_LIVE_COURSE_FOR_TEACHER = "klx_liveCourse";
    // 我的视频课程
    public static final String EVENT_ID_MINE_VIDEO_COURSE_FOR_TEACHER = "klx_videoCourse";

    // 收入
    public static final String EVENT_ID_INCOME_FOR_TEACHER = "klx_income";
    // 我的页面
    public static final String EVENT_ID_MINE_PAGE_FOR_TEACHER = "klx_minePage";
    // 评价
    public static final String EVENT_ID_EVALUATION_FOR_TEACHER = "klx_evaluate";
}
