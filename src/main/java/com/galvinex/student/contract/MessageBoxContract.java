/*
 * System message box. The presenter lists messages by page and group, marks one or all messages as
 * read, and counts unread messages. Each request has a view callback, but only the list has an
 * error callback.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.bean.CountOfUnreadBean;
import com.galvinex.student.bean.SystemMessageBean;

import java.util.List;

/**
 * 消息箱相关
 *
 */
public interface MessageBoxContract {
    /**
     * The message box's requests.
     */
    interface Presenter {
        void sysMessageList(boolean isShowLoading, int page, String group);

        void batchSetRead();

        /**
         * The same id is returned through setCurrentReadSuccess so the view can mark that one
         * item.
         */
        void setCurrentRead(long id);

        void queryCountOfUnread();
    }

    interface MessageBoxView extends BaseView {

        void sysMessageListSuccess(int page, SystemMessageBean systemMessageBean);

        void sysMessageListError(int page);

        void setCurrentReadSuccess(long id);

        void batchSetReadSuccess();

        void queryCountOfUnreadSuccess(List<CountOfUnreadBean> countOfUnreadBeanList);

    }
}
