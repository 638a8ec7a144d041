/*
 * verifyImgCode yields a token, and sendSmsCode takes a string map and answers with a
 * SetDetailBean. updatePhone takes an SMS code plus two phone strings and answers with an untyped
 * Object.
 */
package com.galvinex.student.contract;

import java.util.Map;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.usercenter.bean.SetDetailBean;

/**
 * 修改手机号更换手机号
 *
 */
public interface ModifyPhoneNumContract {
    /**
     * Requests of the screen.
     */
    interface Presenter {
        void updatePhone(String smsCode, String phone, String mobile);
        void verifyImgCode(String phone, String code);
        void sendSmsCode(Map<String, String> map);
    }

    interface ModifyPhoneNumView extends BaseView {

        void verifyImgCodeSuccess(String token);

        void sendSmsCodeSuccess(SetDetailBean setDetailBean);

        void updatePhoneSuccess(Object o);
    }
}
