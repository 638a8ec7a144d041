/*
 * Observes a request's RequestState and shows a toast when the request fails; loading, success and
 * null states show nothing.
 */
package com.midalix.live_teaching.common;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.galvinex.base.utils.ToastUtil;
import com.midalix.live_teaching.model.RequestState;

/**
 * Shows a toast with the error code when a request fails.
 */
public class ShowToastObserver implements Observer<RequestState> {
    private final Context context;

    public ShowToastObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onChanged(RequestState requestState) {
        // Only FAILED triggers the toast, and the code taken from the state is appended to the
        // fixed message text.
        if (requestState != null && requestState.getState() == RequestState.State.FAILED) {
            ToastUtil.getInstance().show(context, "操作失败,错误码:" + requestState.getErrorCode());
        }
    }
}
