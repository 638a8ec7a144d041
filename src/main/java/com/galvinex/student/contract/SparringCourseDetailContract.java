/*
 * Sparring-course detail screen. The presenter has five requests, all keyed by course id and all
 * but the homework fetch also by student id. Each request is answered by a view success callback,
 * and only the two fetches have error callbacks.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.bean.SparringCourseCommentBean;
import com.galvinex.student.bean.SparringCourseHomeworkBean;

/**
 * 陪练课详情
 *
 */
public interface SparringCourseDetailContract {
    /**
     * submitSparringCourseComment is the only request that carries free text. Its success callback
     * is submitSparringCourseTeacherCommentSuccess, the same name EvaluateTeacherView declares.
     */
    interface Presenter {
        // 获取陪练课作业详情
        void getSparringCourseHomework(String courseId);
        // 获取陪练课作业点评
        void getSparringCourseComment(String courseId, String studentId);
        // 提交陪练课作业
        void submitSparringCourseHomework(String courseId, String studentId);
        // 陪练课作业提交点评
        void submitSparringCourseHomeworkComment(String courseId, String studentId);
        // 提交陪练课学员点评
        void submitSparringCourseComment(String courseId,String studentId,String comment);

    }

    /**
     * The homework and comment fetches each pair a bean-carrying success with an argument-less
     * error, while the three submissions report success only.
     */
    interface SparringCourseDetailView extends BaseView {
        // 获取陪练课作业详情成功
        void getSparringCourseHomeworkSuccess(SparringCourseHomeworkBean sparringCourseHomeworkBean);
        // 获取陪练课作业失败
        void getSparringCourseHomeworkError();
        // 获取陪练课点评详情成功
        void getSparringCourseCommentSuccess(SparringCourseCommentBean sparringCourseCommentBean);
        // 获取陪练课点评详情失败
        void getSparringCourseCommentError();
        // 提交陪练课作业成功
        void submitSparringCourseHomeworkSuccess();
        // 提交陪练课作业点评成功
        void submitSparringCourseHomeworkCommentSuccess();
        // 提交陪练课学员点评成功
        void submitSparringCourseTeacherCommentSuccess();
    }
}
