/*
 * Declares the Retrofit endpoints of the user center: password and SMS login, registration,
 * sending and checking SMS codes, the nickname-change config lookup and setting a password. Each
 * call returns an RxJava Observable of BaseResponse, so no request is sent until a caller
 * subscribes, as LoginPresenter does through addSubscribe. Several operations are declared twice,
 * once under an api-teacher path and once under api-student.
 */
package com.galvinex.usercenter.data.api

import com.galvinex.base.bean.QueryParamsConfigBean
import com.galvinex.base.data.net.BaseResponse
import com.galvinex.usercenter.bean.UserLoginInfo
import com.galvinex.usercenter.data.protocol.RegisterReq
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Both login calls take a ready-made field map instead of named fields, so the caller chooses
 * every form key; LoginPresenter fills in clientId, clientSecret, username, password and
 * deviceNum. The two bindPassword overloads post to the same path, and the shorter one sends only
 * the password field.
 */
interface UserApi {
    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("api-auth/usernameLogin")
    fun login(
        @FieldMap req: Map<String, String>
    ): Observable<BaseResponse<UserLoginInfo>>

    /**
     * 短信登录账号
     */
    @FormUrlEncoded
    @POST("api-auth/smsLogin")
    fun loginByCode(
        @FieldMap req: Map<String, String>
    ): Observable<BaseResponse<UserLoginInfo>>

    /**
     * 注册
     */
    @POST("userCenter/register")
    fun register(@Body req: RegisterReq): Observable<BaseResponse<String>>


    /**
     * Checks an SMS code under the teacher path, sending the form fields phone and code, while
     * sendSmsCode names its number field mobile.
     */
    @FormUrlEncoded
    @POST("api-teacher/code/verifySmsCode")
    fun checkVerifyCodeValidity(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): Observable<BaseResponse<Any>>

    /**
     * Does the same check under the api-student path; the result is typed Any, so callers can rely
     * only on the BaseResponse wrapper.
     */
    @FormUrlEncoded
    @POST("api-student/code/verifySmsCode")
    fun checkVerifyCodeValidityForStu(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): Observable<BaseResponse<Any>>

    /**
     * 判断昵称修改条件
     */
    @GET("api-student/sysConfig/queryByParamName")
    fun queryModifyNickConfig(
        @Query("paramName") last_username_month: String
    ): Observable<BaseResponse<QueryParamsConfigBean>>

    /**
     * 判断昵称修改条件
     */
    @GET("api-teacher/sysConfig/queryByParamName")
    fun queryModifyNickConfigForTeacher(
        @Query("paramName") last_username_month: String
    ): Observable<BaseResponse<QueryParamsConfigBean>>

    /**
     * 设置用户密码/补充信息
     *
     * @param password 密码
     * @param username 昵称
     * @param gander 性别
     */
    @FormUrlEncoded
    @POST("api-auth/user/setUsernameAndPassword")
    fun bindPassword(@Field("password") password: String, @Field("username") username: String, @Field("gender") gander: String): Observable<BaseResponse<Any>>

    /**
     * 设置用户密码
     *
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("api-auth/user/setUsernameAndPassword")
    fun bindPassword(@Field("password") password: String): Observable<BaseResponse<Any>>

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("api-teacher/code/sendSmsCode")
    fun sendSmsCode(
        @Field("mobile") mobile: String,
        @Field("type") type: String
    ): Observable<BaseResponse<Any>>

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("api-student/code/sendSmsCode")
    fun sendSmsCodeForStu(
        @Field("mobile") mobile: String,
        @Field("type") type: String
    ): Observable<BaseResponse<Any>>
}
