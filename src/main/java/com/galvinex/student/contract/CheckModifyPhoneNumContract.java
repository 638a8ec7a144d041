/*
 * The presenter checks a phone and password, and on success the view receives the user info as an
 * untyped Object.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface CheckModifyPhoneNumContract {
    interface Presenter {
        void checkUser(String phone, String password);
    }

    interface CheckModifyPhoneNumView extends BaseView {

        void checkUserSuccess(Object studentUserInfo);
    }
}
