/*
 * Plain holder of one live teacher entry: room uid, teacher, cover image and title.
 */
package com.galvinex.student.bean;

public class TempLiveTeacherListBean {

    public String roomUid;
    public String teacherId;
    public String username;
    public String avatar;
    public String liveCoverImg;
    public String liveTitle;
}
