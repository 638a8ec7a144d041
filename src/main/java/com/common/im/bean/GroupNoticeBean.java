/*
 * One page of group notices as returned by the notice query endpoints: the rows, plus counters
 * describing the page. Fields are public and have no accessors.
 */
package com.common.im.bean;

import java.util.List;

public class GroupNoticeBean {



    public List<RowsBean> rows;
    public int total;
    public int pageNo;
    public int limit;
    public int offset;
    public int totalPage;
    public int nextPage;
    public int prePage;

    /**
     * One notice. Its flags are real booleans, unlike the text flags in the music sheet rows.
     */
    public static class RowsBean {

        public long id;
        public String createTime;
        public String updateTime;
        public boolean delFlag;
        public String groupId;
        public long operatorId;
        public String username;
        public String avatar;
        public String title;
        public String content;
        public boolean sentToNewMemberFlag;
        public boolean topFlag;
    }
}
