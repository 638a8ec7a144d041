/*
 * queryVideoCourse is paged like the other course lists but takes no status. Success gives a
 * SelectMyGroupBean, and both outcomes carry the page number.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.bean.SelectMyGroupBean;

/**
 * 录播课相关
 */
public interface VideoCourseContract {

    interface VideoCourseView extends BaseView {

        void onGetVideoCourseSuccess(int page, SelectMyGroupBean selectMyGroupBean);

        void onGetCourseError(int page);

    }

    interface Presenter {

        // 获取录播课
        void queryVideoCourse(boolean isQueryAll, String studentId, int page, int pageSize);


    }
}
