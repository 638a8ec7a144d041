/*
 * Both the presenter and the view here are empty, adding nothing beyond BaseView.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;

/**
 * 伴奏
 *
 */
public interface AccompanyContract {
    interface Presenter {
    }

    interface AccompanyView extends BaseView {
    }
}
