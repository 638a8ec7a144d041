/*
 * Paged payload of getLiveCourses: rows holds scheduled live lessons, footer holds a second list
 * of course-group summaries, and the paging counters sit alongside. The sample values show time
 * fields as formatted Strings, and classDate packs a date and a time range into one String.
 * statInfo maps to an empty class and carries no data.
 */
package com.galvinex.student.bean;

import java.util.List;

/**
 * 描述：视频直播课列表
 */
public class LiveCourseListBean {


    /**
     * limit : 20
     * nextPage : 1
     * offset : 0
     * pageNo : 1
     * pageSize : 0
     * prePage : 1
     * total : 1
     * totalPage : 1
     */
    public List<FooterBean> footer;
    public int limit;
    public int nextPage;
    public int offset;
    public int pageNo;
    public int prePage;
    public List<RowsBean> rows;
    public StatInfoBean statInfo;
    public int total;
    public int totalPage;

    /**
     * Course-group summary; its startTime and endTime are raw Strings, and backgroundPic is the
     * only field missing from the sample.
     */
    public static class FooterBean {
        /**
         * courseGroupId : 895
         * courseGroupName : 直播课
         * endTime : 2020-08-14 10:30:00
         * startTime : 2020-08-14 09:00:00
         * status : START
         * studentCount : 1
         * subjectName : 古筝
         */

        public String backgroundPic;
        public int courseGroupId;
        public String courseGroupName;
        public String endTime;
        public String startTime;
        public String status;
        public int studentCount;
        public String subjectName;
    }

    /**
     * One lesson; courseGoupId and courseId are ints here, while the same names are Strings in
     * CourseTableDataBean.StudentListBean, so their values cannot move between the two without
     * conversion.
     */
    public static class RowsBean {
        /**
         * classDate : 2020-08-14 10:00:00-11:00:00
         * courseGoupId : 904
         * courseId : 4195
         * courseType : LIVE
         * endTime : 2020-08-14 10:50:00
         * name : 直播课1组
         * payCount : 10
         * realName : null
         * startTime : 2020-08-14 10:00:00
         * status : UNSTART
         * studentReplied : 0
         * subjectId : 4
         * subjectName : 古筝
         * teacherReplied : 0
         * userId : 1633
         */

        public String avatar;
        public String classDate;
        public int courseGoupId;
        public int courseId;
        public String courseType;
        public String cover;
        public String endTime;
        public String imGroupId;
        public String name;
        /**
         * payCount is a String even though its sample value is numeric.
         */
        public String payCount;
        public String realName;
        public String startTime;
        public String status;
        public int studentReplied;
        public int subjectId;
        public String subjectName;
        public int teacherReplied;
        public String userId;
    }

    public static class StatInfoBean {
    }
}
