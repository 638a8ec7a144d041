/*
 * A single group member's profile, returned by the getUserDetail endpoints; userId and imUserId
 * are kept as separate fields.
 */
package com.common.im.bean;

public class GroupUserInfoBean {
    public int id;
    public String createTime;
    public String updateTime;
    public String nickname;
    public String avatar;
    public String groupId;
    public String userId;
    public String roleType;
    public String imUserId;
    public boolean isAdmin;
}
