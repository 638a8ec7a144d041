/*
 * Serializable holder for phone, avatar, an int gender, username, a boolean real flag and a
 * birthdate string.
 */
package com.galvinex.usercenter.bean;

import java.io.Serializable;

public class SetDetailBean implements Serializable {

    public String phone;
    public String avatar;
    public int gender;
    public String username;
    public boolean real;
    public String birthdate;


}
