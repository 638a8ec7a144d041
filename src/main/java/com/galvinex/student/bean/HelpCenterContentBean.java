/*
 * Paged result of helpCenterContentList: the paging counters sit beside rows, which holds the
 * entries of the current page.
 */
package com.galvinex.student.bean;

import java.util.List;

public class HelpCenterContentBean {

    public int limit;
    public int nextPage;
    public int offset;
    public int pageNo;
    public int prePage;
    public List<RowsBean> rows;
    public int total;
    public int totalPage;

    /**
     * One help entry; createBy and updateBy are longs while id stays a String.
     */
    public static class RowsBean {

        public String catalogType;
        public String content;
        public long createBy;
        public String createOn;
        public String id;
        public String modifyOn;
        public int order;
        public int releaseStatus;
        public String releaseTime;
        public int status;
        public String title;
        public long updateBy;
        public String updateName;

    }
}
