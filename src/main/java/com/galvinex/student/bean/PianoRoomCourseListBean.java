/*
 * Holds one page of piano room course results. It combines paging counters, a stats object, a
 * footer list of per-user course entries and the course rows. Each part is a nested public-field
 * class with no logic.
 */
package com.galvinex.student.bean;

import java.util.ArrayList;
import java.util.List;

public class PianoRoomCourseListBean {
    public int total;
    public int pageNo;
    public int totalPage;
    public int offset;
    public int limit;
    public int nextPage;
    public int prePage;
    public StatInfoBean statInfo;
    public List<FooterBean> footer;
    /**
     * Declared as ArrayList rather than List, so callers can use ArrayList methods without
     * casting.
     */
    public ArrayList<RowsBean> rows;

    /**
     * Declares no fields, so it carries no data beyond being present or null.
     */
    public static class StatInfoBean {
    }

    public static class FooterBean {
        public int id;
        public int userId;
        public int courseId;
        public String signInTime;
        public String status;
        public String startTime;
        public String endTime;
        public int courseGoupId;
        public String classDate;
        public String userName;
        public int subjectId;
        public String subjectName;
        public String avatar;
    }

    public static class RowsBean {
        public String endTime;
        public String imGroupId;
        public String status;
        public String subjectName;
        public String startTime;
        public String teacherName;
        public String courseGroupName;
        public String courseId;
        public int subjectId;
        public int teacherId;
        public int courseGroupId;
        public int studentSign;
        public String teacherRealName;
        public String avatar;
    }
}
