/*
 * Pairs a course-table view with its presenter. The month query takes a date string and answers
 * with a list of date strings or an error callback. The single-day query takes a Date and has only
 * a success callback.
 */
package com.galvinex.student.constants;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.bean.CourseTableDataBean;

import java.util.Date;
import java.util.List;

/**
 * 课程表相关
 *
 */

public interface CourseTableContract {
    interface CourseTableView extends BaseView {

        // 获取课程日期 成功
        void onGetCourseDateByMonthSuccess(List<String> courseDate);
        // 获取课程日期 失败
        void onGetCourseDateByMonthError();
        // 获取某日课程 成功
        void onGetCourseSchedulesWithDateSuccess(CourseTableDataBean courseTableDataBean);
    }


    interface Presenter {

        // 获取课程日期
        void getCourseScheduleDateByMonth(String date);
        // 获取某日课程
        void getCourseSchedulesWithDate(Date date);

    }
}
