/*
 * Receives either a loaded result together with an integer page type, or an integer error code.
 */
package com.midalix.live_teaching.callback;

public interface CoursewareDataResultCallBack<T>{
    void onSuccess(T t,int pageType);
    void onError(int errorCode);
}
