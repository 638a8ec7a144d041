/*
 * The presenter offers three requests. Image-code verification yields a token string, SMS sending
 * takes a string map, and the password update takes a string map. The last two answer the view
 * with untyped Objects.
 */
package com.galvinex.student.contract;

import java.util.Map;

import com.galvinex.base.presenter.view.BaseView;

/**
 * 修改密码contract
 *
 */
public interface ModifyPasswordContract {
    /**
     * Requests of the screen.
     */
    interface Presenter {
        void updatePassword(Map<String, String> requestData);
        void sendSmsCode(Map<String, String> map);
        void verifyImgCode(String phone, String code);
    }

    interface ModifyPasswordView extends BaseView {

        void verifyImgCodeSuccess(String token);

        void sendSmsCodeSuccess(Object o);

        void updatePasswordSuccess(Object o);
    }
}
