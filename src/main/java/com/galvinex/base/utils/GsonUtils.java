package com.galvinex.base.utils;

import com.google.gson.Gson;

/**
 * JSON to objects with one shared Gson.
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
