/*
 * Public-field record of one comment on a sparring course, with student and teacher replies, a
 * score and the linked course ids.
 */
package com.galvinex.student.bean;

public class SparringCourseCommentBean {

    public int id;
    public int studentId;
    public String studentReplied;
    public String createTime;
    public String updateTime;
    public String teacherReplied;
    public String courseGroupType;
    public int score;
    public String courseGroupId;
    public int courseScheduleId;
}
