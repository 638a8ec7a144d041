/*
 * Both the presenter and the view here are empty, adding nothing beyond BaseView.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;

/**
 * 首页菜单
 *
 */
public interface HomeMenuContract {
    interface Presenter {
    }

    interface HomeMenuView extends BaseView {
    }
}
