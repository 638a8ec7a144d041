/*
 * Student profile holding identity, VIP and membership status, practice and class-hour totals, and
 * subject. It implements Serializable, so an instance can travel in an Intent extra or through
 * ObjectOutputStream.
 */
package com.galvinex.student.bean;

import java.io.Serializable;

public class StudentUserInfo implements Serializable {

    public long userId;
    public String username;
    public String realName;
    // 学生头像
    public String heardUrl;
    // 性别
    public String gender;
    // 实名认证状态
    public String isReal;
    //是否是VIP
    public int isVip;
    // 电话
    public String phone;
    // 出生日期
    public String birthdate;
    /**
     * 星球导师数量
     */
    public String starTeacherNum;
    public int membershipDays;
    /**
     * 考级数量
     */
    public int testingNum;
    /**
     * 练琴时长累计
     */
    public int exerciseHours;
    /**
     * 练琴天数
     */
    public int exerciseDays;
    /**
     * 已结课时
     */
    public int finshClassHours;
    /**
     * 待上课时
     */
    public int unfinshClassHours;
    /**
     * Kept as a string, while subjectName holds the readable instrument name.
     */
    public String subjectId;
    /**
     * 乐器名称
     */
    public String subjectName;
    /**
     * 会员开始时间
     */
    public String membershipStartTime;
    /**
     * 会员过期时间
     */
    public String membershipEndTime;
    /**
     * 会员等级
     */
    public long memberRankSettingId;
    /**
     * 身份证号码
     */
    public String idCardNo;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 修改时间
     */
    public String updateTime;
    /**
     * Paired counters for cloud study use: the last day is a string and the run of consecutive
     * days is an int.
     */
    public String cloudStudyUseLastDay;
    public int cloudStudySequenceDays;


}
