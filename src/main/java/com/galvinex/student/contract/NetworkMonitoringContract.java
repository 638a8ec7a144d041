package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;

/**
 * 网络监测
 *
 */
public interface NetworkMonitoringContract {
    /**
     * Empty presenter contract kept for MVP symmetry.
     */
    interface Presenter {
    }

    /**
     * Adds nothing beyond BaseView.
     */
    interface NetworkMonitoringView extends BaseView {
    }
}
