/*
 * Retrofit endpoint that fetches app version info for the platform query parameter as an RxJava
 * Observable.
 */
package com.galvinex.base.data.api;

import com.galvinex.base.bean.UpdateAppBean;
import com.galvinex.base.data.net.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppVersionApi {
    @GET("api-admin/appVersionInfo/queryByPlatform")
    Observable<BaseResponse<UpdateAppBean>> queryByPlatform(@Query("platform") String platform);
}
