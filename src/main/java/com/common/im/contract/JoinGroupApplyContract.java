/*
 * Join request screen: the view receives the request list and a payload-free signal after an audit
 * decision succeeds.
 */
package com.common.im.contract;

import com.common.im.bean.GroupApplyBean;
import com.galvinex.base.presenter.view.BaseView;

import java.util.List;

public interface JoinGroupApplyContract {

    interface JoinGroupApplyView extends BaseView {
        void groupApplyListSuccess(List<GroupApplyBean> list);

        void doGroupApplySuccess();
    }

    interface Presenter {
    }
}
