/*
 * addSuggestion takes the request fields as a string map. On success the view gets an untyped
 * Object, and there is no failure callback.
 */
package com.galvinex.student.contract;

import java.util.Map;

import com.galvinex.base.presenter.view.BaseView;

/**
 * 意见反馈
 *
 */
public interface FeedBackContract {
    /**
     * Requests of the screen.
     */
    interface Presenter {
        void addSuggestion(Map<String, String> requestData);
    }

    interface FeedBackView extends BaseView {

        void addSuggestionSuccess(Object o);
    }
}
