/*
 * Holds one page of system messages: paging counters and rows. Each row carries ids, type and
 * subtype, title and content, receiver, send time and a read flag.
 */
package com.galvinex.student.bean;

import java.util.List;

public class SystemMessageBean {
    public int total;
    public int pageNo;
    public int totalPage;
    public int offset;
    public int limit;
    public int nextPage;
    public int prePage;
    public List<RowsBean> rows;

    public static class RowsBean {
        public long id;
        public String type;
        public String subType;
        public long messageConfigId;
        public String group;
        public String memo;
        public String createOn;
        public String modifyOn;
        public String status;
        public String errorMsg;
        /**
         * An int rather than a boolean, so read state is compared as a number.
         */
        public int readStatus;
        public String title;
        public String content;
        public String receiver;
        public String clientId;
        public long userId;
        public String sendTime;
    }
}
