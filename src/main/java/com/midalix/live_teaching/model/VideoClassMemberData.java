package com.midalix.live_teaching.model;

import java.util.List;

/**
 * The member list handed to the video views, with whether they redraw it.
 */
public class VideoClassMemberData {
    private List<ClassMember> member;
    private boolean noUpdate;
    private boolean refreshData;

    public VideoClassMemberData(List<ClassMember> member, boolean noUpdate, boolean refreshData) {
        this.member = member;
        this.noUpdate = noUpdate;
        this.refreshData = refreshData;
    }

    public List<ClassMember> getMember() {
        return member;
    }

    public boolean isNoUpdate() {
        return noUpdate;
    }

    public boolean isRefreshData() {
        return refreshData;
    }
}
