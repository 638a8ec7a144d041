/*
 * Both the presenter and the view here are empty, adding nothing beyond BaseView.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;

/**
 * 商城相关
 *
 */
public interface ShopMallContract {
    interface Presenter {
    }

    interface ShopMallView extends BaseView {
    }
}
