/*
 * getPianoRoomCourseInfo takes a course id and on success delivers a PianoRoomCourseHomeworkBean.
 * The only error callback is named for homework rather than for course info.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.bean.PianoRoomCourseHomeworkBean;

/**
 * 钢琴房课程详情获取
 *
 */

public interface PianoRoomCourseDetailContract {
    interface PianoRoomCourseDetailView extends BaseView {

        // 获取钢琴房课程详情成功
        void getPianoRoomCourseSuccess(PianoRoomCourseHomeworkBean pianoRoomCourseHomeworkBean);

        // 获取钢琴房课程作业失败
        void getPianoRoomCourseHomeworkError();
    }

    interface Presenter {

        // 获取钢琴房课程详情
        void getPianoRoomCourseInfo(String courseId);

    }
}
