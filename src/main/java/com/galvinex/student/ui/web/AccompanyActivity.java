/*
 * Hosts a web page inside a fragment and lets that page drive a video recorder through listener
 * callbacks: open or close the camera, start and end a capture, set an accompaniment URL and ask
 * for the recording to be uploaded. A finished recording goes from the camera listener either
 * through download-and-mix with the accompaniment or straight to the gallery save. Upload results
 * are sent back to the page as JSON through the fragment, reusing the request object kept in
 * baseJsonObject. The callbacks share the path and URL fields, so startCapture must run before
 * videoUpdate can find a file. A music service starts with the page and is stopped in onDestroy.
 */
package com.galvinex.student.ui.web;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.galvinex.base.callback.ResultCallback;
import com.galvinex.base.service.PlayMusicService;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.FileUtils;
import com.galvinex.base.utils.MyFileUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.helper.WebParamsHelper;
import com.galvinex.base.utils.helper.upload.UploadHelper;
import com.galvinex.student.R;
import com.galvinex.student.databinding.ActivityAccompanyBinding;
import com.galvinex.student.helper.AccompanyHelper;
import com.galvinex.student.presenter.web.AccompanyPresenter;
import com.galvinex.usercenter.helper.UserHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.wonderkiln.camerakit.CameraView;
import com.wonderkiln.camerakit.events.CameraKitError;
import com.wonderkiln.camerakit.events.CameraKitEvent;
import com.wonderkiln.camerakit.events.CameraKitEventListener;
import com.wonderkiln.camerakit.events.CameraKitImage;
import com.wonderkiln.camerakit.events.CameraKitVideo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Route path under which ARouter opens this activity.
 */
@Route(path = "/ui/activity/web/AccompanyActivity")
public class AccompanyActivity extends BaseMVPActivity<ActivityAccompanyBinding, AccompanyPresenter> {

    public static final String TAG = "AccompanyActivity";
    private final int PORTRAIT_REQUEST_CODE = 1002;
    /**
     * Matched in onActivityResult, where it is checked before the other request codes.
     */
    private final int ADD_ACCOMPANIMENT_CODE = 1003;

    /**
     * 录制视频
     */
    private View cameraGroupView;
    /**
     * Null until openCamera inflates the recorder layout and null again after closeCamera, so
     * every camera step checks it first.
     */
    CameraView cameraView;
    FrameLayout camera;//相机

    /**
     * webview相关
     */
    FrameLayout fl_webview;
    private Intent intentOne;

    /**
     * Passed to MyFileUtils.getPublicDirectory to pick the folder for each new recording.
     */
    private String videoDerectoryName = "/galvinexTaskVideo";
    private String webViewUrl;
    private AccompanyFragment accompanyFragment;
    /**
     * Request object from the page's latest videoUpdate; its "content" object is edited in place
     * and sent back when the upload succeeds or fails.
     */
    private JSONObject baseJsonObject;
    /**
     * Target path chosen by startCapture and checked by videoUpdate; a successful mix replaces it
     * with the mixed file, so the mixed video is what gets uploaded.
     */
    private String recordVideFilePath;//录制的视频路径
    /**
     * Path the camera reported in onVideo; both mix failure branches fall back to it.
     */
    private String filePath; //录制的视频路径
    /**
     * Set by onDownloadAccompaniment; a non-empty value makes onVideo mix before saving.
     */
    private String accompanimentUrl;//伴奏地址
    /**
     * URL-encoded user token appended to the page URL.
     */
    private String authorization;

    @Override
    protected void initView() {

        /**
         * 相机
         */
        camera = viewBinding.camera;

        /**
         * webview相关
         */
        fl_webview = viewBinding.flWebview;
        Intent intent = getIntent();
        // The "web_url" extra wins; "url" is read only when it is empty.
        String urls = intent.getStringExtra("web_url");

        if (TextUtils.isEmpty(urls)) {
            urls = intent.getStringExtra("url");
        }

        // Without a URL the activity finishes before any fragment or service is started.
        if (TextUtils.isEmpty(urls)) {
            finish();
            Log.i(TAG, "url can not null");
            return;
        }
        // The default of -1 keeps the declared orientation; only non-negative values are applied.
        int requestedOrientation = intent.getIntExtra("orientation", -1);
        boolean isOpenLight = intent.getBooleanExtra("isOpenLight", false);
        if (isOpenLight) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//常亮灯
        }

        if (requestedOrientation >= 0) {
            setRequestedOrientation(requestedOrientation);
        }

        // Defaults to true, which selects white status bar text through setStatusBarColor.
        boolean statusBarTextColor = intent.getBooleanExtra("statusBarTextColor", true);

        setStatusBarTextColor(statusBarTextColor);

        webViewUrl = urls;
        // An empty token becomes null so the next check skips adding the parameter.
        String tempLoginToken = UserHelper.getUserToken();
        if (TextUtils.isEmpty(tempLoginToken)) {
            tempLoginToken = null;
        }
        // Example: page "page?a=1" with token "x y" becomes "page?a=1&Authorization=x+y", since
        // URLEncoder turns a space into "+"; a URL without "?" gets "?Authorization=" instead.
        if (!TextUtils.isEmpty(tempLoginToken)) {
            try {
                authorization = URLEncoder.encode(tempLoginToken, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // 在Url后拼接Authorization参数
            if (urls.contains("?")) {
                webViewUrl = urls
                        + "&Authorization=" + authorization;
            } else {
                webViewUrl = urls
                        + "?Authorization="
                        + authorization;
            }
        }

        // Built from the final URL; the listener is set before the fragment is added, so no page
        // call arrives without it.
        accompanyFragment = AccompanyFragment.newInstance(webViewUrl);
        accompanyFragment.setOnAccompanyListener(new AccompanyFragment.onListener() {

            @Override
            public void openCamera() {//打开摄像头
                // Inflates only once; calling openCamera while the camera is open does nothing.
                if (cameraView == null) {
                    cameraGroupView = LayoutInflater.from(AccompanyActivity.this).inflate(R.layout.record_video_layout, camera, false);
                    camera.addView(cameraGroupView);
                    cameraView = cameraGroupView.findViewById(R.id.camera);
                    cameraView.setVideoQuality(4);
                    cameraView.start();//打开相机
                    // Only onVideo does any work; events, errors and still images are ignored.
                    cameraView.addCameraKitListener(new CameraKitEventListener() {
                        @Override
                        public void onEvent(CameraKitEvent cameraKitEvent) {

                        }

                        @Override
                        public void onError(CameraKitError cameraKitError) {

                        }

                        @Override
                        public void onImage(CameraKitImage cameraKitImage) {

                        }

                        @Override
                        public void onVideo(CameraKitVideo cameraKitVideo) {
                            try {
                                // Returns without saving when checkActivityExist reports false.
                                if (!checkActivityExist()) {
                                    return;
                                }
                                File videoFile = cameraKitVideo.getVideoFile();
                                filePath = videoFile.getPath();
                                // A non-empty accompaniment URL sends the clip through the mix;
                                // otherwise the clip is saved as recorded.
                                if (!TextUtils.isEmpty(accompanimentUrl)) {
                                    //说明有伴奏了
                                    mixMp3AndMp4(accompanimentUrl, filePath);
                                } else {
                                    //无伴奏，直接保存
                                    handleFileResult(filePath);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

                }
            }

            @Override
            public void closeCamera() {//关闭摄像头
                // Stops the preview, removes the inflated layout and clears both references so the
                // next openCamera inflates a fresh one.
                if (cameraView != null) {
                    cameraView.stop();//关闭相机
                    cameraView.destroyDrawingCache();
                    camera.removeView(cameraGroupView);
                    cameraGroupView = null;
                    cameraView = null;
                }
            }

            @Override
            public void startCapture() {//开始拍摄
                if (cameraView != null) {
                    // Names the file VID_yyyyMMdd_HHmmss.mp4 inside the public folder, so two
                    // captures in the same second get the same name.
                    recordVideFilePath = MyFileUtils.getPublicDirectory(videoDerectoryName) + File.separator
                            + "VID_"
                            + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date())
                            + ".mp4";

                    // Recording runs until endCapture calls stopVideo, which then delivers the
                    // file to onVideo.
                    cameraView.captureVideo(new File(recordVideFilePath));
                }

            }

            @Override
            public void videoUpdate(JSONObject object) {//视频更新
                // Kept so the upload callbacks can answer this same request.
                baseJsonObject = object;
                File file = TextUtils.isEmpty(recordVideFilePath) ? null : new File(recordVideFilePath);
                // A missing path or missing file shows a toast and stops; a delete is tried only
                // when a path had been set.
                if (file == null || !file.exists()) {
                    //不存在该文件
                    ToastUtil.getInstance().showShort("未找到该视频，请重试");
                    if (file != null) {
                        MyFileUtils.deleteFile(recordVideFilePath);
                    }
                    return;
                }

                //获取参数
                String bucket = WebParamsHelper.getParams(object, "bucket");
                UploadHelper uploadHelper = new UploadHelper(AccompanyActivity.this,bucket);
                uploadHelper.uploadFile(file);
                uploadHelper.setUpLoadCallBack(new UploadHelper.UpLoadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        //回调H5成功
                        try {
                            // Fills the request's content with type "success", the uploaded URL,
                            // its own uuid and a message, then sends the whole object back through
                            // the fragment; a missing content or uuid throws and is only printed.
                            JSONObject content = baseJsonObject.getJSONObject("content");
                            String uuid = content.getString("uuid");
                            content.put("type", "success");
                            content.put("filePath", url);
                            content.put("uuid", uuid);
                            content.put("message", "上传成功");

                            accompanyFragment.onSendMessage(baseJsonObject.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure() {
                        // Reports the failure to the page with the same request shape before
                        // showing the toast.
                        upLoadFileFaile();
                        ToastUtil.getInstance().showShort("上传失败，请重新选择");
                    }
                });
            }

            /**
             * 下载伴奏
             */
            @Override
            public void onDownloadAccompaniment(String url) {

                // Stored even when empty, which clears any earlier accompaniment; the toast goes
                // through runOnUiThread so it runs on the main thread whatever thread calls this.
                accompanimentUrl = url;
                if (TextUtils.isEmpty(accompanimentUrl)) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.getInstance().showShort("当前曲目无mp3伴奏");
                        }
                    });

                }
            }

            @Override
            public void endCapture() {//结束拍摄
                // If the activity is gone the recording target is deleted and nothing is stopped.
                if (!checkActivityExist()) {
                    FileUtils.delete(recordVideFilePath);
                    return;
                }
                // Acts only while the camera view is shown; the loading dialog stays up until
                // handleFileResult hides it after the file arrives.
                if (cameraView != null && cameraView.getVisibility() == View.VISIBLE) {
                    showLoading("正在处理视频中");

                    // Stops recording one second later; if closeCamera ran in that second, no file
                    // will arrive, so the loading dialog is hidden here instead.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (cameraView != null) {
                                cameraView.stopVideo();
                            } else {
                                hideLoading();
                            }
                        }
                    }, 1_000);
                }

            }

            // Left empty; the activity's own setStatusBarTextColor is used only at startup.
            @Override
            public void setStatusBarTextColor(boolean white) {

            }
        });
        // commitAllowingStateLoss commits even if the activity state was already saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_webview, accompanyFragment).commitAllowingStateLoss();

        // The intent is kept so onDestroy can stop the same service.
        intentOne = new Intent(this, PlayMusicService.class);
        startService(intentOne);
    }


    /**
     * Downloads the accompaniment, passes the local path it yields to AccompanyHelper.startMix
     * together with the recording, and saves the mixed file; if either the download or the mix
     * fails, the unmixed recording in the filePath field is saved instead.
     */
    private void mixMp3AndMp4(String mp3Url, String mp4Url) {
        AccompanyHelper.getInstance().download(mp3Url, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                //下载成功了
                AccompanyHelper.getInstance().startMix(mp4Url, s, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.i(TAG, "混音success:" + s);
                        recordVideFilePath = s;//更新一下
                        handleFileResult(s);

                    }

                    @Override
                    public void onFail(int code, String error) {
                        handleFileResult(filePath);

                    }
                });
            }

            @Override
            public void onFail(int code, String error) {
                handleFileResult(filePath);
            }
        });
    }

    /**
     * Hides the loading dialog shown by endCapture, then saves; the parameter shadows the field of
     * the same name.
     */
    private void handleFileResult(String filePath) {
        hideLoading();
        //保存到图库里面
        saveVideoToGallery(filePath);
    }

    /**
     * The copy runs on a new thread and the toast on the main thread; the returned Disposable is
     * not kept, which the annotation silences.
     */
    @SuppressLint("CheckResult")
    private void saveVideoToGallery(String filePath) {
        Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                Log.i("pq", "saveVideoToGallery:" + Thread.currentThread().getName());
                FileUtils.saveVideoToGallery(getApplicationContext(), filePath);
                emitter.onNext(filePath);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        ToastUtil.getInstance().showShort("保存成功");
                    }
                });
    }


    /**
     * true gives light text through setStatusBarColor, false gives dark text through
     * setStatusBlackBarColor.
     */
    public void setStatusBarTextColor(boolean statusBarTextColor) {
        if (statusBarTextColor) {
            setStatusBarColor();
        } else {
            setStatusBlackBarColor();
        }
    }

    public void setStatusBarColor() {
        // statusBarDarkFont(false, ...) keeps the text light over a transparent bar.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .autoDarkModeEnable(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
    }

    public void setStatusBlackBarColor() {
        // Same setup as setStatusBarColor but with dark text.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .autoDarkModeEnable(false)
                .flymeOSStatusBarFontColor(R.color.common_black)
                .init();
    }


    @Override
    protected ActivityAccompanyBinding getLayoutView() {
        return ActivityAccompanyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected AccompanyPresenter createPresenter() {
        return new AccompanyPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the view again and restarts the preview after one second; the delayed task checks
        // for null again because closeCamera may run in between.
        if (cameraView != null) {
            cameraView.setVisibility(View.VISIBLE);
            //延迟重新启动相机预览
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (cameraView != null) {
                        cameraView.start();
                    }

                }
            }, 1_000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (intentOne != null) {
            stopService(intentOne);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share result is used only on RESULT_OK; the other request codes below are handled
        // whatever the result code.
        if (resultCode == RESULT_OK && requestCode == AccompanyFragment.SHARE_CHAT_REQUEST_CODE) {
            //解析分享联系人数据
            if (accompanyFragment != null) {
                accompanyFragment.parseShareContactData(data);
            }

        } else {
            if (requestCode == ADD_ACCOMPANIMENT_CODE) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("api", "reload");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1000) {
                if (data != null) {
                    try {
                        String filePath = data.getStringExtra("filePath");
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("api", "uploadVideo");
                        jsonObject.put("url", filePath);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == 1011) {//获取地址
                // The chosen address is forwarded to the page only when data came back and the
                // fragment exists.
                if (data != null) {
                    String address = data.getStringExtra("selectAddress");
                    if (accompanyFragment != null) {
                        accompanyFragment.selectAddress(address);
                    }
                }
            }
        }
    }


    @Override
    protected void onStop() {
        // Stops the camera but keeps the view and reference, so onResume can restart the same
        // preview.
        if (cameraView != null) {
            cameraView.stop();//关闭相机
            cameraView.destroyDrawingCache();
        }

        super.onStop();
    }

    /**
     * Same reply as the upload success path but with type "error"; a missing request, content or
     * uuid throws and is only printed, so the page gets no reply.
     */
    private void upLoadFileFaile() {
        try {
            JSONObject content = baseJsonObject.getJSONObject("content");
            String uuid = content.getString("uuid");
            content.put("type", "error");
            content.put("uuid", uuid);
            content.put("message", "上传失败");

            accompanyFragment.onSendMessage(baseJsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
