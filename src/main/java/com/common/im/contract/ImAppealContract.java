/*
 * Complaint submission screen; its success callback carries no payload.
 */
package com.common.im.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface ImAppealContract {

    interface ImAppealView extends BaseView {
        void sysImComplaintSuccess();
    }

    interface Presenter {
    }
}
