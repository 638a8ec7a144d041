/*
 * Wraps UserRepository.login for the UI. Each call returns its own StateLiveData that moves from
 * loading to success or failed. The LoginResult goes into one shared LiveData read through
 * getLoginResult, so an observer watches the returned state for the outcome and the shared
 * LiveData for the data. setVideoResolution passes straight through to the RtcManager singleton.
 */
package com.midalix.live_teaching.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.midalix.live_teaching.common.ResultCallback;
import com.midalix.live_teaching.common.StateLiveData;
import com.midalix.live_teaching.model.LoginResult;
import com.midalix.live_teaching.model.RequestState;
import com.midalix.live_teaching.repository.UserRepository;
import com.midalix.live_teaching.rtc.RtcManager;
import com.midalix.live_teaching.rtc.VideoResolution;

/**
 * 登录
 */
public class LoginViewModel extends AndroidViewModel {

    private UserRepository userRepository;

    /**
     * Shared by every login call, so a later successful login replaces the earlier result for all
     * observers.
     */
    private MutableLiveData<LoginResult> loginResultLiveData = new MutableLiveData<>();


    public LoginViewModel(@NonNull Application application) {
        super(application);
        this.userRepository = new UserRepository(application.getApplicationContext());
    }


    public LiveData<RequestState> login(String roomId, boolean isListener, String userName) {
        // A new instance per call means each caller sees only its own request's states; loading is
        // set before the repository is called.
        StateLiveData loginState = new StateLiveData();
        loginState.loading();
        userRepository.login(roomId, isListener, userName, new ResultCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // postValue is used because the callback thread is not assumed to be the main
                // thread.
                loginResultLiveData.postValue(result);
                loginState.success();
            }

            @Override
            public void onFail(int errorCode, String errorStr) {
                // Only the error code reaches the state; errorStr is dropped here.
                loginState.failed(errorCode);
            }
        });
        return loginState;
    }


    public LiveData<LoginResult> getLoginResult() {
        return loginResultLiveData;
    }

    public void setVideoResolution(VideoResolution resolution) {
        RtcManager.getInstance().setVideoResolution(resolution);
    }
}
