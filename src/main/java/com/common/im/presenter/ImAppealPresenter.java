/*
 * Submits a complaint about a chat target to the server and tells the view when it succeeds.
 * Loading is shown before the request and hidden in onComplete. The class is typed to ImAppealView
 * while it implements NoticeContract.Presenter.
 */
package com.common.im.presenter;

import com.common.im.api.IMApi;
import com.common.im.contract.ImAppealContract;
import com.common.im.contract.NoticeContract;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ImAppealPresenter extends BasePresenter<ImAppealContract.ImAppealView> implements NoticeContract.Presenter {

    /**
     * 举报
     */
    public void sysImComplaint(String memo, String targetId, String relatedContentType, String url) {
        if (getView() != null){
            getView().showLoading();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt skips null arguments, so any null field is left out of the body.
            // relatedContentType is sent under the key "type".
            jsonObject.putOpt("memo", memo);
            jsonObject.putOpt("targetId", targetId);
            jsonObject.putOpt("type", relatedContentType);
            jsonObject.putOpt("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addSubscribe(create(IMApi.class)
                .sysImComplaint(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().sysImComplaintSuccess();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (getView() != null){
                    getView().hideLoading();
                }
            }
        });
    }
}
