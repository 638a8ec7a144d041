/*
 * Notice list screen. The page number is passed back in both the success and error callbacks, so
 * the view knows which request finished.
 */
package com.common.im.contract;

import com.common.im.bean.GroupNoticeBean;
import com.galvinex.base.presenter.view.BaseView;

public interface NoticeContract {

    interface NoticeView extends BaseView {
        void queryGroupNoticeSuccess(int page, GroupNoticeBean groupNoticeBean);

        void queryGroupNoticeError(int page);

        void updateGroupNoticeSuccess();

        void delGroupNoticeSuccess();
    }

    interface Presenter {
    }
}
