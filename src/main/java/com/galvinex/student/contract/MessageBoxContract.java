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
     * Empty presenter contract; no requests are declared here.
     */
    interface Presenter {
    }

    /**
     * Callbacks for the system message box.
     */
    interface MessageBoxView extends BaseView {

        /**
         * page lets the view tell whether to replace the list or append to it.
         */
        void sysMessageListSuccess(int page, SystemMessageBean systemMessageBean);

        void sysMessageListError(int page);

        /**
         * id is the message that was marked read, so only that entry needs updating.
         */
        void setCurrentReadSuccess(long id);

        /**
         * Signals that all messages were marked read; no ids are returned.
         */
        void batchSetReadSuccess();

        void queryCountOfUnreadSuccess(List<CountOfUnreadBean> countOfUnreadBeanList);

    }
}
