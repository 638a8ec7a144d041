/*
 * Loads one page of the student's piano-room lessons for a month, filtered by status and
 * optionally by subject, and returns the page or the failure to the view. The filters become a
 * JSON body that is posted through the API service. Both callbacks carry the requested page number
 * so the view can match the reply to its page.
 */
package com.galvinex.student.presenter.course;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.PianoRoomCourseListBean;
import com.galvinex.student.contract.PianoRoomCourseContract;

import org.json.JSONException;
import org.json.JSONObject;

public class PianoRoomCoursePresenter extends BasePresenter<PianoRoomCourseContract.PianoRoomCourseView> implements PianoRoomCourseContract.Presenter {

    @Override
    public void queryPianoRoomCourseList(boolean isShowLoading, String classMonth, String status, int subjectId, int page) {

        // Loading is shown only on request, and only when a view is attached.
        if (isShowLoading && getView() != null) {
            getView().showLoading();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("classMonth", classMonth);
            // A zero-length status is still sent. Only a null status is skipped by putOpt.
            jsonObject.putOpt("status", status);
            // A subjectId of 0 means all subjects, so no subjectId key is written.
            if (subjectId != 0) {
                jsonObject.putOpt("subjectId", subjectId);
            }
            jsonObject.putOpt("page", page);
            // The page size is fixed at 10 rows.
            jsonObject.putOpt("rows", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addSubscribe(create(APIService.class).getPianoRoomCourseList(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())),
                new BaseObserver<PianoRoomCourseListBean>(getView()) {
                    @Override
                    protected void onSuccess(PianoRoomCourseListBean pianoRoomCourseListBean) {
                        if (getView() != null) {
                            // The page number captured from the call is passed back with the list.
                            getView().onGetPianoRoomCourseListSuccess(page, pianoRoomCourseListBean);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base observer's handling, the view is told which page failed.
                        if (getView() != null) {
                            getView().onGetCourseError(page);
                        }
                    }
                });
    }
}
