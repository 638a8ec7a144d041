/*
 * Payload of queryLiveAndVideo: a list of live course groups, a list of video course groups and
 * one recentCourses record. The three nested classes share teacher fields but use different ids:
 * live groups use courseGroupId, video groups use videoGroupId, and the recent record adds
 * courseId and courseType.
 */
package com.galvinex.student.bean;

import java.util.List;

public class HomeLiveAndVideoBean {
    public List<CourseBean> liveList;
    public List<VideoCourseBean> videoList;
    public RecentCoursesBean recentCourses;

    public static class CourseBean {
        public String avatar;
        public String backgroundPic;
        public int buyCount;
        /**
         * Ids here are longs, while counts such as buyCount stay ints and prices arrive as
         * Strings.
         */
        public long courseGroupId;
        public String courseGroupName;
        public String courseGroupPrice;
        public int courseNum;
        public String courseStartTime;
        public String realName;
        public int subjectId;
        public String subjectName;
        public long teacherId;
        public String teacherName;
    }

    public static class VideoCourseBean {
        public String avatar;
        public int buyCount;
        public String createTime;
        public int lessonCount;
        public String lessonCoverUrl;
        public String lessonPrice;
        public String realName;
        public int subjectId;
        public String subjectName;
        public long teacherId;
        public String teacherName;
        public long videoGroupId;
        public String videoGroupName;
    }

    /**
     * A single object rather than a list; it stays null when the response omits it.
     */
    public static class RecentCoursesBean {
        public String avatar;
        public long courseGroupId;
        public String courseGroupName;
        public long courseId;
        public String courseStartTime;
        public String courseType;
        public String realName;
        public String status;
        public long teacherId;
        public String teacherName;
    }
}
