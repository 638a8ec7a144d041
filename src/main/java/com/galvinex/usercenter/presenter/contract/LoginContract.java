/*
 * Declares a phone-and-password login action and the view callback that receives the resulting
 * UserLoginInfo.
 */
package com.galvinex.usercenter.presenter.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.usercenter.bean.UserLoginInfo;

public interface LoginContract {
    interface Presenter {
        void onLoginByPwd(String phoneNum, String pwd);
    }

    interface LoginView extends BaseView {
        void onLoginResult(UserLoginInfo data);
    }
}
