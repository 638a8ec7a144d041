/*
 * Drives the password change. updatePassword and sendSmsCode pass caller-built maps to the server,
 * while verifyImgCode builds its own map from phone and code. All three show loading first, hide
 * it in onComplete, and call the view only on success. Errors go no further than the base
 * observer.
 */
package com.galvinex.student.presenter.mine;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.student.api.APIService;
import com.galvinex.student.contract.ModifyPasswordContract;
import com.galvinex.usercenter.bean.SetDetailBean;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordContract.ModifyPasswordView>
        implements ModifyPasswordContract.Presenter {

    @Override
    public void updatePassword(Map<String, String> requestData) {
        getView().showLoading();
        addSubscribe(create(APIService.class).updatePassword(requestData), new BaseObserver<SetDetailBean>(getView()) {
            @Override
            protected void onSuccess(SetDetailBean data) {
                if (getView() != null) {
                    getView().updatePasswordSuccess(data);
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

    @Override
    public void sendSmsCode(Map<String, String> map) {
        getView().showLoading();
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
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void verifyImgCode(final String phone, String code) {
        // Unlike the other two methods, this one null-checks the view both before showing loading
        // and before hiding it.
        if (getView() != null) {
            getView().showLoading();
        }
        // The body holds exactly two keys; for phone "p" and code "c" the map is {code=c,
        // phone=p}.
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("phone", phone);
        addSubscribe(create(APIService.class).verifyImgCode(map), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    // phone is final so the success callback can hand the verified number back to
                    // the view instead of the server's reply.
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
}
