package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.usercenter.bean.SetDetailBean;

/**
 * 修改手机号更换手机号
 *
 */
public interface ModifyPhoneNumContract {
    /**
     * Empty presenter contract; no requests are declared here.
     */
    interface Presenter {
    }

    /**
     * Steps in changing the phone number: verify the image code, send the SMS code, then update.
     */
    interface ModifyPhoneNumView extends BaseView {

        void verifyImgCodeSuccess(String token);

        /**
         * Unlike the password flow, the SMS result here is typed as SetDetailBean.
         */
        void sendSmsCodeSuccess(SetDetailBean setDetailBean);

        void updatePhoneSuccess(Object o);
    }
}
