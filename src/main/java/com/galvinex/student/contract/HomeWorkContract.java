/*
 * The homework list view gets either a page of results or a failure for that page, and the
 * presenter declares nothing.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.bean.HomeworkListBean;

/**
 * 作业列表
 *
 */
public interface HomeWorkContract {
    interface Presenter {
    }

    interface HomeWorkView extends BaseView {

        void queryHomeworkListSuccess(int page,HomeworkListBean bean);

        void queryHomeworkListError(int page);

    }
}
