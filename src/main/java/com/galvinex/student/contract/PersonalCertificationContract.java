package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;

/**
 * 实名认证
 *
 */
public interface PersonalCertificationContract {
    /**
     * Empty presenter contract; no requests are declared here.
     */
    interface Presenter {
    }

    interface PersonalCertificationView extends BaseView {

        /**
         * Result is an untyped Object.
         */
        void realNameAuthSuccess(Object o);

    }
}
