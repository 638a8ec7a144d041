/*
 * Backs the personal settings screen. queryUserInfo loads the student profile, submitSetDetail
 * posts edited details as JSON, and upLoadImage sends a local file through UploadHelper. The two
 * network calls show loading and hide it in onComplete. The upload shows no loading and reports
 * through its callback, so the view gets either upLoadImageSuccess with a path or
 * upLoadImageFailure.
 */
package com.galvinex.student.presenter.mine;

import android.app.Activity;

import com.galvinex.base.constanst.UploadConstants;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.base.utils.helper.upload.UploadHelper;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.StudentUserInfo;
import com.galvinex.student.contract.PersonalSettingContract;
import com.galvinex.usercenter.bean.SetDetailBean;

import java.io.File;

public class PersonalSettingPresenter extends BasePresenter<PersonalSettingContract.PersonalSettingView> implements PersonalSettingContract.Presenter {

    @Override
    public void queryUserInfo() {
        getView().showLoading();
        // There is no onError override here, so failures reach only the base observer and the view
        // gets no error callback.
        addSubscribe(create(APIService.class).queryUserInfo(), new BaseObserver<StudentUserInfo>(getView()) {
            @Override
            protected void onSuccess(StudentUserInfo data) {
                if (getView() != null) {
                    getView().queryUserInfoSuccess(data);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().hideLoading();
            }
        });
    }

    @Override
    public void submitSetDetail(String str) {
        getView().showLoading();
        // str is wrapped by convertToRequestBodyJson without being parsed or checked here.
        addSubscribe(create(APIService.class).submitSetDetail(RequestBodyUtil.convertToRequestBodyJson(str)), new BaseObserver<SetDetailBean>(getView()) {
            @Override
            protected void onSuccess(SetDetailBean data) {
                if (getView() != null) {
                    getView().submitSetDetailSuccess(data);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void upLoadImage(Activity context, String filePath) {
        // A new UploadHelper is created on each call with the UPLOAD_TYPE_OTHER type, so each
        // upload has its own helper and callback.
        UploadHelper uploadHelper = new UploadHelper(context, UploadConstants.UPLOAD_TYPE_OTHER);
        uploadHelper.uploadFile(new File(filePath));
        // Results come back only through this callback: a path string on success, nothing on
        // failure.
        uploadHelper.setUpLoadCallBack(new UploadHelper.UpLoadCallBack() {
            @Override
            public void onSuccess(String path) {
                if (getView() != null) {
                    getView().upLoadImageSuccess(path);
                }
            }

            @Override
            public void onFailure() {
                if (getView() != null) {
                    getView().upLoadImageFailure();
                }
            }
        });
    }
}
