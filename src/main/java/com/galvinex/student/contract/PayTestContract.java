/*
 * orderPay takes an order id and returns a PayTestBean to the view; there is no failure callback.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.bean.PayTestBean;

/**
 * 支付测试
 *
 */
public interface PayTestContract {
    /**
     * Requests of the screen.
     */
    interface Presenter {
        void orderPay(String orderId);
    }

    interface PayTestView extends BaseView {

        void orderPaySuccess(PayTestBean payTestBean);

    }
}
