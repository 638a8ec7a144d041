/*
 * Notice editor; separate payload-free callbacks tell a create apart from an update.
 */
package com.common.im.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface NoticeEditContract {

    interface NoticeEditView extends BaseView {
        void createGroupNoticeSuccess();
        void updateGroupNoticeSuccess();
    }

    interface Presenter {
    }
}
