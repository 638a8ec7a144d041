package com.galvinex.base.data.net

import com.galvinex.base.common.BaseConstant
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The Retrofit client of the app's own server: every request carries the common headers
 * (the user's Authorization token) and query parameters of [CommonParamsHelper].
 */
class RetrofitFactory private constructor() {

    private val retrofit: Retrofit

    init {
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request()
                val url = CommonParamsHelper.getInstance().insertCommonUrlParams(request.url.newBuilder()).build()
                val builder = CommonParamsHelper.getInstance().insertCommonHeaderParams(request.newBuilder())
                chain.proceed(builder.url(url).build())
            }
            .addInterceptor(HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(serverAddress())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        /**
         * The one setting that points the app at another server (for example the stand-in server
         * on this machine): the system property "app.server", else [BaseConstant.SERVER_ADDRESS].
         */
        const val SERVER_PROPERTY = "app.server"

        @JvmStatic
        fun serverAddress(): String = System.getProperty(SERVER_PROPERTY) ?: BaseConstant.SERVER_ADDRESS

        val instance: RetrofitFactory by lazy { RetrofitFactory() }
    }
}
