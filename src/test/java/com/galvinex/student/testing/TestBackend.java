package com.galvinex.student.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.braberia.io.live.helper.LiveEventHelper;
import com.galvinex.backend.BackendServer;
import com.galvinex.backend.Store;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.data.net.RetrofitFactory;
import com.galvinex.usercenter.bean.UserInfo;
import com.galvinex.usercenter.bean.UserLoginInfo;
import com.galvinex.usercenter.helper.UserHelper;

import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The backend stand-in for tests: one server per JVM on a free port, the app pointed at it (the setting
 * app.server, set before the app's first request), a login as the app keeps it, and a wait for answers,
 * which arrive on io threads and are handed to the (paused) main looper.
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                server = new BackendServer().start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty(RetrofitFactory.SERVER_PROPERTY, server.url());
            System.setProperty(WebConstants.WEB_SOCKET_PROPERTY, server.webSocketUrl());
        }
        return server;
    }

    /** Forgets the server's data (FreshProcess, after each test). */
    static synchronized void forget() {
        if (server != null) {
            server.reset();
        }
    }

    /** Starts the server and logs in as the student with this phone (made on first use), as a login answer would. */
    public static Store.User loginAs(String phone) {
        Store store = start().store();
        Store.User user = store.userByPhone(phone, true);
        UserLoginInfo info = new UserLoginInfo();
        info.authentication = new UserLoginInfo.AuthenticationBean();
        info.authentication.token_type = "bearer";
        info.authentication.access_token = store.login(user);
        UserHelper.handleLoginSuccessAction(info);
        return user;
    }

    /** As {@link #loginAs}, under this name, with the profile stored as the main screen stores it after its query. */
    public static Store.User loginWithProfile(String phone, String name) {
        Store.User user = loginAs(phone);
        user.username = name;
        UserInfo info = new UserInfo();
        info.id = String.valueOf(user.id);
        info.imUserId = user.imUserId();
        info.imToken = user.imToken;
        info.username = name;
        UserHelper.saveUserInfo(info);
        return user;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds (by the monotonic clock, which a wall-clock step leaves alone). */
    public static void await(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() - end > 0) {
                throw new AssertionError("no answer within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** As {@link #await}, letting the main looper's clock run 100 ms a turn, so the app's delayed work comes due. */
    public static void awaitWithClock(BooleanSupplier condition) {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /**
     * Calls the server as the user of this token, as another client would (a teacher, or to read what the app
     * stored): a POST of the JSON when there is one, else a GET. The whole answer, envelope included.
     */
    public static JsonObject call(String path, String json, String token) {
        Request.Builder request = new Request.Builder().url(start().url() + path)
                .header("Authorization", "bearer " + token);
        if (json != null) {
            request.post(RequestBody.create(json, MediaType.get("application/json")));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Hands a send callback to an IM send (the app's RongIM or another user's RongIMClient); the answer holds once
     * the server has taken the message, and a refusal fails the test.
     */
    public static BooleanSupplier sending(Consumer<IRongCallback.ISendMessageCallback> send) {
        boolean[] sent = new boolean[1];
        send.accept(new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                sent[0] = true;
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                throw new AssertionError("send refused: " + errorCode);
            }
        });
        return () -> sent[0];
    }

    /** Connects another user's client (a classmate, a teacher); the answer holds once it is connected. */
    public static BooleanSupplier connecting(RongIMClient client, String imToken) {
        boolean[] connected = new boolean[1];
        client.connect(imToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                connected[0] = true;
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                throw new AssertionError("connect refused: " + errorCode);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }
        });
        return () -> connected[0];
    }

    /**
     * The app's RTC requests are answered one after another: once an empty subscribe sent now is, so are all before
     * it. An answer or a polled room event handled meanwhile may send one more request (a role switch's answer or a
     * publish event leads to a subscribe, whose answer leads to none), which the next round's subscribe waits for.
     */
    public static void earlierRtcRequestsAnswered() {
        RCRTCRoom rtcRoom = LiveEventHelper.getInstance().getRtcRoom();
        if (rtcRoom == null) {
            return;
        }
        for (int round = 0; round < 3; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean[] answered = new boolean[1];
            rtcRoom.getLocalUser().subscribeStreams(Collections.emptyList(), new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    answered[0] = true;
                }

                @Override
                public void onFailed(RTCErrorCode code) {
                    answered[0] = true;
                }
            });
            awaitWithClock(() -> answered[0]);
        }
    }
}
