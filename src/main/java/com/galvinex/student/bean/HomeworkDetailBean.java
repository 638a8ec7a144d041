package com.galvinex.student.bean;

/**
 * 描述：作业详情
 */
public class HomeworkDetailBean {

    /**
     * id : 40
     * studentId : 172
     * studentAvatar : null
     * studentNum : 280720345010438881
     * classDate : 2020-07-28 19:30:00-20:00:00
     * subjectName : 古筝
     * courseType : PRACTICE
     * teacherAvatar : null
     * startTime : 2020-07-28 19:00:00
     * endTime : 2020-07-28 19:25:00
     * courseStatus : UNSTART
     * teacherId : 1633
     * submitTime : null
     * content : null
     * courseGroupId : 878
     * courseGroupName : 2组
     * title : 作业标题
     * teacherReplied : null
     * courseScheduleId : 3793
     * classNum : 5
     * decorateTime : null
     * decorateHomework : 1
     * submitHomework : 0
     * reviewHomework : null
     * studentHomeworkId : 88
     * studentAttachments : null
     * homeworkExpire : 0
     */

    public int id;
    /**
     * Fields follow the sample above, except that teacherId is a string here and attachments,
     * imUserId and the names are added.
     */
    public int studentId;
    public String studentName;
    public String studentAvatar;
    public String imUserId;
    public String studentNum;
    public String classDate;
    public String subjectName;
    public String courseType;
    public String teacherName;
    public String teacherAvatar;
    public String startTime;
    public String endTime;
    public String courseStatus;
    /**
     * String, unlike the int teacherId in the sample, so compare as text.
     */
    public String teacherId;
    public String imGroupId;
    public String submitTime;
    public String content;
    public int courseGroupId;
    public String courseGroupName;
    public String title;
    /**
     * Nullable string, while the replied fields in other beans are ints.
     */
    public String teacherReplied;
    public int courseScheduleId;
    public int classNum;
    public String decorateTime;
    /**
     * Int flags; zero stands both for not set and for a missing field.
     */
    public int decorateHomework;
    public int submitHomework;
    public String reviewHomework;
    public int studentHomeworkId;
    public String attachments;
    public String studentAttachments;
    /**
     * Zero when absent; other values follow the server's meaning.
     */
    public int homeworkExpire;
}
