/*
 * Serializable instrument entry that can nest child entries through subjects. isSelect is a plain
 * field any caller can set to mark a selection.
 */
package com.galvinex.student.bean;

import java.io.Serializable;
import java.util.List;

public class TeachableInstrumentBean implements Serializable {
    public long id;
    /**
     * 乐器名称
     */
    public String name;
    public String img;
    public String desc;
    public String code;
    public String parentSubjectName;
    public int parentSubjectId;
    public boolean delFlag;
    public String createTime;
    public String updateTime;
    public List<TeachableInstrumentBean> subjects;
    public boolean isSelect;
}
