/*
 * One page of recent-practice music sheets: paging counters around a rows list, where each
 * RowsBean carries the fields of one sheet for RecentPracticeAdapter.
 */
package com.galvinex.base.bean;

import java.io.Serializable;
import java.util.List;

public class RecentPracticeBean {

    public int limit;
    public int nextPage;
    public int offset;
    public int pageNo;
    public int prePage;
    /**
     * Items of the current page; RecentPracticeAdapter binds one row per entry.
     */
    public List<RowsBean> rows;
    public int total;
    public int totalPage;

    /**
     * Serializable, so a single row can be put into an Intent or Bundle.
     */
    public static class RowsBean implements Serializable {
        /**
         * Passed to MusicSheetUtils.addAlbumTag to drive the album badge.
         */
        public int albumNums;
        public int albumSortNumber;
        /**
         * Shown after a dash when it is not empty.
         */
        public String composer;
        public int createBy;
        public String createTime;
        public boolean delFlag;
        /**
         * The adapter shows the featured badge only when this is exactly "1".
         */
        public String exquisiteFlag;
        public String extConfigJson;
        public String favorite;
        public int favoriteCount;
        public String hotFlag;
        public int id;
        public String musicImg;
        public String musicPrice;
        public String musicSheetName;
        public String musicSubject;
        public String musicTag;
        public String musicTagNames;
        public String paymentType;
        public String play;
        public int sortNumber;
        public String state;
        public String submitAuditTime;
        /**
         * Comma-separated subject names; each piece becomes one tag in the adapter.
         */
        public String subjectNames;
        public int updateBy;
        public String updateTime;
        public String accompanimentType;
        /**
         * Shown in the row as the uploader name.
         */
        public String addName;
        public String addUserAvatar;
        public String audioFileUrl;
        public String audioType;
        public String auditStatus;
        public String auditVersion;
        public String canEvaluate;
        public String chargeType;
        public String firstPassAuditTime;
        public String hasBeat;
        public String metronomeUrl;
        public String midiUrl;
        public String mp3Type;
        public String notation;
        public int playSpeed;
        public String reason;
        public String remark;
        public String showFingering;
        public String sourceType;
        public String titleImg;
        public String topFlag;
        public int userId;
        public String xmlFileUrl;
        public String url;
    }
}
