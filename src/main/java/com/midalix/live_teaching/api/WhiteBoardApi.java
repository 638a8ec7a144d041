package com.midalix.live_teaching.api;

import com.galvinex.base.data.net.BaseResponse;
import com.midalix.live_teaching.model.WhiteCreateBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * White boards and the complaints about a class, on the app's own server.
 */
public interface WhiteBoardApi {

    /**
     * 创建白板
     */
    @POST("api-classroom/room/whiteboard/create")
    Observable<BaseResponse<WhiteCreateBean>> hereWhiteCreat(@Body RequestBody body);

    /**
     * 举报课堂
     */
    @FormUrlEncoded
    @POST("api-classroom/room/complaints")
    Observable<BaseResponse<String>> addComplaints(@Field("courseScheduleId") String courseScheduleId,
                                                   @Field("urls") String urls,
                                                   @Field("reason") String reason,
                                                   @Field("type") String type);
}
