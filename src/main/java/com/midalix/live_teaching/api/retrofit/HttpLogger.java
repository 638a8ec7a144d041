/*
 * Passes each OkHttp logging-interceptor message to LogUtils.i, so HTTP traffic appears in info
 * logs.
 */
package com.midalix.live_teaching.api.retrofit;

import com.galvinex.base.utils.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        LogUtils.i(message);
    }
}
