/*
 * Submits real-name verification. realNameAuth posts the caller's JSON string and passes the
 * server response to the view on success.
 */
package com.galvinex.student.presenter.mine;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.student.api.APIService;
import com.galvinex.student.contract.PersonalCertificationContract;

public class PersonalCertificationPresenter extends BasePresenter<PersonalCertificationContract.PersonalCertificationView> implements PersonalCertificationContract.Presenter {

    @Override
    public void realNameAuth(String json) {
        // No loading indicator is shown here. Errors and completion are handled only by the base
        // observer, since neither is overridden.
        addSubscribe(create(APIService.class).realNameAuth(RequestBodyUtil.convertToRequestBodyJson(json)), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().realNameAuthSuccess(data);
                }
            }
        });
    }
}
