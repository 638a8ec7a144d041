/*
 * Holds one page of video course results: paging counters and rows describing each course's name,
 * price, lesson count, subject, cover and teacher.
 */
package com.galvinex.student.bean;

import java.util.List;

public class VideoCourseListBean {

    public int total;
    public int pageNo;
    public int limit;
    public int totalPage;
    public int nextPage;
    public int offset;
    public int prePage;
    public List<RowsBean> rows;

    public static class RowsBean {

        public int id;
        public int countStudent;
        public String lessonName;
        /**
         * A double here, so prices are held as binary floating point values.
         */
        public double lessonPrice;
        public int lessonCount;
        public String lessonSubject;
        public String lessonSubjectName;
        public String lessonDesc;
        public int teacherId;
        public String lessonCoverUrl;
        public String username;
        public String avatar;
        public String realName;
    }
}
