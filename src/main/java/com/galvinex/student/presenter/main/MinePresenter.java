/*
 * Loads the student's user info for the Mine view through the same queryUserInfo endpoint the home
 * screen uses. It hands the result to queryUserInfoSuccess when the reply arrives, if a view is
 * still attached.
 */
package com.galvinex.student.presenter.main;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.StudentUserInfo;
import com.galvinex.student.contract.MineContract;

public class MinePresenter extends BasePresenter<MineContract.MineView> implements MineContract.Presenter {

    @Override
    public void queryUserInfo() {
        addSubscribe(create(APIService.class).queryUserInfo(), new BaseObserver<StudentUserInfo>(getView()) {

            @Override
            protected void onSuccess(StudentUserInfo data) {
                if (getView() != null) {
                    getView().queryUserInfoSuccess(data);
                }
            }
        });
    }
}
