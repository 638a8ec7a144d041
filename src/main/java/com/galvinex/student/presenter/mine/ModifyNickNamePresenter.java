/*
 * Handles nickname editing. queryModifyConfig fetches the config stored under the fixed key
 * last_username_month, and submitSetDetail posts edited details as a JSON body. Both show loading
 * and forward successful results to the view.
 */
package com.galvinex.student.presenter.mine;

import com.galvinex.base.bean.QueryParamsConfigBean;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.student.api.APIService;
import com.galvinex.student.contract.ModifyNickNameContract;
import com.galvinex.usercenter.bean.SetDetailBean;

public class ModifyNickNamePresenter extends BasePresenter<ModifyNickNameContract.ModifyNickNameView>
        implements ModifyNickNameContract.Presenter {

    @Override
    public void submitSetDetail(String json) {
        getView().showLoading();
        // On success the view receives the SetDetailBean; errors go no further than the base
        // observer.
        addSubscribe(create(APIService.class).submitSetDetail(RequestBodyUtil.convertToRequestBodyJson(json)), new BaseObserver<SetDetailBean>(getView()) {
            @Override
            protected void onSuccess(SetDetailBean data) {
                if (getView() != null) {
                    getView().submitSetDetailSuccess(data);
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
    public void queryModifyConfig() {
        getView().showLoading();
        // The key is a fixed string, and the returned QueryParamsConfigBean goes to the view
        // unchanged.
        addSubscribe(create(APIService.class).queryModifyNickConfig("last_username_month"), new BaseObserver<QueryParamsConfigBean>(getView()) {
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
