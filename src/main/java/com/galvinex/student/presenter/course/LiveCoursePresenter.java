/*
 * Loads one page of a student's live lessons for a date, optionally narrowed by lesson state and
 * subject, and hands either the page or the failure to the view. The filters become a JSON body
 * that is posted through the API service. Both callbacks receive the requested page number, so the
 * view can match each reply to its request.
 */
package com.galvinex.student.presenter.course;

import android.text.TextUtils;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.LiveCourseListBean;
import com.galvinex.student.contract.LiveCourseContract;
import com.galvinex.usercenter.helper.UserHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveCoursePresenter extends BasePresenter<LiveCourseContract.LiveCourseView> implements LiveCourseContract.Presenter {

    @Override
    public void queryLiveCourse(boolean isShowLoading, String classDate, String status, int subjectId, int page) {
        // The loading indicator is shown only when the caller asks for it, for example on a first
        // load but not on a quiet refresh.
        if (isShowLoading && getView() != null) {
            getView().showLoading();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("classDate", classDate);
            // TextUtils.isEmpty is true for null or a zero-length string, so either one means no
            // state filter and the courseState key is omitted.
            if (!TextUtils.isEmpty(status)) {
                jsonObject.putOpt("courseState", status);
            }
            // A subjectId of 0 means no subject filter. For example, 0 sends no subjectId key,
            // while 3 sends "subjectId":3.
            if (subjectId != 0) {
                jsonObject.putOpt("subjectId", subjectId);
            }
            jsonObject.putOpt("page", page);
            // The page size is fixed at 10 rows per request.
            jsonObject.putOpt("rows", 10);
            // The student id comes from UserHelper rather than from a parameter, so a caller
            // cannot choose which student is queried.
            jsonObject.putOpt("studentId", UserHelper.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addSubscribe(create(APIService.class).getLiveCourses(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())),
                new BaseObserver<LiveCourseListBean>(getView()) {
                    @Override
                    protected void onSuccess(LiveCourseListBean liveCourseListBean) {
                        if (getView() != null) {
                            getView().onGetLiveCourseSuccess(page ,liveCourseListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base observer's own error handling, the view is told which
                        // page failed.
                        super.onError(e);
                        if (getView() != null){
                            getView().onGetCourseError(page);
                        }
                    }
                });
    }
}
