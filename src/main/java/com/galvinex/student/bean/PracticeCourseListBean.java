/*
 * Holds one page of practice course results: paging counters and a list of rows. Each row gives a
 * user, subject, course ids, times, status, sign-in time and an IM user id.
 */
package com.galvinex.student.bean;

import java.util.ArrayList;

public class PracticeCourseListBean {

    public int total;
    public int pageNo;
    public int totalPage;
    public int offset;
    public int limit;
    public int nextPage;
    public int prePage;
    public ArrayList<RowsBean> rows;

    public static class RowsBean {
        public int id;
        public String userId;
        public String userName;
        public int subjectId;
        public String subjectName;
        public String courseId;
        public String courseGoupId;
        public String startTime;
        public String endTime;
        public String status;
        public String signInTime;
        public String classDate;
        public String avatar;
        public String imUserId;
    }
}
