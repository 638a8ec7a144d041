/*
 * Group creation screen; its single success callback carries no data about the new group.
 */
package com.common.im.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface CreateGroupContract {

    interface CreateGroupView extends BaseView {
        void createImGroupSuccess();
    }

    interface Presenter {
    }
}
