/*
 * Result of queryFriendDetail: a chat friend's display data and IM id.
 */
package com.galvinex.student.bean;

public class FriendInfoBean {
    public String friendAvatar; // 好友头像
    public String friendNickname; // 好友昵称
    public String imFriendId; // IM好友id
}
