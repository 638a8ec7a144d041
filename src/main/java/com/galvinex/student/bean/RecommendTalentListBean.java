/*
 * Public-field record of one recommended teacher or musician profile. It covers identity,
 * certification flags paired with their dates, teaching details, the membership period, a browse
 * count and the booleans watch and living. It has no methods.
 */
package com.galvinex.student.bean;

public class RecommendTalentListBean {
    public int userId;
    public String username;
    /**
     * These flag fields are strings, not booleans, so checks must compare text values.
     */
    public String lockFlag;
    public int memberRankSettingId;
    public String musicianFlag;
    public String musicianDate;
    public String teacherFlag;
    public String teacherDate;
    public String teacherCertificate;
    public String entryFlag;
    public String entryAuthDate;
    public String degreeFlag;
    public String degreeDate;
    public String gradCertificate;
    public String degreeCertificate;
    public String liveFlag;
    public String liveDate;
    public String tag;
    public String workUnit;
    public String technicalTitles;
    public String subject;
    public String subjectId;
    public String graduateSchool;
    public String educationBackground;
    public String musicDate;
    public String introduction;
    public String createTime;
    public String updateTime;
    public String membershipStartTime;
    public String membershipEndTime;
    public String videoDate;
    public String styleDate;
    public int browse;
    public String avatar;
    public String memo;
    public boolean watch;
    public boolean living;

}
