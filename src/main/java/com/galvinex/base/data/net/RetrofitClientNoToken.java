/*
 * A lazily built singleton owns one OkHttpClient and one Retrofit aimed at a fixed host, using
 * RxJava 3 call adapters and Gson conversion. The constructor builds both and stores them in
 * static fields that the getters return. Responses are cached on disk in the app cache directory.
 * A cache interceptor rewrites Cache-Control so that offline requests are answered from that
 * cache, accepting entries up to 28 days stale.
 */
package com.galvinex.base.data.net;

import android.util.Log;

import com.galvinex.base.utils.NetworkUtil;
import com.galvinex.base.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 不带token的网络请求客户端
 */
public class RetrofitClientNoToken {
    // 基本配置：网络操作模块
    private static final String API_HOST = "https://api.example/";
    // 单例
    private static RetrofitClientNoToken instance;
    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;

    public static RetrofitClientNoToken getInstance() {
        if (instance == null) {
            synchronized (RetrofitClientNoToken.class) {
                if (instance == null) {
                    instance = new RetrofitClientNoToken();
                }
            }
        }
        return instance;
    }

    private RetrofitClientNoToken() {
        // Each run of the constructor replaces the static client; the cache interceptor is
        // registered both as an application and a network interceptor, so it runs around the whole
        // call and again around any actual network exchange.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .cache(createMCache())
                .retryOnConnectionFailure(true)
                .addInterceptor(new HttpLoggingInterceptor(new HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
                .addInterceptor(cacheInterceptor())
                .addNetworkInterceptor(cacheInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(API_HOST)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * 这里的缓存路径和缓存大小还可以自定义。
     */
    private static Cache createMCache() {
        File file = new File(Utils.getApp().getCacheDir() + "");
        // Cache size limit is 60 * 1024 * 1024 = 62,914,560 bytes, i.e. 60 MiB.
        return new Cache(file, 60 * 1024 * 1024);
    }

    /**
     * 缓存拦截器
     */
    private Interceptor cacheInterceptor() {
        Interceptor cacheInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                // When offline, FORCE_CACHE makes OkHttp answer only from the cache, giving a 504
                // response if nothing usable is stored.
                if (!NetworkUtil.isNetworkAvailable(Utils.getApp())) {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                }

                // 60 * 60 * 24 * 28 = 2,419,200 seconds, which is 28 days.
                int maxStale = 60 * 60 * 24 * 28;

                Response response = chain.proceed(request);

                if (NetworkUtil.isNetworkAvailable(Utils.getApp())) {
                    String cacheControl = request.cacheControl().toString();
                    Log.i("has network", "cacheControl=" + cacheControl);
                    return response.newBuilder()
                            .header("Cache-Control", cacheControl)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    Log.i("network error ", "maxStale=" + maxStale);
                    return response.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();
                }
            }
        };
        return cacheInterceptor;
    }


}
