/*
 * Both the presenter and the view here are empty, adding nothing beyond BaseView.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;

/**
 * 设备检测
 *
 */
public interface EquipmentTestContract {
    interface Presenter {
    }

    interface EquipmentTestView extends BaseView {
    }
}
