/*
 * Stand-in for RongCloud RTC: the connection to the room server, which here is the app's own server (the
 * backend stand-in's RtcModule at RetrofitFactory's address). Requests go one after another on a background
 * thread, as the user the token names (or, with none, the user of the app's own request headers); answers
 * come back on the main thread.
 */
package cn.rongcloud.rtc.core;

import android.os.Handler;
import android.os.Looper;

import com.galvinex.base.data.net.CommonParamsHelper;
import com.galvinex.base.data.net.RetrofitFactory;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import cn.rongcloud.rtc.base.RTCErrorCode;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class RoomClient {

    /** An answer of the room server, on the main thread. */
    public interface Answer {
        void onData(JsonObject data);

        void onError(RTCErrorCode code);
    }

    /** An answer made of two steps, for lambdas. */
    public static Answer answer(Consumer<JsonObject> onData, Consumer<RTCErrorCode> onError) {
        return new Answer() {
            @Override
            public void onData(JsonObject data) {
                onData.accept(data);
            }

            @Override
            public void onError(RTCErrorCode code) {
                onError.accept(code);
            }
        };
    }

    /** A blocking answer: the data, or the error code. */
    public static final class Result {
        public final JsonObject data;
        public final RTCErrorCode error;

        Result(JsonObject data, RTCErrorCode error) {
            this.data = data;
            this.error = error;
        }
    }

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final String token;
    private final OkHttpClient http = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "rtc-room-client");
        thread.setDaemon(true);
        return thread;
    });

    /** token: the user's access token, or null for the app's logged-in user. */
    public RoomClient(String token) {
        this.token = token;
    }

    /** Sends a call about the room in the background; the answer comes on the main thread. */
    public void send(String method, String roomId, String action, JsonObject body, Answer answer) {
        worker.execute(() -> {
            Result result = call(method, roomId, action, null, body);
            main(() -> {
                if (result.error == null) {
                    answer.onData(result.data);
                } else {
                    answer.onError(result.error);
                }
            });
        });
    }

    /** Runs the task in the background every period, after the calls already sent. */
    public ScheduledFuture<?> every(long periodMillis, Runnable task) {
        return worker.scheduleWithFixedDelay(task, periodMillis, periodMillis, TimeUnit.MILLISECONDS);
    }

    /** A call made on the calling (background) thread. */
    public Result call(String method, String roomId, String action, String after, JsonObject body) {
        HttpUrl.Builder url = HttpUrl.get(RetrofitFactory.serverAddress()).newBuilder()
                .addPathSegments("rtc/room").addPathSegment(roomId).addPathSegment(action);
        if (after != null) {
            url.addQueryParameter("after", after);
        }
        Request.Builder request = new Request.Builder();
        if (token != null) {
            request.header(CommonParamsHelper.USER_TOKEN, token);
        } else {
            CommonParamsHelper.getInstance().insertCommonHeaderParams(request);
            CommonParamsHelper.getInstance().insertCommonUrlParams(url);
        }
        request.url(url.build());
        request.method(method, "GET".equals(method) ? null
                : RequestBody.create(body == null ? "{}" : body.toString(), JSON));
        try (Response response = http.newCall(request.build()).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            int code = envelope.get("code").getAsInt();
            if (code != 200) {
                return new Result(null, RTCErrorCode.of(code));
            }
            JsonElement data = envelope.get("data");
            return new Result(data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject(), null);
        } catch (Exception e) {
            return new Result(null, RTCErrorCode.NETWORK_ERROR);
        }
    }

    public static void main(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
