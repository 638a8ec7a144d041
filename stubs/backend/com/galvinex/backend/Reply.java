/*
 * Part of the stand-in for the app's REST server (see BackendServer): an answer.
 */
package com.galvinex.backend;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {

    final int status;
    final String contentType;
    private final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    byte[] body() {
        return body;
    }

    private static Reply envelope(int code, String msg, Object data) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("code", code);
        json.put("msg", msg);
        json.put("data", data);
        return new Reply(200, "application/json; charset=utf-8", BackendServer.utf8(BackendServer.GSON.toJson(json)));
    }

    public static Reply ok(Object data) {
        return envelope(200, "ok", data);
    }

    /** A refusal the app shows: HTTP 200 with the error code and message in the envelope. */
    public static Reply error(int code, String msg) {
        return envelope(code, msg, null);
    }

    /** An HTTP status without the envelope. */
    public static Reply status(int status, String text) {
        return new Reply(status, "text/plain; charset=utf-8", BackendServer.utf8(text));
    }

    /** A raw body, e.g. an image or a downloaded file. */
    public static Reply raw(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }
}
