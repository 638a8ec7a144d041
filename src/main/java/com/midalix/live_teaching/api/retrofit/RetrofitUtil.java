/*
 * Builds OkHttp request bodies that carry a parameter map serialized as JSON.
 */
package com.midalix.live_teaching.api.retrofit;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RetrofitUtil {

    /**
     * The Content-Type states UTF-8, which matches the string encoding RequestBody.create uses.
     */
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");

    /**
     * 将参数Map转为json形式的请求体
     */
    public static RequestBody createJsonRequest(HashMap<String, Object> paramsMap) {

        Gson gson = new Gson();
        // Each entry becomes a JSON object field, e.g. a map of page to 1 gives {"page":1}.
        String json = gson.toJson(paramsMap);
        return RequestBody.create(MEDIA_TYPE_JSON, json);
    }
}
