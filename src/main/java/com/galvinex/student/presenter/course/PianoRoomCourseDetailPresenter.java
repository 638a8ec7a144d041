/*
 * Fetches the homework for one piano-room lesson after showing loading, and reports either the
 * result or a failure to the view.
 */
package com.galvinex.student.presenter.course;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.PianoRoomCourseHomeworkBean;
import com.galvinex.student.contract.PianoRoomCourseDetailContract;

public class PianoRoomCourseDetailPresenter extends BasePresenter<PianoRoomCourseDetailContract.PianoRoomCourseDetailView> implements PianoRoomCourseDetailContract.Presenter {

    @Override
    public void getPianoRoomCourseInfo(String courseId) {

        if (getView() != null) {
            getView().showLoading();
        }

        // The course id goes straight into the API call, with no JSON body.
        addSubscribe(create(APIService.class).getPianoRoomCourseHomework(courseId), new BaseObserver<PianoRoomCourseHomeworkBean>(getView()) {
            @Override
            protected void onSuccess(PianoRoomCourseHomeworkBean pianoRoomCourseHomeworkBean) {

                // The view is re-checked because the reply may arrive when getView() already
                // returns null.
                if (getView() != null) {
                    getView().getPianoRoomCourseSuccess(pianoRoomCourseHomeworkBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure also calls a dedicated view error method after the base observer's
                // handling.
                if (getView() != null) {
                    getView().getPianoRoomCourseHomeworkError();
                }
            }
        });
    }
}
