/*
 * Drives a homework detail screen: it loads one homework's detail by course schedule id, uploads a
 * video file through UploadHelper, and submits the written answer as a JSON body. Network calls go
 * through create(APIService.class) and addSubscribe from the base presenter, each with a
 * BaseObserver bound to the current view, and results come back only through view callbacks.
 * Upload and submit are separate steps: upLoadVideo hands the uploaded URL to the view, while
 * submitCourseHomework sends only the text and schedule id it is given.
 */
package com.galvinex.student.presenter.homework;

import android.app.Activity;

import com.galvinex.base.constanst.UploadConstants;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.base.utils.helper.upload.UploadHelper;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.HomeworkDetailBean;
import com.galvinex.student.contract.HomeWorkDetailContract;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own; every method reads the view afresh through getView().
 */
public class HomeWorkADetailPresenter extends BasePresenter<HomeWorkDetailContract.HomeWorkDetailView> implements HomeWorkDetailContract.Presenter {

    public void queryHomeworkDetail(String courseScheduleId) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The schedule id is passed straight to the endpoint. The success callback re-checks
        // getView() because the reply arrives after this method has returned, and no view may be
        // attached by then.
        addSubscribe(create(APIService.class).queryHomeworkDetail(courseScheduleId), new BaseObserver<HomeworkDetailBean>(getView()) {

            @Override
            protected void onSuccess(HomeworkDetailBean data) {
                if (getView() != null) {
                    getView().getDetailInfoSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    public void upLoadVideo(Activity activity, String filePath) {
        // A new UploadHelper, typed for homework uploads, is made on each call, so two calls run
        // two independent uploads, each with its own callback.
        final UploadHelper uploadHelper = new UploadHelper(activity, UploadConstants.UPLOAD_TYPE_HOMEWORK);
        uploadHelper.uploadFile(new File(filePath));
        uploadHelper.setUpLoadCallBack(new UploadHelper.UpLoadCallBack() {
            @Override
            public void onSuccess(String url) {
                if (getView() != null) {
                    // Only the URL reported by the helper reaches the view; nothing is stored in
                    // the presenter.
                    getView().upLoadVideoSuccess(url);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    public void submitCourseHomework(String commentContent, String courseScheduleId) {
        if (getView() != null) {
            getView().showLoading();
        }
        // putOpt skips a key whose value is null, so a null id or comment is left out of the body
        // rather than sent as null.
        JSONObject data = new JSONObject();
        try {
            data.putOpt("courseScheduleId", courseScheduleId);
            data.putOpt("submit", commentContent);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).submitSparringCourseHomework(RequestBodyUtil.convertToRequestBodyJson(data.toString())), new BaseObserver<Object>(getView()) {

            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().submitCourseHomeworkSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
