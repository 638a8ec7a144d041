package com.midalix.live_teaching.common;

/**
 * Error codes reported through ResultCallback.onFail.
 */
public enum ErrorCode {
    /** The RTC room is missing or an RTC call failed. */
    RTC_ERROR(-2);

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
