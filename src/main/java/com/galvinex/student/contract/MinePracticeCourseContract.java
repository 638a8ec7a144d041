/*
 * queryPracticeCourse takes the same parameters as the live and piano-room queries: a query-all
 * flag, student id, status, page and page size. Both outcomes carry the page number back.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.bean.PracticeCourseListBean;

/**
 * 陪练课列表获取相关
 *
 */

public interface MinePracticeCourseContract {
    interface MinePracticeCourseView extends BaseView {

        // 获取课程成功
        void onGetPracticeCourseSuccess(int page, PracticeCourseListBean practiceCourseListBean);
        // 获取课程失败
        void onGetCourseError(int page);
    }

    interface Presenter {

        // 获取课程
        void queryPracticeCourse(boolean isQueryAll,String studentId,String status,int page,int pageSize);
    }
}
