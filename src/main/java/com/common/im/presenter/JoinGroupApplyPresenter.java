/*
 * Lists a group's pending join applications and submits an audit decision on them. Both methods
 * follow one pattern: show loading, build a JSON body, send it through IMApi, report success to
 * the view, and hide loading in onComplete. groupApplyList matches
 * ChatGroupSettingPresenter.groupApplyList.
 */
package com.common.im.presenter;

import com.common.im.api.IMApi;
import com.common.im.bean.GroupApplyBean;
import com.common.im.contract.JoinGroupApplyContract;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinGroupApplyPresenter extends BasePresenter<JoinGroupApplyContract.JoinGroupApplyView> implements JoinGroupApplyContract.Presenter {
    /**
     * 群入群申请列表
     */
    public void groupApplyList(String groupId) {
        if (getView() != null){
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Only applications whose auditStatus is AUDITING are requested. putOpt drops a null
            // groupId.
            jsonObject.putOpt("auditStatus", "AUDITING");
            jsonObject.putOpt("groupId", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addSubscribe(create(IMApi.class)
                .groupApplyList(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<List<GroupApplyBean>>(getView()) {
            @Override
            protected void onSuccess(List<GroupApplyBean> data) {
                if (getView() != null) {
                    getView().groupApplyListSuccess(data);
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

    /**
     * 群入群申请操作
     */
    public void doGroupApply(String auditId, String auditStatus, String th_id) {
        if (getView() != null){
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // A single auditId is sent under the key auditIds, and th_id is sent as groupId.
            // putOpt leaves out any null argument.
            jsonObject.putOpt("auditIds", auditId);
            // auditStatus is passed through unchanged, so the caller supplies the decision value.
            jsonObject.putOpt("auditStatus", auditStatus);
            jsonObject.putOpt("groupId", th_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        addSubscribe(create(IMApi.class)
                .doGroupApply(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    // The view is not given the server's response; it is only told that the
                    // operation succeeded.
                    getView().doGroupApplySuccess();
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
