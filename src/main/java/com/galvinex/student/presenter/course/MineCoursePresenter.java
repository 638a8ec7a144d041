/*
 * Fetches the subject list, with no arguments, and passes it to the view on success.
 */
package com.galvinex.student.presenter.course;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.QuerySubjectBean;
import com.galvinex.student.contract.MineCourseContract;

import java.util.List;

public class MineCoursePresenter extends BasePresenter<MineCourseContract.MineCourseView> implements MineCourseContract.Presenter {

    public void querySubjectItem() {

        // Unlike most presenters in this package, this request shows no loading indicator first.
        addSubscribe(create(APIService.class).querySubjectItem(),
                new BaseObserver<List<QuerySubjectBean>>(getView()) {
            @Override
            protected void onSuccess(List<QuerySubjectBean> querySubjectBeens) {
                // The view is re-checked in the callback because the reply comes later, and
                // getView() may return null by then.
                if (getView() != null){
                    getView().querySubjectItemSuccess(querySubjectBeens);
                }

            }

                    @Override
                    public void onError(Throwable e) {
                        // A failure gets only the base observer's handling, and no view method is
                        // called.
                        super.onError(e);
                    }
                });
    }
}
