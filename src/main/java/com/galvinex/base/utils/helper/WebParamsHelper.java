package com.galvinex.base.utils.helper;

import org.json.JSONObject;

/**
 * Values of the JSON messages the H5 pages send.
 */
public final class WebParamsHelper {

    private WebParamsHelper() {
    }

    /** The value under key as text, "" when the message has none. */
    public static String getParams(JSONObject message, String key) {
        if (message == null || key == null) {
            return "";
        }
        return message.optString(key, "");
    }
}
