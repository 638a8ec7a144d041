/*
 * Requests payment for an order. orderPay shows loading and posts the order id. It reports the
 * PayTestBean to the view on success and hides loading when the call completes.
 */
package com.galvinex.student.presenter.mine;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.PayTestBean;
import com.galvinex.student.contract.PayTestContract;

public class PayTestPresenter extends BasePresenter<PayTestContract.PayTestView>
        implements PayTestContract.Presenter {

    @Override
    public void orderPay(String orderId) {
        getView().showLoading();
        // orderId is handed to convertToRequestBodyJson directly, without first being placed
        // inside a JSON object.
        addSubscribe(create(APIService.class).orderPay(RequestBodyUtil.convertToRequestBodyJson(orderId)), new BaseObserver<PayTestBean>(getView()) {
            @Override
            protected void onSuccess(PayTestBean data) {
                if (getView() != null) {
                    getView().orderPaySuccess(data);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
