/*
 * Declares the SMS-login view callbacks. The presenter interface exposes only sendVerifyCode, so
 * calling login needs the concrete presenter.
 */
package com.galvinex.usercenter.presenter.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.usercenter.bean.UserLoginInfo;

public interface VerifyLoginContract {
    interface Presenter {
        void sendVerifyCode(String phoneNum);
    }

    interface VerifyLoginView extends BaseView {
        void sendVerifyCodeSuccess();
        void sendVerifyCodeFail();
        void loginByCodeSuccess(UserLoginInfo data);
    }
}
