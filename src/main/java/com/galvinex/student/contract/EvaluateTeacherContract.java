/*
 * The presenter declares no requests, and the view only has a success callback for a
 * sparring-course comment.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;

/**
 * 评价老师
 *
 */
public interface EvaluateTeacherContract {
    interface Presenter {
    }

    interface EvaluateTeacherView extends BaseView {
        // 提交陪练课评价成功
        void submitSparringCourseTeacherCommentSuccess();
    }
}
