/*
 * Runs password login for LoginContract.LoginView. It shows loading, builds the form map that
 * UserApi.login expects, subscribes through BasePresenter.addSubscribe and passes the returned
 * UserLoginInfo back to the view.
 */
package com.galvinex.usercenter.presenter

import com.galvinex.base.constanst.Constants
import com.galvinex.base.presenter.BasePresenter
import com.galvinex.base.rx.BaseObserver
import com.galvinex.base.utils.DeviceUtil
import com.galvinex.usercenter.bean.UserLoginInfo
import com.galvinex.usercenter.data.api.UserApi
import com.galvinex.usercenter.presenter.contract.LoginContract

class LoginPresenter : BasePresenter<LoginContract.LoginView>(), LoginContract.Presenter {
    override fun onLoginByPwd(mobile: String, pwd: String) {
        getView()?.showLoading()
        val map = mutableMapOf<String, String>()
        map["clientId"] = Constants.CLIENT
        map["clientSecret"] = Constants.CLIENT
        map["username"] = mobile
        map["password"] = pwd
        map["deviceNum"] = DeviceUtil.getAndroidID()
        val observable =
            create(UserApi::class.java).login(map)
        addSubscribe(observable, object : BaseObserver<UserLoginInfo>(getView()) {
            // The view is read again here because it may have been detached while the request was
            // in flight; getView() then returns null and the result is dropped.
            override fun onSuccess(data: UserLoginInfo) {
                if (getView() != null) {
                    getView()!!.onLoginResult(data)
                }
            }
        })
    }
}
