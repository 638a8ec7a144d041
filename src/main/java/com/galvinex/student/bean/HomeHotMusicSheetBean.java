/*
 * Payload of getHotMusicSheetList, returned as three separate lists of the same MusicSheetBean
 * shape for hot, new and top sheets. Nothing is initialized, so a list the response leaves out is
 * null. HomeHotMusicSheetItemBean reuses MusicSheetBean to gather sheets into a list of its own.
 */
package com.galvinex.student.bean;

import java.util.List;

public class HomeHotMusicSheetBean {

    public List<MusicSheetBean> hotMusicSheet;
    public List<MusicSheetBean> newMusicSheet;
    public List<MusicSheetBean> topMusicSheet;

    /**
     * Flat record of one music sheet; most flags and types arrive as Strings rather than booleans
     * or enums, so callers compare text values. Only delFlag is a real boolean.
     */
    public static class MusicSheetBean {

        public String accompanimentType;
        public String addName;
        public String addUserAvatar;
        public int    albumNums;
        public int    albumSortNumber;
        public String audioFileUrl;
        public String audioType;

        public String auditStatus;
        public String auditVersion;
        public String canEvaluate;
        public String chargeType;
        public String composer;
        public int    createBy;
        public String createTime;

        public boolean delFlag;

        public String exquisiteFlag;
        public String extConfigJson;
        public String favorite;
        public int    favoriteCount;
        public String firstPassAuditTime;

        public String hasBeat;
        public String hotFlag;
        public int    id;
        /**
         * metronomeUrl, midiUrl and the other Url fields are plain String links with no checks.
         */
        public String metronomeUrl;
        public String midiUrl;
        public String mp3Type;

        public String musicImg;
        public String musicPrice;
        public String musicSheetName;
        public String musicSubject;
        public String musicTag;

        public String musicTagNames;
        public String notation;
        public String paymentType;
        public String play;
        public int    playSpeed;

        public String reason;
        public String remark;
        public String showFingering;
        public int    sortNumber;
        public String sourceType;

        public String state;
        public String subjectNames;
        public String submitAuditTime;
        public String titleImg;
        public String topFlag;

        public int    updateBy;
        public String updateTime;
        public String url;
        public int userId;
        public String xmlFileUrl;
    }
}
