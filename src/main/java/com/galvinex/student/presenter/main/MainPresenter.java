/*
 * Loads user info for the main view by calling the user info endpoint with the fixed value STUDENT
 * and passing the result to getUserInfoSuccess. The view is re-checked for null when the reply
 * arrives.
 */
package com.galvinex.student.presenter.main;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.student.api.APIService;
import com.galvinex.student.contract.MainContract;
import com.galvinex.usercenter.bean.UserInfo;

public class MainPresenter extends BasePresenter<MainContract.MainView> implements MainContract.Presenter {

    @Override
    public void getUserInfo() {
        addSubscribe(create(APIService.class).getUserInfo("STUDENT"), new BaseObserver<UserInfo>(getView()) {

            @Override
            protected void onSuccess(UserInfo data) {
                if (getView() != null) {
                    getView().getUserInfoSuccess(data);
                }
            }
        });
    }
}
