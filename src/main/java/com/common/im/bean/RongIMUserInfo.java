package com.common.im.bean;

/**
 * A friend's detail as the chat shows it: IM user id, nickname, avatar and role (TEACHER, STUDENT).
 */
public class RongIMUserInfo {
    private String friendId;
    private String friendNickname;
    private String friendAvatar;
    private String roleType;

    public String getFriendId() {
        return friendId;
    }

    public String getFriendNickname() {
        return friendNickname;
    }

    public String getFriendAvatar() {
        return friendAvatar;
    }

    public String getRoleType() {
        return roleType;
    }
}
