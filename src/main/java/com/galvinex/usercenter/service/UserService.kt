/*
 * Declares login and registration as Observables that emit the logged-in user info or a Boolean
 * registration outcome.
 */
package com.galvinex.usercenter.service

import com.galvinex.usercenter.bean.UserLoginInfo
import io.reactivex.rxjava3.core.Observable

/**
 * 用户登录、注册服务
 */
interface UserService {
    fun login(mobile: String, pwd: String, pushId: String): Observable<UserLoginInfo>

    fun register(
        mobile: String,
        pwd: String,
        verifyCode: String
    ): Observable<Boolean>
}
