/*
 * Holds the signature, access key id and policy strings of an upload token.
 */
package com.galvinex.base.bean;

public class UploadTokenInfoBean {
    public String signature;
    public String kssAccessKeyId;
    public String policy;
}
