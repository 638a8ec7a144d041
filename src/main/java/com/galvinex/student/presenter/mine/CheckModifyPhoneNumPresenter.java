/*
 * Checks a user's phone and password with the server. checkUser shows loading and calls
 * APIService.checkUser. On success it hands the raw response to the view, and it hides loading
 * when the call completes.
 */
package com.galvinex.student.presenter.mine;

import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.ErrorParse;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.student.api.APIService;
import com.galvinex.student.contract.CheckModifyPhoneNumContract;

public class CheckModifyPhoneNumPresenter extends BasePresenter<CheckModifyPhoneNumContract.CheckModifyPhoneNumView>
        implements CheckModifyPhoneNumContract.Presenter {

    @Override
    public void checkUser(String phone, String password) {
        getView().showLoading();
        addSubscribe(create(APIService.class).checkUser(phone, password), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().checkUserSuccess(data);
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
                // Only ApiException errors get extra handling: ErrorParse processes them and the
                // server's errmsg is shown as a short toast. Other errors go only to the base
                // observer.
                if (e instanceof ApiException) {
                    ErrorParse.getInstance().parseError(e);
                    ApiException ex = (ApiException) e;
                    ToastUtil.getInstance().showShort(ex.getErrmsg());
                }
            }
        });
    }
}
