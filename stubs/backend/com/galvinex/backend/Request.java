/*
 * Part of the stand-in for the app's REST server (see BackendServer): a request, its parameters (path, query,
 * form fields, JSON body) and the user its token belongs to.
 */
package com.galvinex.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Request {

    public final Map<String, String> pathParams = new HashMap<>();
    public final Map<String, String> params = new HashMap<>();
    public final byte[] body;
    private final HttpExchange exchange;
    private final Store store;

    Request(HttpExchange exchange, Store store) throws IOException {
        this.exchange = exchange;
        this.store = store;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        parseForm(exchange.getRequestURI().getRawQuery());
        String type = header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A path, query or form parameter, or null. */
    public String param(String name) {
        String value = pathParams.get(name);
        return value != null ? value : params.get(name);
    }

    /** The JSON body (JsonNull when there is none). */
    public JsonElement json() {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
    }

    /** A member of the JSON body object, as text, or null. */
    public String jsonString(String name) {
        JsonElement json = json();
        if (!json.isJsonObject()) {
            return null;
        }
        JsonElement value = ((JsonObject) json).get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The user whose token came with the request, or null. */
    public Store.User user() {
        String token = header("Authorization");
        if (token == null) {
            token = params.get("Authorization");
        }
        return store.userByToken(token);
    }
}
