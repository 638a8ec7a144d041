/*
 * Single-method callback delivering a typed result with an accompanying message.
 */
package com.braberia.io.live.callback;

public interface ClickCallback<T> {
    void onResult(T result, String message);
}
