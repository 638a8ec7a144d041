/*
 * The presenter loads StudentUserInfo, submits details as a string, and uploads an image from a
 * file path using an Activity. Only the upload has a failure callback, and its success returns an
 * image path string.
 */
package com.galvinex.student.contract;

import android.app.Activity;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.bean.StudentUserInfo;
import com.galvinex.usercenter.bean.SetDetailBean;

/**
 * 设置个人信息
 *
 */
public interface PersonalSettingContract {
    /**
     * Requests of the screen.
     */
    interface Presenter {
        void queryUserInfo();
        void submitSetDetail(String str);
        void upLoadImage(Activity context, String filePath);
    }

    interface PersonalSettingView extends BaseView {
        void submitSetDetailSuccess(SetDetailBean setDetailBean);

        void queryUserInfoSuccess(StudentUserInfo studentUserInfo);

        void upLoadImageSuccess(String imagePath);

        void upLoadImageFailure();
    }
}
