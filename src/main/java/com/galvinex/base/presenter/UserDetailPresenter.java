/*
 * Fetches a student's profile by IM user id and recent practice by user id. Each request picks
 * either the teacher-client or the student-client endpoint, and each successful answer goes to the
 * attached view.
 */
package com.galvinex.base.presenter;

import com.galvinex.base.bean.RecentPracticeBean;
import com.galvinex.base.bean.UserDetailInfoBean;
import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.contract.UserDetailContract;
import com.galvinex.base.data.api.UploadApi;
import com.galvinex.base.rx.BaseObserver;

/**
 * Loads a student's profile (by IM user id) and the music sheets the student practised recently,
 * from the student or teacher server as the client is.
 */
public class UserDetailPresenter extends BasePresenter<UserDetailContract.UserDetailView>
        implements UserDetailContract.Presenter {

    @Override
    public void getUserDetail(String rongCloudUserId) {
        UploadApi api = create(UploadApi.class);
        // isTeacherClient returns false in this build's BaseApplication, so queryStuDetail is the
        // request sent; the teacher-side request is built only on the other branch.
        addSubscribe(BaseApplication.Companion.isTeacherClient()
                        ? api.queryStuDetailFromTeacher(rongCloudUserId) : api.queryStuDetail(rongCloudUserId),
                new BaseObserver<UserDetailInfoBean>(getView()) {
                    @Override
                    protected void onSuccess(UserDetailInfoBean data) {
                        // This is skipped after detachView, when there is no view to update.
                        if (isViewAttached()) {
                            getView().getUserDetailSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void getUserRecentPractice(String userId) {
        UploadApi api = create(UploadApi.class);
        // This is the same choice as for the profile: the student endpoint unless the client is a
        // teacher client.
        addSubscribe(BaseApplication.Companion.isTeacherClient()
                        ? api.queryStuRecentPracticeFromTeacher(userId) : api.queryStuRecentPractice(userId),
                new BaseObserver<RecentPracticeBean>(getView()) {
                    @Override
                    protected void onSuccess(RecentPracticeBean data) {
                        if (isViewAttached()) {
                            getView().getRecentPracticeSuccess(data);
                        }
                    }
                });
    }
}
