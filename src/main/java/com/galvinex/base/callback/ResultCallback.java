package com.galvinex.base.callback;

/**
 * The answer of an operation that ends later: its result, or an error code and message.
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFail(int code, String error);
}
