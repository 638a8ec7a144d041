/*
 * One page of music sheets, with the same paging counters as the notice page. Each row mixes
 * server record fields with playback and selection fields.
 */
package com.common.im.bean;

import java.util.List;

public class MusicSheetListBean {


    public int total;
    public int pageNo;
    public int limit;
    public int offset;
    public int totalPage;
    public int nextPage;
    public int prePage;
    public List<RowsBean> rows;


    /**
     * Many yes/no values here, such as state, hotFlag, favorite and topFlag, are typed as String.
     * They hold whatever text the server sends and must be compared as strings.
     */
    public static class RowsBean {

        /**
         * id and userId are int here, so they hold only values within Java int range; notice rows
         * use long.
         */
        public int id;
        public String createTime;
        public String updateTime;
        public boolean delFlag;
        public String musicSheetName;
        public String state;
        public String remark;
        public String sourceType;
        public String auditStatus;
        public String auditVersion;
        public String submitAuditTime;
        public String musicPrice;
        public String composer;
        public int userId;
        public String addName;
        public String addUserAvatar;
        public String showFingering;
        public String play;
        public String hasBeat;
        public String midiUrl;
        public String hotFlag;
        public String favorite;
        public String audioFileUrl;
        public String xmlFileUrl;
        public int sortNumber;
        public String metronomeUrl;
        public String url;
        public String musicSubject;
        public String chargeType;
        public String musicTag;
        public String musicTagNames;
        public String subjectNames;
        public String canEvaluate;

        /**
         * Nothing in this class sets these fields, so they keep Java defaults (false, null, 0)
         * unless the JSON carries matching keys.
         */
        public boolean isSelect;
        public String audioType;
        public String mp3Type;

        public int playSpeed;
        public String topFlag;
    }
}
