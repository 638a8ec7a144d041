/*
 * Stand-in for RongCloud IMKit's GroupUserInfo (the SDK is not served by the registries here): a member's
 * nickname and extra text within one group.
 */
package io.rong.imkit.userinfo.model;

public class GroupUserInfo {

    private final String groupId;
    private final String userId;
    private final String nickname;
    private final String extra;

    public GroupUserInfo(String groupId, String userId, String nickname, String extra) {
        this.groupId = groupId;
        this.userId = userId;
        this.nickname = nickname;
        this.extra = extra;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getExtra() {
        return extra;
    }
}
