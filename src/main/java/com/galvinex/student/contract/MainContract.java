/*
 * getUserInfo takes no arguments and answers the main view with a UserInfo from the user-center
 * package.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.usercenter.bean.UserInfo;

/**
 * MVP 通讯结构
 *
 */
public interface MainContract {
    interface Presenter {
        // 获取用户信息
        void getUserInfo();
    }

    interface MainView extends BaseView {

        void getUserInfoSuccess(UserInfo info);
    }
}
