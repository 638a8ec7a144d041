/*
 * Paged result of getStylePage: paging counters plus rows, one entry per listed user with profile
 * and live-room fields.
 */
package com.galvinex.student.bean;

import java.util.List;

public class HomeStyleBean {

    public int limit;
    public int nextPage;
    public int offset;
    public int pageNo;
    public int prePage;
    public List<RowsBean> rows;
    public int total;
    public int totalPage;

    /**
     * One listed user; id, userId and verifyUserId are longs, browse is an int, and every status
     * field is a String.
     */
    public static class RowsBean {

        public String auditVersion;
        public String authStatus;
        public String avatar;
        public int browse;
        public String cover;
        public String createTime;

        public String describe;
        public long id;
        public String liveCoverImg;
        /**
         * liveStatus and liveing are both String live-state fields, and nothing here limits their
         * values.
         */
        public String liveStatus;
        public String liveTitle;

        public String liveing;
        public String phone;
        public String realName;
        public String reason;
        public String roomUid;

        public String updateTime;
        public long userId;
        public String username;
        public String verifyUser;
        public long verifyUserId;
        public String videoUrl;
    }
}
