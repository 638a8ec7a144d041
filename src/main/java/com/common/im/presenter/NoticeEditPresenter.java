/*
 * Sends create and update requests for a group notice as JSON bodies and reports success to the
 * editing view. Each call shows loading first and hides it from onComplete after the base
 * completion handling runs.
 */
package com.common.im.presenter;

import com.common.im.api.IMApi;
import com.common.im.contract.NoticeEditContract;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.usercenter.helper.UserHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeEditPresenter extends BasePresenter<NoticeEditContract.NoticeEditView> implements NoticeEditContract.Presenter {
    /**
     * id and topFlag are primitives, so putOpt always writes them; a null title, content or
     * groupId is left out of the body.
     */
    public void noticeUpdate(long id, String groupId, String title, String content, boolean topFlag) {
        if (getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("id", id);
            jsonObject.putOpt("title", title);
            jsonObject.putOpt("content", content);
            jsonObject.putOpt("groupId", groupId);
            jsonObject.putOpt("topFlag", topFlag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On success only updateGroupNoticeSuccess is called; no response data is read.
        addSubscribe(create(IMApi.class).updateGroupNotice(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().updateGroupNoticeSuccess();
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
     * Unlike noticeUpdate, the body carries no id but adds the current user's avatar and name from
     * UserHelper, each dropped by putOpt when null.
     */
    public void createGroupNotice(String title, String content, String groupId, boolean topFlag) {
        if (getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("avatar", UserHelper.getUserAvatar());
            jsonObject.putOpt("username", UserHelper.getUserName());
            jsonObject.putOpt("title", title);
            jsonObject.putOpt("content", content);
            jsonObject.putOpt("groupId", groupId);
            jsonObject.putOpt("topFlag", topFlag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response is typed as Object and ignored; createGroupNoticeSuccess carries no data.
        addSubscribe(create(IMApi.class).createGroupNotice(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().createGroupNoticeSuccess();
                }
            }

            @Override
            public void onComplete() {
                // Called after super.onComplete(), so the base completion handling runs before the
                // loading view is hidden.
                super.onComplete();
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }
}
