/*
 * Turns a Retrofit reply carrying the classroom service's Result envelope into one call on a
 * ResultCallback. An HTTP-level failure or a missing body, a Result that is not a success, and a
 * transport failure each end in onFail, and only a successful Result reaches onSuccess.
 */
package com.midalix.live_teaching.api.retrofit;

import com.midalix.live_teaching.common.ResultCallback;
import com.midalix.live_teaching.model.Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unwraps the classroom service's Result: its data on success, else its code and message (-1 when the
 * call itself failed).
 */
public class CallBackWrapper<T> implements Callback<Result<T>> {
    /**
     * May be null, and then every path returns without doing anything, so a request can be sent
     * with no listener.
     */
    private final ResultCallback<T> callback;

    public CallBackWrapper(ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<Result<T>> call, Response<Result<T>> response) {
        if (callback == null) {
            return;
        }
        // Retrofit leaves the body null for a non-2xx reply, so an HTTP error such as 500 reports
        // the HTTP status and reason before the envelope is looked at.
        Result<T> result = response.body();
        if (!response.isSuccessful() || result == null) {
            callback.onFail(response.code(), response.message());
        } else if (result.isSuccess()) {
            callback.onSuccess(result.data);
        } else {
            callback.onFail(result.code, result.msg);
        }
    }

    @Override
    public void onFailure(Call<Result<T>> call, Throwable t) {
        if (callback != null) {
            callback.onFail(-1, t.getMessage());
        }
    }
}
