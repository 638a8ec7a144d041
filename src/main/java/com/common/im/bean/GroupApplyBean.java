package com.common.im.bean;

/**
 * A request to join a group; select is the list's tick, kept on this side only.
 */
public class GroupApplyBean {
    private String id;
    private String username;
    private String avatar;
    private String desc;
    private String createTime;
    private transient boolean select;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDesc() {
        return desc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
