/*
 * Serializable address record shown by AddressListAdapter; being Serializable lets it travel in
 * the Bundle passed to the edit screen.
 */
package com.galvinex.base.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    public int id;
    public String memberId;
    public String name;
    public String phoneNumber;
    public int defaultStatus;
    public String postCode;
    //省份
    public String province;
    public String city;
    //区
    public String region;
    //详细地址
    public String detailAddress;

}
