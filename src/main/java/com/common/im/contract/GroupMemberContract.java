/*
 * Marker view and presenter for the member screen, with nothing beyond BaseView.
 */
package com.common.im.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface GroupMemberContract {

    interface GroupMemberView extends BaseView {
    }

    interface Presenter {
    }
}
