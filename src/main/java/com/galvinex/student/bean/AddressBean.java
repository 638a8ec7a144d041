/*
 * Serializable holder for one postal address; all fields are public and mutable, with no logic or
 * validation.
 */
package com.galvinex.student.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    public String city;
    public String detailAddress;
    public int    defaultStatus;
    public String memberId;
    public String name;
    public String phoneNumber;
    public String postCode;
    public String province;
    public String region;
    public int    id;
}
