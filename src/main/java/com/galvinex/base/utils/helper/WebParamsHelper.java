package com.galvinex.base.utils.helper;

import org.json.JSONObject;

/**
 * Values of the JSON messages the H5 pages send.
 */
public final class WebParamsHelper {

    private WebParamsHelper() {
    }

    /** The value under key in the message's content (where pages put their parameters) as text, "" when none. */
    public static String getParams(JSONObject message, String key) {
        if (message == null || key == null) {
            return "";
        }
        JSONObject content = message.optJSONObject("content");
        return (content != null ? content : message).optString(key, "");
    }
}
