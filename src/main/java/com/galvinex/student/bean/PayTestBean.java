/*
 * Plain holder of four payment strings, including channel and amount, with no behavior.
 */
package com.galvinex.student.bean;

public class PayTestBean {
    public String payChannel;
    public String pay_amt;
    public String pay_info;
    public String  paymentNo;
}
