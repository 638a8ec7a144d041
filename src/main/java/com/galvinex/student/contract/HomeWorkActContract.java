/*
 * Both the presenter and the view here are empty, adding nothing beyond BaseView.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;

/**
 * 作业页面
 *
 */
public interface HomeWorkActContract {
    interface Presenter {
    }

    interface HomeWorkActView extends BaseView {
    }
}
