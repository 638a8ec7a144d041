/*
 * Holds one page of group lesson results: paging counters and rows describing each lesson's price,
 * cover, teacher and subject.
 */
package com.galvinex.student.bean;

import java.util.List;

public class SelectMyGroupBean {

    public int total;
    public int pageNo;
    public int totalPage;
    public int offset;
    public int limit;
    public int nextPage;
    public int prePage;
    public List<RowsBean> rows;
    public static class RowsBean {
        /**
         * id is a long, while lessonPrice and countStudent are strings, so numeric use needs
         * parsing.
         */
        public long id;
        public String lessonName;
        public int lessonCount;
        public String lessonPrice;
        public String lessonDesc;
        public String lessonCoverUrl;
        public int teacherId;
        public String userName;
        public String avatar;
        public String countStudent;
        public String realName;
        public String lessonSubject;
        public String lessonSubjectName;
    }
}
