/*
 * The presenter's queryUserInfo takes no arguments. It reports back through the view's
 * StudentUserInfo success callback or an argument-less error callback.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.bean.StudentUserInfo;

/**
 * 检查可授乐器
 *
 */
public interface CheckTeachableContract {
    /**
     * Requests of the screen.
     */
    interface Presenter {
        void queryUserInfo();
    }

    interface CheckTeachableView extends BaseView {
        void queryUserInfoSuccess(StudentUserInfo studentUserInfo);
        void queryUserInfoError();
    }
}
