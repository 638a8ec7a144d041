/*
 * Reports an operation's outcome: either a result, or an error code and message.
 */
package com.midalix.live_teaching.common;

public interface ResultCallback<Result> {
    void onSuccess(Result result);

    void onFail(int code, String errorMsg);
}
