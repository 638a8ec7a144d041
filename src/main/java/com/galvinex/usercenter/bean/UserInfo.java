/*
 * Plain data holder for one user account, with public mutable fields and no behaviour. Unlike the
 * other beans it is not Serializable. Gender is a String here, and roles is an untyped Object that
 * holds whatever value it is given.
 */
package com.galvinex.usercenter.bean;

public class UserInfo {

    public String id;
    public String wxOpenid;
    public String qqOpenid;
    public String username;
    public String password;
    public String salt;
    public String phone;
    public String avatar;
    public String nation;
    public String realName;
    public String email;
    public String wechatId;
    public String gender;
    public String idCardNo;
    public String birthdate;
    public int lockFlag;
    public String certificateType;
    public String createTime;
    public String updateTime;
    public boolean isSuperAdmin;
    public boolean superAdmin;
    public Object roles;
    public String imUserId;
    public String imToken;
    public String userType;

}
