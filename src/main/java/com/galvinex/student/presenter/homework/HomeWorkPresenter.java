/*
 * Loads one page of the homework list, filtered by submit status and time range. It reports the
 * page number back with either the data or the error, so the view can tell which page arrived.
 */
package com.galvinex.student.presenter.homework;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.HomeworkListBean;
import com.galvinex.student.contract.HomeWorkContract;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeWorkPresenter extends BasePresenter<HomeWorkContract.HomeWorkView>
        implements HomeWorkContract.Presenter {
    /**
     * isShowLoading lets refresh or paging calls skip the loading indicator; the hide in
     * onComplete runs in either case.
     */
    public void queryHomeworkList(boolean isShowLoading, int page, String submitStatus, String
            searchTimeStatus) {
        if (isShowLoading && getView() != null) {
            getView().showLoading();
        }
        JSONObject object = new JSONObject();
        try {
            // put, unlike putOpt, removes the key when the value is null, so a null filter is
            // simply absent from the body.
            object.put("submit", submitStatus);
            object.put("date", searchTimeStatus);
            object.putOpt("page", page);
            // Page size is fixed at ten rows. The page is sent as given, so the caller decides
            // whether numbering starts at one.
            object.putOpt("rows", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).queryHomeworkList(RequestBodyUtil.convertToRequestBodyJson(object.toString())), new BaseObserver<HomeworkListBean>(getView()) {
            @Override
            protected void onSuccess(HomeworkListBean data) {
                if (getView() != null) {
                    getView().queryHomeworkListSuccess(page, data);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    getView().queryHomeworkListError(page);
                }
            }
        });
    }

}
