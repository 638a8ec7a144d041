/*
 * Data holder for a list of courseware rows, each a RowsBean whose public fields describe a music
 * sheet entry, its owning user and its image and audio links.
 */
package com.midalix.live_teaching.model;

import java.util.ArrayList;

public class CoursewareListBean {

    /**
     * Null until setRows is called; getRows returns the same list reference that was set.
     */
    private ArrayList<RowsBean> rows;

    public ArrayList<RowsBean> getRows()
    {
        return rows;
    }

    public void setRows(ArrayList<RowsBean> rows)
    {
        this.rows = rows;
    }

    public static final class RowsBean
    {
        public int id;
        public int userId;
        public String status;
        public String username;
        public String clientType;
        public int musicSheetId;
        public String musicSheetName;
        public String musicImg;
        public String titleImg;
        public String mp3url;
        public boolean delFlag;
        public String createTime;
        public String updateTime;
    }
}
