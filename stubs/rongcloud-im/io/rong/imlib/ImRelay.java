/*
 * Part of the stand-in for RongCloud IMLib (the SDK is not served by the registries here): the client's line to
 * the IM relay of the backend stand-in (ImModule), over HTTP at the app's server address. Answers come in the
 * server's envelope {"code":200,"msg":..,"data":..}; any other code is an ImRelay.Refused.
 */
package io.rong.imlib;

import com.galvinex.base.data.net.RetrofitFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

final class ImRelay {

    /** The relay answered with an error code. */
    static final class Refused extends Exception {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The client's session at the relay, set on connecting. */
    volatile String clientId;

    /** POST with a JSON body (GET when body is null); the answer's data (JSONObject, JSONArray or null). */
    Object call(String path, JSONObject body) throws IOException, Refused {
        return call(path, body, clientId);
    }

    /** The same, for the session given. */
    Object call(String path, JSONObject body, String clientId) throws IOException, Refused {
        String base = RetrofitFactory.serverAddress();
        HttpURLConnection http = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + path)
                .openConnection();
        http.setConnectTimeout(10_000);
        http.setReadTimeout(30_000);
        if (clientId != null) {
            http.setRequestProperty("IM-Client", clientId);
        }
        if (body != null) {
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = http.getInputStream()) {
            JSONObject reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            int code = reply.optInt("code");
            if (code != 200) {
                throw new Refused(code, reply.optString("msg"));
            }
            return reply.isNull("data") ? null : reply.get("data");
        } catch (JSONException e) {
            throw new IOException("not an answer of the IM relay: " + e.getMessage(), e);
        } finally {
            http.disconnect();
        }
    }
}
