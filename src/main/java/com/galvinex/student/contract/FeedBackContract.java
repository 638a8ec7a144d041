package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;

/**
 * 意见反馈
 *
 */
public interface FeedBackContract {
    /**
     * Empty presenter contract; no requests are declared here.
     */
    interface Presenter {
    }

    /**
     * Callback for submitting feedback.
     */
    interface FeedBackView extends BaseView {

        /**
         * The server result is passed as an untyped Object.
         */
        void addSuggestionSuccess(Object o);
    }
}
