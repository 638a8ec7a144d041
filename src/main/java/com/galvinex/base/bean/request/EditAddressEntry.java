/*
 * Address fields for an edit request; unlike AddressBean, it has no id, memberId or postCode.
 */
package com.galvinex.base.bean.request;

public class EditAddressEntry {
    public String name;
    public String phoneNumber;
    public int defaultStatus;
    public String  detailAddress;
    //省份
    public String province;
    public String city;
    //区
    public String region;
}
