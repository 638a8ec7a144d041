/*
 * Plain holder for one named configuration parameter, with its value, group, description and audit
 * fields.
 */
package com.galvinex.base.bean;

/*
 *  系统配置参数
 */

public class QueryParamsConfigBean {

    public int id;
    public String paramName;
    public String paramValue;
    public String group;
    public String description;
    public String createOn;
    public String modifyOn;
    public int modifyBy;
}
