package com.midalix.live_teaching.common;

import androidx.lifecycle.MutableLiveData;

import com.midalix.live_teaching.model.RequestState;

/**
 * A request's state as live data; callbacks may arrive off the main thread, so values are posted.
 */
public class StateLiveData extends MutableLiveData<RequestState> {

    public void loading() {
        postValue(RequestState.loading());
    }

    public void success() {
        postValue(RequestState.success());
    }

    public void failed(int code) {
        postValue(RequestState.failed(code));
    }
}
