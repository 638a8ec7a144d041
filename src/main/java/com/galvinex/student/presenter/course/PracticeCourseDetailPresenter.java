/*
 * Runs the practice-lesson detail screen: it loads a lesson's homework and the comment for a
 * lesson within a course group, uploads a video file and submits homework. Each server call shows
 * loading first, then sends either the bare schedule id or a small JSON body through the API
 * service. On success, each call invokes one matching view method, and failures are left to the
 * base observer. The video upload takes a separate path through UploadHelper and gives the view
 * only the returned URL.
 */
package com.galvinex.student.presenter.course;

import android.app.Activity;

import com.galvinex.base.constanst.UploadConstants;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.base.utils.helper.upload.UploadHelper;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.SparringCourseCommentBean;
import com.galvinex.student.bean.SparringCourseHomeworkBean;
import com.galvinex.student.contract.PracticeCourseDetailContract;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class PracticeCourseDetailPresenter extends BasePresenter<PracticeCourseDetailContract.PracticeCourseDetailView> implements PracticeCourseDetailContract.Presenter {

    /**
     * The schedule id is passed directly to the API call, with no JSON body.
     */
    public void getSparringCourseHomework(String courseScheduleId) {
        if (getView() != null) {
            getView().showLoading();
        }

        addSubscribe(create(APIService.class).getSparringCourseHomework(courseScheduleId),
                new BaseObserver<SparringCourseHomeworkBean>(getView()) {
                    @Override
                    protected void onSuccess(SparringCourseHomeworkBean sparringCourseHomeworkBean) {
                        // The view is re-checked because getView() may return null by the time the
                        // reply arrives.
                        if (getView() != null) {
                            getView().getSparringCourseHomeworkSuccess(sparringCourseHomeworkBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base observer handles a failure, and no view error method is
                        // called.
                        super.onError(e);
                    }
                });
    }

    /**
     * Both ids go into the body together. A null id is dropped by putOpt, so the request is still
     * sent without it.
     */
    public void getSparringCourseComment(String courseScheduleId, String courseGroupId) {

        if (getView() != null) {
            getView().showLoading();
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.putOpt("courseScheduleId", courseScheduleId);
            jsonObject.putOpt("courseGroupId", courseGroupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).getSparringCourseComment(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())),
                new BaseObserver<SparringCourseCommentBean>(getView()) {
            @Override
            protected void onSuccess(SparringCourseCommentBean sparringCourseComment) {
                if (getView() != null) {
                    getView().getSparringCourseCommentSuccess(sparringCourseComment);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
                });
    }

    /**
     * Uploads the file at videoPath through UploadHelper with the homework upload type. On
     * success, the view receives the returned URL; a failed upload calls nothing on the view.
     */
    public void upLoadVideo(Activity context, String videoPath) {

        UploadHelper uploadHeaderHelper = new UploadHelper(context, UploadConstants.UPLOAD_TYPE_HOMEWORK);
        // The path is not checked here; whatever File it names is given to the helper.
        File file = new File(videoPath);
        uploadHeaderHelper.uploadFile(file);
        uploadHeaderHelper.setUpLoadCallBack(new UploadHelper.UpLoadCallBack() {
            @Override
            public void onSuccess(String url) {
                if (getView() != null) {
                    getView().upLoadVideoSuccess(url);
                }
            }

            @Override
            public void onFailure() {
            }
        });

    }

    /**
     * Sends the submit value as given, under the key submit, together with the schedule id.
     */
    public void submitSparringCourseHomework(String submit, String courseScheduleId) {
        if (getView() != null) {
            getView().showLoading();
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.putOpt("courseScheduleId", courseScheduleId);
            jsonObject.putOpt("submit", submit);
        } catch (JSONException e) {
            // If a put fails, the request still goes out with whatever fields were added before
            // the failure.
            e.printStackTrace();
        }

        addSubscribe(create(APIService.class).submitSparringCourseHomework(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())),
                new BaseObserver<Object>(getView()) {
                    @Override
                    protected void onSuccess(Object o) {
                        if (getView() != null) {
                            // The success callback takes no data; the view is only told that the
                            // submission was accepted.
                            getView().submitSparringCourseHomeworkSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
