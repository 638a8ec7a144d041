/*
 * Reports room operation outcome: success, or error code with reason.
 */
package com.braberia.io.live.callback;

public interface IRoomCallBack {
    void onSuccess();

    void onError(int errorCode, String errorReason);
}
