/*
 * Result of getAwardStatus; check holds the award status code as a String.
 */
package com.galvinex.student.bean;

import java.io.Serializable;

public class AwardStatusBean implements Serializable {

    /**
     * 0：没室友填写领奖信
     * 1：没有领奖条件（没有购买过课或者购买的课还没上完）
     * 2：领奖信只填写了邮寄信息
     * 3：领奖信只填写经历
     * 4：领奖信邮寄信息和填写经历都填了
     */
    public String check;
}
