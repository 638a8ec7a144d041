package com.galvinex.base.data.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads a file by its full address, streamed rather than held in memory.
 */
public interface DownloadApi {

    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);
}
