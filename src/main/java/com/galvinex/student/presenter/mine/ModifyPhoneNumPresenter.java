/*
 * Runs the phone-number change. verifyImgCode checks an image code for a phone, sendSmsCode
 * requests an SMS code, and updatePhone submits the SMS code with both numbers. Each method shows
 * loading, forwards success to the view and hides loading on completion. Only updatePhone toasts
 * server error messages; the other two leave errors to the base observer.
 */
package com.galvinex.student.presenter.mine;

import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.ErrorParse;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.student.api.APIService;
import com.galvinex.student.contract.ModifyPhoneNumContract;
import com.galvinex.usercenter.bean.SetDetailBean;

import java.util.HashMap;
import java.util.Map;

public class ModifyPhoneNumPresenter extends BasePresenter<ModifyPhoneNumContract.ModifyPhoneNumView>
        implements ModifyPhoneNumContract.Presenter {


    @Override
    public void updatePhone(String smsCode, String phone, String mobile) {
        getView().showLoading();
        addSubscribe(create(APIService.class).updatePhone(smsCode, phone, mobile), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().updatePhoneSuccess(data);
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
                // ApiException errors are run through ErrorParse, then the server's errmsg is
                // shown as a toast. Other errors stop at the base observer.
                if (e instanceof ApiException) {
                    ErrorParse.getInstance().parseError(e);
                    ApiException ex = (ApiException) e;
                    ToastUtil.getInstance().showShort(ex.getErrmsg());
                }
            }
        });
    }

    @Override
    public void verifyImgCode(final String phone, String code) {
        if (getView() != null) {
            getView().showLoading();
        }
        // Builds the same two-key body of code and phone that ModifyPasswordPresenter uses.
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("phone", phone);
        addSubscribe(create(APIService.class).verifyImgCode(map), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    // The view receives the phone that was checked, captured as final, rather than
                    // the server's reply.
                    getView().verifyImgCodeSuccess(phone);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void sendSmsCode(Map<String, String> map) {
        if (getView() != null) {
            getView().showLoading();
        }
        addSubscribe(create(APIService.class).sendSmsCode(map), new BaseObserver<SetDetailBean>(getView()) {
            @Override
            protected void onSuccess(SetDetailBean data) {
                if (getView() != null) {
                    getView().sendSmsCodeSuccess(data);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
