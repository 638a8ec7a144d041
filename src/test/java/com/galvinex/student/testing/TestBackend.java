package com.galvinex.student.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galvinex.backend.BackendServer;
import com.galvinex.backend.Store;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.data.net.RetrofitFactory;
import com.galvinex.usercenter.bean.UserLoginInfo;
import com.galvinex.usercenter.helper.UserHelper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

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

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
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
}
