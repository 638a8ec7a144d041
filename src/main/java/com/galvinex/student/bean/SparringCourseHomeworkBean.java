/*
 * Public-field record of one sparring course homework. It holds lesson timing, the teacher's
 * assignment and reply, the student's submission and review state, and participant ids.
 */
package com.galvinex.student.bean;

public class SparringCourseHomeworkBean {

    public int id;
    public String title;
    public String content;
    public String classDate;
    public String startTime;
    public String endTime;
    public String subjectName;
    public String teacherName;
    public String attachments;
    public String teacherReplied;
    public String teacherAvatar;
    public int decorateHomework;
    /**
     * Typed as Object, so any assigned value is stored as is.
     */
    public Object decorateTime;
    public Object submitTime;
    public int submitHomework;
    public String studentName;
    public int studentHomeworkId;
    public String studentAttachments;
    public int reviewHomework;
    public int courseGroupId;
    public int homeworkExpire;
    public String imUserId;
    public String courseScheduleId;
    public String courseStatus;
    /**
     * studentId and teacherId are strings here, while courseGroupId is an int.
     */
    public String studentId;
    public String teacherId;
    public String studentAvatar;
    public String courseType;

}
