package com.common.im.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

/**
 * One member of a group (userId is the IM user id), indexed by the pinyin of the nickname; handed to the
 * member screen in an intent, so serializable.
 */
public class GroupMemberBean extends BaseIndexPinyinBean implements Serializable {
    private String userId;
    private String nickname;
    private String avatar;
    private String roleType;
    private boolean isAdmin;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRoleType() {
        return roleType;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    @Override
    public String getTarget() {
        return nickname;
    }
}
