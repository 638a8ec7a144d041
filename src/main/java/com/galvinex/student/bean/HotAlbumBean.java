/*
 * Paged result of hotAlbumList: rows lists the albums on the current page alongside the same
 * paging counters that the other list beans use.
 */
package com.galvinex.student.bean;

import java.util.List;

/**
 * 专辑列表
 */
public class HotAlbumBean {

    public int limit;
    public int nextPage;
    public int offset;
    public int pageNo;
    public int prePage;
    public List<RowsBean> rows;
    public int total;
    public int totalPage;

    /**
     * One album; favorite is an int while hotFlag and topFlag are Strings, so none of these flags
     * is a boolean here.
     */
    public static class RowsBean {

        public String albumCoverUrl;
        public String albumDesc;
        public int albumFavoriteCount;
        public String albumName;

        public String albumStatus;
        public String albumTag;
        public String auditVersion;
        public long   createBy;
        public String createTime;

        public boolean delFlag;
        public int favorite;
        public String hotFlag;

        public long id;
        public int musicSheetCount;
        public String musicTagNames;
        public String paymentType;
        public int sortNumber;

        public String topFlag;
        public long updateBy;
        public String updateTime;
    }
}
