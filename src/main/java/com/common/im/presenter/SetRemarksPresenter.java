/*
 * Renames an IM group on the server and, once the request succeeds, hands the same id and name
 * back to the view. Loading is shown before the call and hidden from onComplete.
 */
package com.common.im.presenter;

import com.common.im.api.IMApi;
import com.common.im.contract.SetRemarksContract;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SetRemarksPresenter extends BasePresenter<SetRemarksContract.SetRemarksView> implements SetRemarksContract.Presenter {
    /**
     * Both parameters are final because the observer captures them; the view gets the values that
     * were sent, not anything read from the response.
     */
    public void updateGroupInfo(final String groupId, final String groupName) {
        if (getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // A null name or id is left out of the body by putOpt.
            jsonObject.putOpt("name", groupName);
            jsonObject.putOpt("id", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(IMApi.class).updateGroupInfo(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().updateGroupInfoSuccess(groupId, groupName);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }
}
