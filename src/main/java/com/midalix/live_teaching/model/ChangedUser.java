/*
 * Pairs a user id with an int role code.
 */
package com.midalix.live_teaching.model;

public class ChangedUser {
    public String userId; // 自定义消息接收者ID
    public int role; // 班级成员身份

}
