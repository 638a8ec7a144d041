package com.galvinex.student.bean;

/**
 * 描述：未读数量
 */
public class CountOfUnreadBean {

    /**
     * key : important
     * value : 0
     */

    public String key;
    /**
     * Unread count for the module named in key; zero when absent.
     */
    public int value;
}
