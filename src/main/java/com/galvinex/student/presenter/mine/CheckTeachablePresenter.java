/*
 * Loads the student's user info. queryUserInfo shows loading and fetches a StudentUserInfo, then
 * reports either the data or a bare error to the view.
 */
package com.galvinex.student.presenter.mine;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.StudentUserInfo;
import com.galvinex.student.contract.CheckTeachableContract;

public class CheckTeachablePresenter extends BasePresenter<CheckTeachableContract.CheckTeachableView>
        implements CheckTeachableContract.Presenter {

    @Override
    public void queryUserInfo() {
        // Every view access in this method is null-checked, including hideLoading in onComplete.
        if (getView() != null) {
            getView().showLoading();
        }
        addSubscribe(create(APIService.class).queryUserInfo(), new BaseObserver<StudentUserInfo>(getView()) {
            @Override
            protected void onSuccess(StudentUserInfo data) {
                if (getView() != null) {
                    getView().queryUserInfoSuccess(data);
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
                // The error callback carries no details, because the throwable is handled only by
                // the base observer's onError, which runs first.
                if (getView() != null) {
                    getView().queryUserInfoError();
                }
            }
        });
    }
}
