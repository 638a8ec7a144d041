package com.galvinex.student.bean;

import java.util.List;

/**
 * 描述：作业列表
 */
public class HomeworkListBean {


    /**
     * limit : 20
     * nextPage : 2
     * offset : 0
     * pageNo : 1
     * pageSize : 0
     * prePage : 1
     * total : 4
     * totalPage : 1
     */

    public int limit;
    /**
     * Paging fields; the pageSize shown in the sample has no field, so it is dropped.
     */
    public int nextPage;
    public int offset;
    public int pageNo;
    public int prePage;
    public int total;
    public int totalPage;
    public List<RowsBean> rows;

    /**
     * One homework entry; courseId and teacherId are strings even though the sample shows numbers.
     */
    public static class RowsBean {
        /**
         * absenteeism : 2
         * backgroundPic : null
         * classDate : null
         * classNum : 5
         * courseGroupId : 878
         * courseGroupName : 2组
         * courseId : 3792
         * decorateTime : 2020-08-06 09:21:34
         * endTime : 2020-08-02 19:20:00
         * homeworkId : 41
         * homeworkStatus : UNSUBMIT
         * startTime : 2020-08-02 19:00:00-2020-08-02 19:25:00
         * studentAvatar : null
         * studentId : 172
         * subjectName : 古筝
         * submitTime : null
         * teacherAvatar : null
         * teacherId : 1633
         * type : 剩余2次未提交
         */

        public int absenteeism;
        /**
         * A null background or avatar arrives as null, so callers must check it.
         */
        public String backgroundPic;
        public String classDate;
        public int classNum;
        public int courseGroupId;
        public String courseGroupName;
        public String courseId;
        public String decorateTime;
        public String endTime;
        public int homeworkId;
        public String homeworkStatus;
        public String imGroupId;
        public String imUserId;
        /**
         * In the sample, startTime holds a whole time range, not a single instant.
         */
        public String startTime;
        public String studentAvatar;
        public int studentId;
        public String studentName;
        public String subjectName;
        /**
         * Object because submitTime may be null or a string; check its type before use.
         */
        public Object submitTime;
        public String teacherAvatar;
        public String teacherId;
        public String teacherName;
        /**
         * Holds display text such as a remaining-count message, not a code.
         */
        public String type;
    }
}
