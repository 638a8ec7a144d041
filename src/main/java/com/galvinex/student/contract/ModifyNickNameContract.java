/*
 * Declares two independent requests, each with a success callback and no failure callback.
 * submitSetDetail posts a JSON string and returns a SetDetailBean, and queryModifyConfig returns a
 * QueryParamsConfigBean.
 */
package com.galvinex.student.contract;

import com.galvinex.base.bean.QueryParamsConfigBean;
import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.usercenter.bean.SetDetailBean;

/**
 * 设置nick name
 *
 */
public interface ModifyNickNameContract {
    /**
     * Requests of the screen.
     */
    interface Presenter {
        void submitSetDetail(String json);
        void queryModifyConfig();
    }

    interface ModifyNickNameView extends BaseView {
        void submitSetDetailSuccess(SetDetailBean setDetailBean);

        void queryModifyConfigSuccess(QueryParamsConfigBean queryParamsConfigBean);
    }
}
