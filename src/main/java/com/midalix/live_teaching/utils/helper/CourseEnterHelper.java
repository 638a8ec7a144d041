/*
 * Starts a live class for a subject. A debounced tap requests the audio-settings, microphone and
 * camera permissions through RxPermissions. If all are granted, prepareOpenCourseRoom checks that
 * the RongIM client is connected, picks a video resolution level from the subject name and logs in
 * through UserRepository. On success it routes to LiveActivity with ARouter, passing the
 * LoginResult. A refused permission opens a dialog that leads to the app's settings screen, and a
 * failed login shows a toast.
 */
package com.midalix.live_teaching.utils.helper;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.utils.PermissionUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.widgets.dialog.CommonConfirmDialog;
import com.galvinex.usercenter.helper.UserHelper;
import com.midalix.live_teaching.common.ResultCallback;
import com.midalix.live_teaching.model.LoginResult;
import com.midalix.live_teaching.repository.UserRepository;
import com.midalix.live_teaching.rtc.RtcManager;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.rong.imlib.RongIMClient;

public class CourseEnterHelper {

    /**
     * Subject names are compared with exact string equality against these two constants, so only
     * an identical name gets the separate resolution level.
     */
    public static final String SNARE_DRUM = "小军鼓";
    public static final String FLUTE = "长笛";

    /**
     * 启动课堂
     */
    public static void start(FragmentActivity activity, String sealClassId, String subjectName) {
        // A repeated tap inside UiUtils' fast-click window returns here, so a burst of taps starts
        // at most one permission request and login.
        if (UiUtils.isFastClick())
            return;
        checkPermission(activity, sealClassId, subjectName);
    }


    private static void checkPermission(FragmentActivity activity, String sealClassId, String subjectName) {
        // RxPermissions emits a single boolean for the whole request, and it is true only when all
        // three permissions are granted; one refusal sends the user to the tip dialog.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        prepareOpenCourseRoom(activity, sealClassId, subjectName);
                    } else {
                        showTipDialog(activity);
                    }
                });
    }


    /**
     * 准备开启课堂
     * <p>
     * 需已连接融云
     */
    private static void prepareOpenCourseRoom(Activity activity, String sealClassId, String subjectName) {

        // Resolution setup, login and navigation happen only while RongIM reports CONNECTED; any
        // other status just shows a toast and leaves the user where they are.
        if (RongIMClient.getInstance().getCurrentConnectionStatus() ==
                RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {

            //长笛和小军鼓使用单独的分辨率档位
            if (!TextUtils.isEmpty(subjectName) && (subjectName.equals(SNARE_DRUM) || subjectName.equals(FLUTE))) {
                RtcManager.getInstance().setVideoResolution(0, activity);
            } else {
                RtcManager.getInstance().setVideoResolution(3, activity);
            }

            UserRepository repository = new UserRepository(activity);
            // The false fills the slot LoginViewModel passes as isListener. The user name comes
            // from UserHelper rather than from the caller.
            repository.login(sealClassId, false, UserHelper.getUserName(), new ResultCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {

                    // The LoginResult travels as a Serializable extra, and the camera flag is
                    // false, so LiveActivity receives everything it needs from this bundle.
                    ARouter.getInstance().
                            build("/daya/live_teaching/ui/LiveActivity").
                            withSerializable("extra_login_result", loginResult).
                            withBoolean("extra_open_camera", false).
                            navigation();
                }

                @Override
                public void onFail(int errorCode, String errorStr) {
                    // The toast is posted with runOnUiThread, so it shows on the main thread
                    // whichever thread calls onFail.
                    if (activity != null)
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A server message is shown as it is; an empty or null message
                                // falls back to the fixed text with the numeric code appended, for
                                // example code 500 ends the text with ":500".
                                if (!TextUtils.isEmpty(errorStr)) {
                                    ToastUtil.getInstance().show(activity, errorStr);
                                } else {
                                    ToastUtil.getInstance().show(activity, "加入课堂失败,请重试；错误码:" + errorCode);
                                }
                            }
                        });
                }

            });


        } else {
            ToastUtil.getInstance().show(activity, "聊天服务未连接,进入教室异常");
        }
    }


    private static void showTipDialog(Activity activity) {
        // The dialog is shown before its text and listener are set. Confirming only opens the
        // app's own settings page, and a new attempt needs another tap on start.
        CommonConfirmDialog confirmDialog = new CommonConfirmDialog(activity);
        confirmDialog.show();
        confirmDialog.setContent("加入课堂需要开启音视频相关权限");
        confirmDialog.setConfirmText("去设置");
        confirmDialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.toSelfSetting(activity);
            }
        });
    }


}
