/*
 * The homework detail view receives the detail bean, an uploaded video's URL, and a submission
 * confirmation; the presenter is empty.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.bean.HomeworkDetailBean;

/**
 * 作业详情
 *
 */
public interface HomeWorkDetailContract {
    interface Presenter {
    }

    interface HomeWorkDetailView extends BaseView {

        void getDetailInfoSuccess(HomeworkDetailBean bean);

        void upLoadVideoSuccess(String url);

        void submitCourseHomeworkSuccess();
    }
}
