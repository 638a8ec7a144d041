/*
 * Fetches the list of teachable instruments and saves the chosen subject for the view. Each call
 * shows a loading indicator before its request and hides it in onComplete. Both requests are built
 * from APIService through create and handed to addSubscribe with a BaseObserver tied to the
 * current view. Successful results go to subjectSelectSuccess or setSubjectSuccess.
 */
package com.galvinex.student.presenter.mine;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.TeachableInstrumentBean;
import com.galvinex.student.contract.TeachableInstrumentContract;

import java.util.List;

public class TeachableInstrumentPresenter extends BasePresenter<TeachableInstrumentContract.TeachableInstrumentView> implements TeachableInstrumentContract.Presenter {

    @Override
    public void subjectSelect() {
        getView().showLoading();
        addSubscribe(create(APIService.class).subjectSelect(),
                new BaseObserver<List<TeachableInstrumentBean>>(getView()) {
                    @Override
                    protected void onSuccess(List<TeachableInstrumentBean> data) {
                        // The view may be detached by the time the response arrives, so the
                        // callback is skipped when getView() returns null.
                        if (getView() != null)
                            getView().subjectSelectSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        // Runs the base completion handling before hiding the loading indicator
                        // that was shown when the request started.
                        super.onComplete();
                        getView().hideLoading();
                    }
                });
    }

    public void setSubject(String subjectId) {
        getView().showLoading();
        addSubscribe(create(APIService.class).setSubject(subjectId),
                new BaseObserver<Object>(getView()) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (getView() != null)
                            getView().setSubjectSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().hideLoading();
                    }
                });
    }
}
