/*
 * Declares toast display by string resource ID or by text, optionally with a duration.
 */
package com.midalix.live_teaching.common;

/**
 * 封装的Toast接口
 */
public interface ToastBySelfComponent {
    void showToast(int resId, long duration);

    void showToast(int resId);

    void showToast(String text, long duration);

    void showToast(String text);
}
