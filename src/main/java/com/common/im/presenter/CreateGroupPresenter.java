/*
 * Sends a new group's name and introduction to the server and tells the view when the request
 * succeeds. The loading indicator is hidden when the request completes.
 */
package com.common.im.presenter;

import com.common.im.api.IMApi;
import com.common.im.contract.CreateGroupContract;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateGroupPresenter extends BasePresenter<CreateGroupContract.CreateGroupView> implements CreateGroupContract.Presenter {

    public void createGroup(String name, String introduce) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Uses put, so a null name or introduce removes that key from the body instead of
            // sending a null value.
            jsonObject.put("name", name);
            jsonObject.put("introduce", introduce);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addSubscribe(create(IMApi.class)
                .createImGroup(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().createImGroupSuccess();
                }
            }

            @Override
            public void onComplete() {
                // super.onComplete() runs before the loading indicator is hidden.
                super.onComplete();
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }
}
