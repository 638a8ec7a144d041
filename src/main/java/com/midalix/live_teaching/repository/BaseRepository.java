/*
 * Gives each repository its context and Retrofit services backed by one process-wide client. Every
 * service from getService shares that client. Its interceptor adds whatever Authorization header
 * is current when each request goes out. setAuthHeader must therefore run before calls that need
 * the header, and a change applies only to later requests.
 */
package com.midalix.live_teaching.repository;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galvinex.base.data.net.RetrofitFactory;
import com.midalix.live_teaching.api.retrofit.HttpLogger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A data source of the classroom: its context and the classroom service's client, which sends the
 * Authorization header the join set.
 */
public abstract class BaseRepository {
    private final Context context;

    public BaseRepository(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public HttpManager getHttpManager() {
        return HttpManager.INSTANCE;
    }

    /**
     * Creates a new service proxy on each call; all of them share the single configured Retrofit.
     */
    public <T> T getService(Class<T> service) {
        return HttpManager.INSTANCE.retrofit.create(service);
    }

    /**
     * The classroom service's client, one per process; every request carries the last Authorization set.
     */
    public static class HttpManager {
        private static final HttpManager INSTANCE = new HttpManager();
        /** Answers come on the main thread, as Android's Retrofit delivers them. */
        private static final Handler MAIN = new Handler(Looper.getMainLooper());
        /**
         * Volatile because setAuthHeader writes it on the caller's thread while the interceptor
         * reads it on OkHttp's worker threads.
         */
        private volatile String authHeader;
        private final Retrofit retrofit;

        private HttpManager() {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        // While the header is null, requests go out without it. header() replaces
                        // any Authorization the service method set itself.
                        if (authHeader != null) {
                            builder.header("Authorization", authHeader);
                        }
                        return chain.proceed(builder.build());
                    })
                    .addInterceptor(new HttpLoggingInterceptor(new HttpLogger())
                            .setLevel(HttpLoggingInterceptor.Level.BODY))
                    .build();
            // The base URL is read once, when INSTANCE is built, so a later change behind
            // RetrofitFactory.serverAddress() does not reach this client.
            retrofit = new Retrofit.Builder()
                    .baseUrl(RetrofitFactory.serverAddress())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> MAIN.post(command))
                    .client(client)
                    .build();
        }

        public void setAuthHeader(String authHeader) {
            this.authHeader = authHeader;
        }
    }
}
