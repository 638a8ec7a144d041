/*
 * queryUserInfo, with no arguments, answers the mine view with a StudentUserInfo; there is no
 * failure callback.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.bean.StudentUserInfo;

/**
 * 我的
 *
 */
public interface MineContract {
    interface Presenter {
        void queryUserInfo();
    }

    interface MineView extends BaseView {
        void queryUserInfoSuccess(StudentUserInfo userInfo);
    }
}
