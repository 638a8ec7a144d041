/*
 * Loads a paged list of music sheets filtered by audit status and search text. Each page's result
 * or failure is reported to the view together with its page number.
 */
package com.common.im.presenter;

import com.common.im.api.IMApi;
import com.common.im.bean.MusicSheetListBean;
import com.common.im.contract.SelectScoreChatContract;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectScoreChatPresenter extends BasePresenter<SelectScoreChatContract.SelectScoreChatView> implements SelectScoreChatContract.Presenter {
    public void queryMusicList(boolean showLoading, final int page, String auditStatus, String search) {
        // Loading is shown only when the caller asks for it and a view exists.
        if (showLoading && getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // put with a null value removes the key on Android's JSONObject, so a null auditStatus
            // or search is simply left out, as putOpt would do.
            jsonObject.put("auditStatus", auditStatus);
            jsonObject.put("search", search);
            jsonObject.putOpt("page", page);
            // Page size is fixed at ten rows.
            jsonObject.putOpt("rows", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(IMApi.class).queryMusicList(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<MusicSheetListBean>(getView()) {
            @Override
            protected void onSuccess(MusicSheetListBean data) {
                if (getView() != null) {
                    getView().queryMusicListSuccess(page, data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (getView() != null) {
                    getView().queryMusicListError(page);
                }
            }
        });
    }
}
