package com.midalix.live_teaching.model;

/**
 * The classroom service's answer: a code (200 is success), a message and the data.
 */
public class Result<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 200;
    }
}
