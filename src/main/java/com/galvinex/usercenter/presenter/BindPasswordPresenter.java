/*
 * Sends the password-setting request and the nickname-change interval query, and reports results
 * to the attached BindPwdView. Each call subscribes a UserApi request through addSubscribe. On
 * success it forwards the result to the view only if the view is still attached. Teacher and
 * student clients use different endpoints for the config query. The bind request leaves out
 * nickname and gender when the nickname is empty.
 */
package com.galvinex.usercenter.presenter;

import android.text.TextUtils;

import com.galvinex.base.bean.QueryParamsConfigBean;
import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.usercenter.data.api.UserApi;
import com.galvinex.usercenter.presenter.contract.BindPasswordContract;

public class BindPasswordPresenter extends BasePresenter<BindPasswordContract.BindPwdView>
        implements BindPasswordContract.Presenter {
    @Override
    public void onBindPwd(String pwd, String nickName, String gender) {
        // The view may be detached. Each call into it is null-checked here and again in the
        // callbacks, because the response arrives asynchronously.
        if (getView() != null) {
            getView().showLoading();
        }
        // An empty or null nickname selects the one-argument bindPassword call, so gender is not
        // sent either. Otherwise password, nickname and gender go together. Both branches end in
        // the view's onBindSuccess.
        if (TextUtils.isEmpty(nickName)) {
            addSubscribe(create(UserApi.class).bindPassword(pwd), new BaseObserver<Object>(getView()) {
                @Override
                protected void onSuccess(Object data) {
                    if (getView() != null) {
                        getView().onBindSuccess();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Error handling stays with BaseObserver; the view gets no bind-specific
                    // failure callback.
                    super.onError(e);
                }
            });
        } else {
            addSubscribe(create(UserApi.class).bindPassword(pwd, nickName, gender), new BaseObserver<Object>(getView()) {
                @Override
                protected void onSuccess(Object data) {
                    if (getView() != null) {
                        getView().onBindSuccess();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }

    }

    /**
     * This method is not part of BindPasswordContract.Presenter, so callers need the concrete
     * class. Both branches ask for the same key, "last_username_month", and pass the returned
     * QueryParamsConfigBean to queryModifyConfigSuccess.
     */
    public void queryModifyConfig() {
        // Unlike onBindPwd, this assumes a view is attached when it is called.
        getView().showLoading();
        if (BaseApplication.Companion.isTeacherClient()) {
            addSubscribe(create(UserApi.class).queryModifyNickConfigForTeacher("last_username_month"),
                    new BaseObserver<QueryParamsConfigBean>(getView()) {
                        @Override
                        protected void onSuccess(QueryParamsConfigBean data) {
                            if (getView() != null) {
                                getView().queryModifyConfigSuccess(data);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else {
            addSubscribe(create(UserApi.class).queryModifyNickConfig("last_username_month"),
                    new BaseObserver<QueryParamsConfigBean>(getView()) {
                        @Override
                        protected void onSuccess(QueryParamsConfigBean data) {
                            if (getView() != null) {
                                getView().queryModifyConfigSuccess(data);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

    }
}
