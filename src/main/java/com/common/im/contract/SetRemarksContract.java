/*
 * Remark editor; the success callback passes back the group id and the new remark text, so the
 * view can apply them without fetching again.
 */
package com.common.im.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface SetRemarksContract {

    interface SetRemarksView extends BaseView {
        void updateGroupInfoSuccess(String groupId,String groupRemarks);
    }

    interface Presenter {
    }
}
