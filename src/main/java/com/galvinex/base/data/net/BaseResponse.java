/*
 * Holds the parsed envelope of each server reply; isSuccess compares its code with 200.
 */
package com.galvinex.base.data.net;

/**
 * The server's answer to every request: {"code": 200, "msg": "...", "data": ...}.
 */
public class BaseResponse<T> {

    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Any other code counts as failure, including 0 from a missing field.
     */
    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
