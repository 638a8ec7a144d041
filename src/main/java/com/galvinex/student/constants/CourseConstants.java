/*
 * Shared constants for course screens. Integer codes cover homework set, expiry and submission
 * states, and the video upload limit. String keys name the student, course and course group ids.
 * String codes cover course filters, course status and course types (practice, live, piano room).
 */
package com.galvinex.student.constants;

/**
 * 课程页面数据常量
 *
 */
public class CourseConstants {

    // 作业布置状态
    public final static int COURSE_HOMEWORK_NO_SET                      = 0; // 未布置
    /**
     * Set and submitted states are 1 and their opposites are 0, so the codes can be tested as
     * boolean-like flags.
     */
    public final static int COURSE_HOMEWORK_SET                         = 1; // 已布置


    // 作业过期状态
    public final static int COURSE_HOMEWORK_NO_EXPIRED                      = 0; // 未过期



    // 学生作业提交状态
    public final static int COURSE_HOMEWORK_STU_NO_SUBMIT                      = 0; // 未提交
    public final static int COURSE_HOMEWORK_STU_SUBMIT                         = 1; // 已提交

    // 作业上传视频个数最大值
    public final static int COURSE_HOMEWORK_MAX_VIDEO_COUNT              = 3;

    public final static String STUDENT_ID                               = "student_id";

    public final static String COURSE_ID                                = "course_id";

    public final static String COURSE_GROUP_ID                          = "course_group_id";

    // 课程筛选条件
    public final static String COURSE_FILTER_ALL                              = "";
    /**
     * Each non-empty filter value equals the status code of the same meaning; for example,
     * FILTER_IN_PROGRESS and STATUS_ING are both ING. A filter can therefore be compared directly
     * with a course status, while the empty ALL filter matches no status.
     */
    public final static String COURSE_FILTER_IN_PROGRESS                      = "ING";
    public final static String COURSE_FILTER_COMPLETED                        = "COMPLETE";
    public final static String COURSE_FILTER_HAS_NOT_STARTED                  = "NOT_START";

    // 课程状态
    public final static String COURSE_STATUS_ING                              = "ING";
    public final static String COURSE_STATUS_COMPLETE                         = "COMPLETE";
    public final static String COURSE_STATUS_NOT_START                        = "NOT_START";

    // 陪练课
    public final static String OTHER_COURSE                                   = "PRACTICE";

    // 直播课
    public final static String LIVE_COURSE                                      = "LIVE";

    // 钢琴房课程
    public final static String PIANO_ROOM_COURSE                                      = "PIANO_ROOM_CLASS";
}
