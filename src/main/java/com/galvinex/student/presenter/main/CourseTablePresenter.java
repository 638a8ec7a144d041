/*
 * Backs a course timetable. One request fetches the dates in a month that have courses, and
 * another fetches the schedules for a single day. Both send a one-field JSON body through
 * addSubscribe and report results only through view callbacks. Only the month request also tells
 * the view about a failure.
 */
package com.galvinex.student.presenter.main;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.CourseTableDataBean;
import com.galvinex.student.constants.CourseTableContract;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseTablePresenter extends BasePresenter<CourseTableContract.CourseTableView> implements CourseTableContract.Presenter {

    @Override
    public void getCourseScheduleDateByMonth(String date) {
        if (getView() != null) {
            getView().showLoading();
        }
        JSONObject object = new JSONObject();
        try {
            // The month string goes out unchanged as classMonth, so its format is whatever the
            // caller passes; a null value drops the key.
            object.putOpt("classMonth", date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).getCourseScheduleDateByMonth(RequestBodyUtil.convertToRequestBodyJson(object.toString())), new BaseObserver<List<String>>(getView()) {

            @Override
            protected void onSuccess(List<String> data) {
                if (getView() != null) {
                    // The list holds date strings exactly as the server returns them; the
                    // presenter does not parse them.
                    getView().onGetCourseDateByMonthSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    getView().onGetCourseDateByMonthError();
                }
            }
        });
    }

    @Override
    public void getCourseSchedulesWithDate(Date date) {
        if (getView() != null) {
            getView().showLoading();
        }
        JSONObject object = new JSONObject();
        try {
            // Before sending, the day is formatted with the pattern yyyy-MM-dd, which gives a
            // four-digit year, a two-digit month and a two-digit day joined by hyphens.
            object.putOpt("classDate", TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // There is no onError override here, so a failed day request is handled only by
        // BaseObserver's own error path.
        addSubscribe(create(APIService.class).getCourseSchedulesWithDate(RequestBodyUtil.convertToRequestBodyJson(object.toString())), new BaseObserver<CourseTableDataBean>(getView()) {

            @Override
            protected void onSuccess(CourseTableDataBean data) {
                if (getView() != null) {
                    getView().onGetCourseSchedulesWithDateSuccess(data);
                }
            }
        });
    }

}
