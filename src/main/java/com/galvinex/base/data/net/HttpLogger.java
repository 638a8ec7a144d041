/*
 * Sends each of OkHttp's request and response logging lines to the app's info log through
 * LogUtils.
 */
package com.galvinex.base.data.net;

import com.galvinex.base.utils.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        LogUtils.i(message);
    }
}
