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
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Request {

    public final Map<String, String> pathParams = new HashMap<>();
    public final Map<String, String> params = new HashMap<>();
    /** The file parts of a multipart form, by field name. */
    public final Map<String, Part> files = new HashMap<>();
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
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        }
    }

    /** A file sent in a multipart form. */
    public static final class Part {
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Text fields go to the parameters, parts with a file name to {@link #files}. */
    private void parseMultipart(String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2; // past the delimiter and its CRLF ("--" at the end)
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) {
                return;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2); // less the CRLF before the delimiter
            String name = headerValue(headers, "name");
            String filename = headerValue(headers, "filename");
            if (filename != null) {
                String type = headers.replaceFirst("(?is).*content-type:\\s*([^\r\n]+).*", "$1");
                files.put(name, new Part(filename, type.equals(headers) ? "application/octet-stream" : type.trim(), content));
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The server's data. */
    public Store store() {
        return store;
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

    /** The JSON body (JsonNull when there is none, or the body is a form). */
    public JsonElement json() {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        return text.startsWith("{") || text.startsWith("[") ? JsonParser.parseString(text) : JsonNull.INSTANCE;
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
