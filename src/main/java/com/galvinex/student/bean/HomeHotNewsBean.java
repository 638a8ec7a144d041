/*
 * Paged payload of getHotNewsPage: rows holds the entries of the current page, footer holds a
 * separate list of entries, and the paging counters place the page within the whole result.
 * FooterBean and RowsBean carry almost the same fields but are distinct classes, so an item cannot
 * move from one list to the other without being copied field by field.
 */
package com.galvinex.student.bean;

import java.util.ArrayList;

public class HomeHotNewsBean {


    public ArrayList<FooterBean> footer;
    public int limit;
    public int nextPage;
    public int offset;
    public int pageNo;
    public int prePage;
    public ArrayList<RowsBean> rows;
    public StatInfoBean statInfo;

    public int total;
    public int totalPage;


    /**
     * Footer entry; it has background and clientType like RowsBean, and its code-bearing fields
     * mix types as noted below.
     */
    public static class FooterBean {

        public String attribute1;
        public String attribute2;
        public String background;
        public String clientType; // 客户端类型(1:1V1 | 2:PC官网 | 3:移动端)",

        public String content;
        public String coverImage;
        public String createTime;
        public boolean delFlag;
        public String hrefTarget; // 跳转位置（SELF:轻踩原页面 | NEW:新开页面）

        public int id;
        public String linkType; // 权限标识
        public String linkUrl; // 跳转页面地址
        public String memo;
        public String offlineTime;

        public String onlineTime;
        public int order;
        public int showTime;
        public String status; // 状态（0：保存未发布 | 1:发布成功 | 2:发布中 | 3:发布失败 | 4:下架 | 5:预览）",
        public int subType; // 同类型的二级分类（1:音乐模板 / 2:视频模板 /3:绘本 / 4:MTT选手）",

        public String subTypeName; // 二级分类名称",
        public String subjectIdList; // 乐器分类",
        public String subjectName;
        public String title;
        /**
         * type and subType are ints while status and clientType are Strings, so each listed code
         * must be compared with the matching type, for example the int 2 for type but the String
         * "2" for status.
         */
        public int type; // 分类类型(1：练琴乐圈 | 2:资讯 | 3:直播/回放 \\n)",

        public String typeName;
        public String updateName;
        public String updateTime;
        public String videoCoverImage;

    }

    /**
     * Row entry with the same fields as FooterBean; status and clientType are Strings here too.
     */
    public static class RowsBean {
        public String attribute1;
        public String attribute2;
        public String background;
        public String clientType;
        public String content;

        public String coverImage;
        public String createTime;
        public boolean delFlag;
        public String hrefTarget;
        public int id;

        public String linkType;
        public String linkUrl;  // 跳转页面地址,后台会把该地址跳转到web页面，其它不做修改
        public String memo;
        public String offlineTime;
        public String onlineTime;

        public int order;
        public int showTime;
        public String status;
        public int subType;
        public String subTypeName;


        public String subjectIdList;
        public String subjectName;

        public String title;
        public int type;
        public String typeName;
        public String updateName;
        public String updateTime;
        public String videoCoverImage;

    }

    /**
     * Empty type; the statInfo field it backs carries no readable data through this class.
     */
    public static class StatInfoBean {

    }
}
