/*
 * Public-field record of one piano room lesson's homework. It holds lesson timing and names, the
 * teacher's assignment and reply, the student's submission and review state, and the participant
 * ids. It has no methods.
 */
package com.galvinex.student.bean;

public class PianoRoomCourseHomeworkBean {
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
     * Typed as Object, so whatever value is assigned, including null, is kept without conversion.
     */
    public Object decorateTime;
    public Object submitTime;
    public int submitHomework;
    public String studentName;
    public int studentHomeworkId;
    public int classNum;
    public String studentAttachments;
    public int reviewHomework;
    public String courseGroupId;
    public int homeworkExpire;
    public String courseType;
    public String imGroupId;
    public String courseScheduleId;
    public String courseStatus;
    public String courseGroupName;
    public int studentId;
    public int teacherId;
    public String studentAvatar;
}
