/*
 * Drives SMS-code login: it requests a code for a mobile number, can check a code, and logs in
 * with the number and code, reporting to VerifyLoginView. Teacher and student clients send the
 * code through different UserApi endpoints, both tagged "LOGIN". A failed send becomes a toast
 * plus sendVerifyCodeFail, so the screen can re-enable its resend control. A successful login
 * hands the UserLoginInfo to loginByCodeSuccess. Each success or failure callback checks that the
 * view is still attached.
 */
package com.galvinex.usercenter.presenter;

import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.constanst.Constants;
import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.DeviceUtil;
import com.galvinex.base.utils.ErrorParse;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.usercenter.bean.UserLoginInfo;
import com.galvinex.usercenter.data.api.UserApi;
import com.galvinex.usercenter.presenter.contract.VerifyLoginContract;

import java.util.HashMap;
import java.util.Map;

public class VerifyLoginPresenter extends BasePresenter<VerifyLoginContract.VerifyLoginView>
        implements VerifyLoginContract.Presenter {

    @Override
    public void sendVerifyCode(String mobile) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The endpoint is chosen on each call from the client type reported by BaseApplication.
        if (BaseApplication.Companion.isTeacherClient()) {
            sendVerifyCodeForTeacher(mobile);
        } else {
            sendVerifyCodeForStu(mobile);
        }
    }

    private void sendVerifyCodeForStu(String mobile) {
        addSubscribe(create(UserApi.class).sendSmsCodeForStu(mobile, "LOGIN"), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().sendVerifyCodeSuccess();
                }
            }

            // Runs the base handling first. For an ApiException it then passes the error to
            // ErrorParse and toasts its errmsg; other error types get no toast here.
            // sendVerifyCodeFail is called for every error, so the caller can stop its countdown.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof ApiException) {
                    ErrorParse.getInstance().parseError(e);
                    ApiException apiException = (ApiException) e;
                    ToastUtil.getInstance().showShort(apiException.getErrmsg());
                }
                if (getView() != null) {
                    getView().sendVerifyCodeFail();
                }
            }

        });
    }

    private void sendVerifyCodeForTeacher(String mobile) {
        addSubscribe(create(UserApi.class).sendSmsCode(mobile, "LOGIN"), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().sendVerifyCodeSuccess();
                }
            }

            // Same failure path as the student variant; only the request endpoint differs.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof ApiException) {
                    ErrorParse.getInstance().parseError(e);
                    ApiException apiException = (ApiException) e;
                    ToastUtil.getInstance().showShort(apiException.getErrmsg());
                }
                if (getView() != null) {
                    getView().sendVerifyCodeFail();
                }
            }

        });
    }

    public void checkVerifyCode(String mobile, String code) {
        if (getView() != null) {
            getView().showLoading();
        }
        addSubscribe(create(UserApi.class).checkVerifyCodeValidity(mobile, code), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
            }

        });
    }

    public void loginByVerifyCode(String mobile, String code) {
        if (getView() != null) {
            getView().showLoading();
        }
        // Keys are the server's field names and are sent as they stand, including the spelling of
        // isSurportRegister. Both client fields take Constants.CLIENT, and deviceNum carries the
        // device's Android ID.
        Map<String, String> map = new HashMap<>();
        map.put("clientId", Constants.CLIENT);
        map.put("clientSecret", Constants.CLIENT);
        map.put("phone", mobile);
        map.put("smsCode", code);
        map.put("isSurportRegister", "true");
        map.put("deviceNum", DeviceUtil.getAndroidID());

        addSubscribe(create(UserApi.class).loginByCode(map), new BaseObserver<UserLoginInfo>(getView()) {
            @Override
            protected void onSuccess(UserLoginInfo data) {
                if (getView() != null) {
                    getView().loginByCodeSuccess(data);
                }
            }

            // Login failures go only through BaseObserver; no view callback reports them.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
