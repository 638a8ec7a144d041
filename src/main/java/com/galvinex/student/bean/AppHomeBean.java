/*
 * Payload of the appHome request in APIService: five lists of one shared ItemBean shape, one list
 * per home-screen slot. No list is initialized here, so a slot the response leaves out stays null
 * and must be checked before it is iterated.
 */
package com.galvinex.student.bean;

import java.io.Serializable;
import java.util.List;

public class AppHomeBean {

    public List<ItemBean> appMenu;
    public List<ItemBean> banner;
    public List<ItemBean> flashPage;
    public List<ItemBean> information;
    public List<ItemBean> suspension;


    /**
     * Shared shape for every home slot; it is Serializable while the outer bean is not, so a
     * single item can be serialized on its own.
     */
    public static class ItemBean implements Serializable{
        public String attribute1;
        public String attribute2;
        public String content;
        public String coverImage;

        public String createTime;
        public boolean delFlag;
        public String hrefTarget; //跳转位置（SELF:轻踩原页面 | NEW:新开页面）
        public long id;
        public String linkType; //权限标识
        public String linkUrl; //跳转页面地址

        public String memo;
        public String offlineTime;
        public String onlineTime;
        public int order;

        public int showTime;
        public String status;
        public int subType; //同类型的二级分类（1:音乐模板 / 2:视频模板 /3:绘本 / 4:MTT选手）
        public String subTypeName;
        public String subjectIdList; //乐器分类

        public String subjectName;
        public String title;
        public int type;
        public String typeName;
        public String updateName;

        public String updateTime;
        public String videoCoverImage;

    }

}
