/*
 * Payload of getCourseSchedulesWithDate: the list of scheduled courses for a date, plus one block
 * of configured time windows. Most times and ids arrive as Strings, while the subject and reply
 * fields are ints.
 */
package com.galvinex.student.bean;

import java.util.List;

public class CourseTableDataBean {


    public List<StudentListBean> studentList;
    public SysConfigBean sysConfig;


    public static class StudentListBean {

        public String avatar;
        public String classDate;
        public String courseGoupId;
        public String courseId;
        public String courseType;

        public String cover;
        public String endTime;
        public String imGroupId;
        public String imUserId;
        public String name;

        public String payCount;
        public String startTime;
        public String status;
        public int studentReplied;
        public int subjectId;

        public String subjectName;
        public int teacherReplied;
        public String userId;
    }


    /**
     * Holds start and end time pairs as raw Strings; no parsing happens here.
     */
    public static class SysConfigBean {

        public String liveEndTime;
        public String liveStartTime;
        public String practiceEndTime;
        public String practiceStartTime;
    }
}
