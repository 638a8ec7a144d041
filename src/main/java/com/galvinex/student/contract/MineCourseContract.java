/*
 * The view receives a subject list, yet the presenter declares no request that produces it.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.bean.QuerySubjectBean;

import java.util.List;

/**
 * 我的课程相关
 *
 */

public interface MineCourseContract {
    interface MineCourseView extends BaseView {

        // 获取科目 成功
        void querySubjectItemSuccess(List<QuerySubjectBean> querySubjectBeanList);
    }

    interface Presenter {

    }
}
