/*
 * Subject entry that can nest child subjects and be shown in a picker, where getPickerViewText
 * supplies the name as the displayed text. The only constructor sets just name and id.
 */
package com.galvinex.student.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class QuerySubjectBean implements IPickerViewData {
    public int id;
    public String name;
    public String img;
    public String desc;
    public String code;
    public String parentSubjectName;
    public int parentSubjectId;
    public boolean delFlag;
    public String createTime;
    public String updateTime;
    public List<QuerySubjectBean> subjects;
    public QuerySubjectBean(String name , int id){
        this.id = id;
        this.name = name;
    }
    @Override
    public String getPickerViewText() {
        return name;
    }
}
