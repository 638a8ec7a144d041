/*
 * Turns a failure into a toast through a lazily created singleton. An ApiException whose code
 * equals TOKEN_INVALID_ERROR_CODE shows an expiry message and routes to the verify-code login
 * page. Other ApiExceptions show their own errmsg, and any other Throwable prints its stack trace
 * and shows a generic network error.
 */
package com.galvinex.base.utils;

import android.app.Activity;
import android.content.ComponentName;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.common.AppManager;
import com.galvinex.base.data.net.ApiException;

/**
 * @Description: 错误码解析
 */
public class ErrorParse {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile ErrorParse mErrorParse;
    /**
     * Public and not final, so other code can change the code that parseError compares against; it
     * starts at 403.
     */
    public static int TOKEN_INVALID_ERROR_CODE = 403;//Token无效

    private ErrorParse() {

    }

    /**
     * 双重检查加锁的单例
     * @return mErrorParse
     */
    public static ErrorParse getInstance() {
        if (mErrorParse == null) {
            synchronized (ErrorParse.class) {
                if (mErrorParse == null) {
                    mErrorParse = new ErrorParse();
                }
            }
        }
        return mErrorParse;
    }

    public void parseError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            // For example, errcode 403 shows the expiry toast and then calls logOut; any other
            // code shows the server's errmsg.
            if (exception.getErrcode() == TOKEN_INVALID_ERROR_CODE) {
                ToastUtil.getInstance().showShort("登录过期，请重新登录");
                logOut();
            } else {
                ToastUtil.getInstance().showShort(exception.getErrmsg());
            }
        } else {
            throwable.printStackTrace();
            ToastUtil.getInstance().showShort("网络或服务错误，请重试");
        }
    }

    private void logOut() {
        // With no current activity the check is skipped and navigation still happens.
        Activity currentActivity = AppManager.Companion.getInstance().currentActivity();
        if (currentActivity != null) {
            ComponentName componentName = currentActivity.getComponentName();
            // 已在验证码登录页时不再跳转
            if ("com.galvinex.usercenter.ui.activity.VerifyCodeLoginActivity".equals(componentName.getClassName())) {
                return;
            }
        }

        // The route string must match the path registered for the login page, or nothing opens.
        ARouter.getInstance().build("/userCenter/verifyLogin").navigation();
    }
}
