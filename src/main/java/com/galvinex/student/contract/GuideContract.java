/*
 * Declares an empty presenter and a view that adds nothing to BaseView.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;

/**
 * 用户引导引导页
 *
 */
public interface GuideContract {
    interface Presenter {
    }

    interface GuideView extends BaseView {
    }
}
