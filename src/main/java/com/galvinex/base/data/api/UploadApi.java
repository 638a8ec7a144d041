/*
 * Retrofit endpoints that return RxJava Observables of BaseResponse, covering upload signing, QR
 * code login, a student's details and recent practice, and shop address list, delete, add and
 * update. The signing, detail and practice calls come in pairs that share parameters and differ
 * only in the api-student or api-teacher path prefix, while address calls all go to
 * api-mall-portal.
 */
package com.galvinex.base.data.api;

import com.galvinex.base.bean.AddressBean;
import com.galvinex.base.bean.RecentPracticeBean;
import com.galvinex.base.bean.UploadTokenInfoBean;
import com.galvinex.base.bean.UserDetailInfoBean;
import com.galvinex.base.bean.request.EditAddressEntry;
import com.galvinex.base.data.net.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UploadApi {

    /**
     * The body is a raw okhttp RequestBody, so the caller builds both its content and its media
     * type.
     */
    @POST("api-student/getUploadSign")
    Observable<BaseResponse<UploadTokenInfoBean>> getUploadTokenForStudent(@Body RequestBody body);

    @POST("api-teacher/getUploadSign")
    Observable<BaseResponse<UploadTokenInfoBean>> getUploadTokenForTeacher(@Body RequestBody body);

    // 扫码登录
    @GET("api-auth//doQrLogin")
    Observable<BaseResponse<Object>> doQrLogin(@Query("code") String code);

    @GET("api-student/student/queryUserById")
    Observable<BaseResponse<UserDetailInfoBean>> queryStuDetail(@Query("rongCloudUserId") String rongCloudUserId);

    @GET("api-teacher/student/queryUserById")
    Observable<BaseResponse<UserDetailInfoBean>> queryStuDetailFromTeacher(@Query("rongCloudUserId") String rongCloudUserId);

    @GET("api-student/music/sheet/user/practice")
    Observable<BaseResponse<RecentPracticeBean>> queryStuRecentPractice(@Query("userId") String userId);

    @GET("api-teacher/music/sheet/user/practice")
    Observable<BaseResponse<RecentPracticeBean>> queryStuRecentPracticeFromTeacher(@Query("userId") String userId);


    @GET("api-mall-portal/member/address/list")
    Observable<BaseResponse<List<AddressBean>>> companyAddressList();

    /**
     * The id is substituted into the path, so id 7 posts to
     * api-mall-portal/member/address/delete/7; the payload comes back untyped as Object.
     */
    @POST("api-mall-portal/member/address/delete/{id}")
    Observable<BaseResponse<Object>> delAddress(@Path("id") int id);

    /**
     * 新增收货地址
     */
    @POST("api-mall-portal/member/address/add")
    Observable<BaseResponse<Object>> createNewAddress(@Body EditAddressEntry body);

    /**
     * Takes the same body type as createNewAddress, with the target address id in the path.
     */
    @POST("api-mall-portal/member/address/update/{id}")
    Observable<BaseResponse<Object>> updateAddress(@Path("id") int id, @Body EditAddressEntry body);

}
