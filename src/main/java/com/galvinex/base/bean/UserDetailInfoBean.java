/*
 * Profile record for one user: identity, contact, membership, verification and subject fields.
 * Most flags and dates are kept as strings; only age, memberRankSettingId and
 * cloudStudySequenceDays are ints.
 */
package com.galvinex.base.bean;

public class UserDetailInfoBean {

    public String userId;
    public String avatar;
    public String username;
    public String realName;
    public String phone;
    public String gender;
    public String birthdate;
    public String lockFlag;
    public String createTime;
    public String updateTime;
    public String delFlag;
    public String userType;
    public String userStatus;
    public String isVip;
    public String membershipStartTime;
    public String membershipEndTime;
    public int age;
    public String isBank;
    public String isReal;
    public String idCardNo;
    public int memberRankSettingId;
    public String subjectId;
    public String subjectName;
    public int cloudStudySequenceDays;
    public String cloudStudyUseLastDay;
}
