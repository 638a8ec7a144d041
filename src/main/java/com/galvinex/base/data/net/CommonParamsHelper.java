/*
 * A process-wide singleton holds two string maps, one of HTTP headers and one of URL query
 * parameters, to be applied to outgoing requests. The add methods fill these maps and the remove
 * methods take entries out. The insert methods copy the current entries onto an OkHttp Request or
 * HttpUrl builder and return that same builder for chaining, and clear empties both maps.
 */
package com.galvinex.base.data.net;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * 公共请求参数与请求头
 */
public class CommonParamsHelper {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile CommonParamsHelper mInstance;

    private final Map<String, String> commonParams = new HashMap<>();
    public static final String USER_TOKEN = "Authorization";

    private CommonParamsHelper() {
    }

    public static CommonParamsHelper getInstance() {
        if (mInstance == null) {
            synchronized (CommonParamsHelper.class) {
                if (mInstance == null) {
                    mInstance = new CommonParamsHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Empty or null keys are ignored; a repeated key replaces the earlier value.
     */
    public void addCommonParams(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        commonParams.put(key, value);
    }

    public synchronized void removeCommonParams(String key) {
        commonParams.remove(key);
    }

    private Map<String, String> commonHeaderParams = new HashMap<>();

    public void addCommonHeaderParams(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        commonHeaderParams.put(key, value);
    }

    public synchronized void removeCommonHeaderParams(String key) {
        commonHeaderParams.remove(key);
    }

    public void clear() {
        if (commonHeaderParams != null) {
            commonHeaderParams.clear();
        }
        if (commonParams != null) {
            commonParams.clear();
        }
    }

    /**
     * Uses header(), which replaces any header of the same name already on the builder, so a
     * common Authorization entry overrides one set earlier.
     */
    public Request.Builder insertCommonHeaderParams(Request.Builder builder) {
        if (commonHeaderParams != null && commonHeaderParams.size() > 0) {
            for (Map.Entry<String, String> entry : commonHeaderParams.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }

        return builder;
    }

    /**
     * Uses addQueryParameter, which appends: if the URL already has page=1 and the common map
     * holds page=2, the result carries ?page=1&page=2.
     */
    public HttpUrl.Builder insertCommonUrlParams(HttpUrl.Builder builder) {
        if (commonParams != null && commonParams.size() > 0) {
            for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        return builder;
    }
}
