/*
 * queryLiveCourse takes a query-all flag, student id, status string, page and page size. Results
 * and errors both come back tagged with the page number.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.bean.LiveCourseListBean;

/**
 * 课程页面列表相关
 *
 */

public interface LiveCourseContract {
    interface LiveCourseView extends BaseView {

        // 直播课获取成功
        void onGetLiveCourseSuccess(int page, LiveCourseListBean liveCourseListBean);
        // 课程页面获取课程失败
        void onGetCourseError(int page);

    }

    interface Presenter {

        // 获取直播课
        void queryLiveCourse(boolean isQueryAll,String studentId,String status,int page,int pageSize);

    }
}
