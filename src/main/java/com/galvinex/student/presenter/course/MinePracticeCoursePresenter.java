/*
 * Loads one page of the student's practice lessons for a month, filtered by status and optionally
 * by subject, and returns the page or the failure to the view. The filters go into a JSON body
 * that is posted through the API service. Both callbacks pass back the requested page number so
 * the view can tell which request finished.
 */
package com.galvinex.student.presenter.course;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.PracticeCourseListBean;
import com.galvinex.student.contract.MinePracticeCourseContract;

import org.json.JSONException;
import org.json.JSONObject;

public class MinePracticeCoursePresenter extends BasePresenter<MinePracticeCourseContract.MinePracticeCourseView> implements MinePracticeCourseContract.Presenter {

    @Override
    public void queryPracticeCourse(boolean isShowLoading, String classMonth, String status, int subjectId, int page) {

        // Loading is shown only when isShowLoading is true and a view is attached.
        if (isShowLoading && getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("classMonth", classMonth);
            // Unlike the live-course query, status is sent even when it is zero-length. Only a
            // null status is dropped, by putOpt.
            jsonObject.putOpt("status", status);
            // A subjectId of 0 stands for every subject and leaves subjectId out of the body. Any
            // other value, such as 5, is sent as is.
            if (subjectId != 0) {
                jsonObject.putOpt("subjectId", subjectId);
            }
            jsonObject.putOpt("page", page);
            // The page size is fixed at 10.
            jsonObject.putOpt("rows",  10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).queryStudentPracticeCourse(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())),
                new BaseObserver<PracticeCourseListBean>(getView()) {
                    @Override
                    protected void onSuccess(PracticeCourseListBean practiceCourseListBean) {
                        if (getView() != null) {
                            // The page number captured from the call is handed back with the list.
                            getView().onGetPracticeCourseSuccess(page, practiceCourseListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view learns which page failed, after the base observer's own error
                        // handling.
                        if (getView() != null) {
                            getView().onGetCourseError(page);
                        }
                    }
                });
    }
}
