/*
 * The presenter is empty, while the view declares four callbacks: video upload URL, homework
 * submission, homework details and comment details. Three of these match SparringCourseDetailView
 * callbacks by name and parameter type.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.bean.SparringCourseCommentBean;
import com.galvinex.student.bean.SparringCourseHomeworkBean;

/**
 * 陪练课详情
 *
 */
public interface PracticeCourseDetailContract {
    interface Presenter {

    }

    interface PracticeCourseDetailView extends BaseView {
        // 上传视频成功
        void upLoadVideoSuccess(String url);
        // 提交陪练课作业成功
        void submitSparringCourseHomeworkSuccess();
        // 获取作业详情接口
        void getSparringCourseHomeworkSuccess(SparringCourseHomeworkBean sparringCourseHomeworkBean);
        // 获取点评详情接口
        void getSparringCourseCommentSuccess(SparringCourseCommentBean sparringCourseCommentBean);

    }
}
