package com.common.im.bean;

/**
 * One group chat of the group list; type is "FAN", "COURSE" or another group kind.
 */
public class ContactRoomListBean {
    private String id;
    private String name;
    private String img;
    private String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }
}
