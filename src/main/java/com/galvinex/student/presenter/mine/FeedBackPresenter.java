/*
 * Submits user feedback. addSuggestion passes the caller's form map straight to
 * APIService.addSuggestion, shows loading while it runs, and reports the server response to the
 * view.
 */
package com.galvinex.student.presenter.mine;

import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.ErrorParse;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.student.api.APIService;
import com.galvinex.student.contract.FeedBackContract;

import java.util.Map;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.FeedBackView>
        implements FeedBackContract.Presenter {

    @Override
    public void addSuggestion(Map<String, String> requestData) {
        getView().showLoading();
        addSubscribe(create(APIService.class).addSuggestion(requestData), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().addSuggestionSuccess(data);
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
                // Server errors of type ApiException are parsed by ErrorParse and their message is
                // toasted. Any other throwable is left to the base observer.
                if (e instanceof ApiException) {
                    ErrorParse.getInstance().parseError(e);
                    ApiException ex = (ApiException) e;
                    ToastUtil.getInstance().showShort(ex.getErrmsg());
                }
            }
        });
    }
}
