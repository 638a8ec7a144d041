/*
 * Loads one page of video lesson groups, optionally for a single subject, and returns the page or
 * the failure to the view. Every request body carries fixed platform and version fields plus
 * paging values. Both callbacks carry the requested page number so the view can tell which page
 * the reply belongs to.
 */
package com.galvinex.student.presenter.course;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.SelectMyGroupBean;
import com.galvinex.student.contract.VideoCourseContract;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoCoursePresenter extends BasePresenter<VideoCourseContract.VideoCourseView> implements VideoCourseContract.Presenter {
    @Override
    public void queryVideoCourse(boolean isShowLoading, String studentId, int subjectId, int page) {

        // Loading is shown only when the caller asks for it and a view is attached.
        if (isShowLoading && getView() != null) {
            getView().showLoading();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // A subjectId of 0 means every subject and adds no subjectId key. For example, 2 sends
            // "subjectId":2.
            if (subjectId != 0) {
                jsonObject.putOpt("subjectId", subjectId);
            }
            // The fixed platform "android" and version "1" are sent with every request.
            jsonObject.putOpt("platform", "android");
            jsonObject.putOpt("version", "1");
            jsonObject.putOpt("page", page);
            // The page size is fixed at 10 rows.
            jsonObject.putOpt("rows", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addSubscribe(create(APIService.class).selectMyGroup(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())),
                new BaseObserver<SelectMyGroupBean>(getView()) {
                    @Override
                    protected void onSuccess(SelectMyGroupBean selectMyGroupBean) {
                        if (getView() != null) {
                            // The page number captured from the call is passed back with the
                            // result.
                            getView().onGetVideoCourseSuccess(page, selectMyGroupBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() != null) {
                            // After the base observer's handling, the view is told which page
                            // failed.
                            getView().onGetCourseError(page);
                        }
                    }
                });
    }

}
