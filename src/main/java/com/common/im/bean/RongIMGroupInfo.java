package com.common.im.bean;

/**
 * A group's detail: the IM group id, name, image and member count.
 */
public class RongIMGroupInfo {
    private String id;
    private String name;
    private String img;
    private String memberNum;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getMemberNum() {
        return memberNum;
    }
}
