/*
 * realNameAuth sends its data as a JSON string, and the view gets an untyped Object on success.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;

/**
 * 实名认证
 *
 */
public interface PersonalCertificationContract {
    /**
     * Requests of the screen.
     */
    interface Presenter {
        void realNameAuth(String json);
    }

    interface PersonalCertificationView extends BaseView {

        void realNameAuthSuccess(Object o);

    }
}
