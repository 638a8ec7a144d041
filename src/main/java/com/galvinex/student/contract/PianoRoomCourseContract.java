/*
 * queryPianoRoomCourseList takes a query-all flag, student id, status, page and page size. The
 * list bean and the error both come back with the page number, so each response matches its
 * request.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.bean.PianoRoomCourseListBean;

/**
 * 钢琴房课程相关
 *
 */

public interface PianoRoomCourseContract {
    interface PianoRoomCourseView extends BaseView {

        // 获取课程成功
        void onGetPianoRoomCourseListSuccess(int page, PianoRoomCourseListBean pianoRoomCourseListBean);

        // 获取课程失败
        void onGetCourseError(int page);
    }

    interface Presenter {

        // 获取课程
        void queryPianoRoomCourseList(boolean isQueryAll,String studentId,String status,int page,int pageSize);

    }
}
