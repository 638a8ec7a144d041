/*
 * Declares an empty presenter and a view that adds nothing to BaseView.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;

/**
 * 设置相关
 *
 */
public interface SettingContract {
    interface Presenter {
    }

    interface SettingView extends BaseView {
    }
}
