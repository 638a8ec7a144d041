/*
 * Lists, updates and deletes group notices for a notice view. queryGroupNotice fetches one page of
 * ten at a time. It passes the requested page number into both its success and error callbacks, so
 * each callback tells the view which page it belongs to. noticeUpdate builds the same body as in
 * NoticeEditPresenter, while noticeDel sends only the id and shows no loading.
 */
package com.common.im.presenter;

import com.common.im.api.IMApi;
import com.common.im.bean.GroupNoticeBean;
import com.common.im.contract.NoticeContract;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticePresenter extends BasePresenter<NoticeContract.NoticeView> implements NoticeContract.Presenter {
    /**
     * page is final because the anonymous observer captures it; e.g. a call with page 2 sends
     * groupId, page 2 and rows 10, and reports page 2 in whichever callback fires.
     */
    public void queryGroupNotice(String groupId, final int page) {
        if (getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        // Page size is fixed here; callers cannot change it.
        int rows = 10;
        try {
            jsonObject.putOpt("groupId", groupId);
            jsonObject.putOpt("page", page);
            jsonObject.putOpt("rows", rows);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This uses the teacher notice endpoint whichever client the app runs as.
        addSubscribe(create(IMApi.class).queryTeaGroupNotice(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<GroupNoticeBean>(getView()) {
            @Override
            protected void onSuccess(GroupNoticeBean data) {
                if (getView() != null) {
                    getView().queryGroupNoticeSuccess(page, data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Base handling runs first, then the view is told which page failed.
                super.onError(throwable);
                if (getView() != null) {
                    getView().queryGroupNoticeError(page);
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
     * Same body and callbacks as NoticeEditPresenter.noticeUpdate: the primitives id and topFlag
     * are always sent, null strings are omitted.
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

    public void noticeDel(String id) {
        // The id goes directly to the API call without a JSON body, and only success is forwarded;
        // errors go no further than the base observer.
        addSubscribe(create(IMApi.class).noticeDel(id), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String data) {
                if (getView() != null) {
                    getView().delGroupNoticeSuccess();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }
}
