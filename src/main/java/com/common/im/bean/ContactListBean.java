package com.common.im.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * One contact (friend) of the contact list, indexed by the pinyin of the nickname.
 */
public class ContactListBean extends BaseIndexPinyinBean {
    public String imFriendId;
    public String friendNickname;
    public String friendAvatar;
    public String roleType;

    public String getImFriendId() {
        return imFriendId;
    }

    @Override
    public String getTarget() {
        return friendNickname;
    }
}
