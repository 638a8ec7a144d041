/*
 * Declares an empty presenter and a view that adds nothing to BaseView.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;

/**
 * 关于
 *
 */
public interface AboutContract {
    interface Presenter {
    }

    interface AboutView extends BaseView {
    }
}
