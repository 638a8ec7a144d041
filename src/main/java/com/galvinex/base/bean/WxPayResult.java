/*
 * Result of a payment: a numeric code and its message.
 */
package com.galvinex.base.bean;

public class WxPayResult {

    public int resultCode;
    public String resultMsg;

}
