/*
 * uploadFile first rejects a missing file. Otherwise it shows a progress loading, builds an object
 * key and asks the app's server to sign it for the bucket, using the teacher or student endpoint
 * by client type. Still off the main thread, post sends the multipart form with a blocking OkHttp
 * call and returns the file's URL. The main thread then hides the loading and hands that URL to
 * the callback. Every failure, from the missing file to the sign request and the post, ends in
 * fail, which logs it and calls onFailure. The callback field is read only when a result arrives.
 */
package com.galvinex.base.utils.helper.upload;

import android.app.Activity;

import com.galvinex.base.bean.UploadTokenInfoBean;
import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.constanst.UploadConstants;
import com.galvinex.base.data.api.UploadApi;
import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.data.net.BaseResponse;
import com.galvinex.base.data.net.RetrofitFactory;
import com.galvinex.base.data.net.UploadRequestBody;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.widgets.UploadProgressLoading;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file to the object storage: signed credentials for the bucket from the app's server
 * (getUploadSign), then a signed form POST of the file to the bucket; the callback gets the file's URL.
 * The bucket follows the upload type (UploadConstants) or is named by the caller.
 */
public class UploadHelper {

    private static final String TAG = "UploadHelper";
    /**
     * One OkHttpClient is shared by all uploads, so its connection pool and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Activity activity;
    private final String bucketName;
    /**
     * It may stay null; results are then dropped, though failures are still logged.
     */
    private UpLoadCallBack upLoadCallBack;

    public UploadHelper(Activity activity, int type) {
        // The upload type is turned into a bucket name by UploadConstants.
        this(activity, UploadConstants.getBucketNameByType(type));
    }

    public UploadHelper(Activity activity, String bucketName) {
        this.activity = activity;
        this.bucketName = bucketName;
    }

    public void setUpLoadCallBack(UpLoadCallBack upLoadCallBack) {
        this.upLoadCallBack = upLoadCallBack;
    }

    /** The bucket's address; it follows the app's server address. */
    static String bucketUrl(String bucket) {
        // The server address is used exactly as returned, and no slash is added before "ks3/".
        return RetrofitFactory.serverAddress() + "ks3/" + bucket;
    }

    public void uploadFile(File file) {
        // A missing file is reported through the callback before any loading is shown or any
        // request is made.
        if (file == null || !file.exists()) {
            fail(new IOException("no file to upload"));
            return;
        }
        UploadProgressLoading loading = UploadProgressLoading.Companion.create(activity);
        loading.showLoading();
        // The key is "android/", today's date as yyyyMMdd, "/", the current milliseconds, "_" and
        // the file name. The millisecond part keeps two uploads of the same name on the same day
        // apart, unless they start in the same millisecond.
        String key = "android/" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + "/"
                + System.currentTimeMillis() + "_" + file.getName();
        JsonObject body = new JsonObject();
        body.addProperty("bucketName", bucketName);
        body.addProperty("filename", key);
        RequestBody signRequest = RequestBody.create(body.toString(), MediaType.parse("application/json; charset=utf-8"));
        UploadApi api = RetrofitFactory.Companion.getInstance().create(UploadApi.class);
        // Teacher and student clients sign through different endpoints with the same body.
        Observable<BaseResponse<UploadTokenInfoBean>> sign = BaseApplication.Companion.isTeacherClient()
                ? api.getUploadTokenForTeacher(signRequest) : api.getUploadTokenForStudent(signRequest);
        // map sits before observeOn, so the blocking post runs on the thread that delivers the
        // sign response, not on the main thread.
        sign.map(response -> {
                    // A refused sign request, or one with no data, becomes an ApiException so that
                    // it reaches the error handler.
                    if (!response.isSuccess() || response.getData() == null) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                    return post(response.getData(), key, file, loading);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    loading.hideLoading();
                    if (upLoadCallBack != null) {
                        upLoadCallBack.onSuccess(url);
                    }
                }, error -> {
                    // The loading is hidden on failure as well as on success.
                    loading.hideLoading();
                    fail(error);
                });
    }

    private String post(UploadTokenInfoBean token, String key, File file, UploadProgressLoading loading)
            throws IOException {
        // UploadRequestBody wraps the file body and reports write progress. The BaseObserver
        // serves only as a sink for that progress, so its onSuccess is empty.
        RequestBody fileBody = new UploadRequestBody(RequestBody.create(file, MediaType.parse("application/octet-stream")),
                new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                    }

                    @Override
                    public void onProgress(int progress) {
                        loading.setProgress(progress);
                    }
                });
        // The form carries the key, a public-read ACL and the signed access key, policy and
        // signature, with the file as the final part.
        MultipartBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", key)
                .addFormDataPart("acl", "public-read")
                .addFormDataPart("KSSAccessKeyId", token.kssAccessKeyId)
                .addFormDataPart("Policy", token.policy)
                .addFormDataPart("Signature", token.signature)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        String bucket = bucketUrl(bucketName);
        // execute blocks until the bucket answers, and the try closes the response. Any non-2xx
        // code becomes an IOException and takes the error path.
        try (Response response = CLIENT.newCall(new Request.Builder().url(bucket).post(form).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("upload refused: " + response.code());
            }
        }
        // The URL is built from the bucket address and the key, not read from the response.
        return bucket + "/" + key;
    }

    private void fail(Throwable error) {
        LogUtils.e(TAG, "upload failed: " + error);
        if (upLoadCallBack != null) {
            upLoadCallBack.onFailure();
        }
    }

    /**
     * onSuccess receives the uploaded file's URL; onFailure reports any failure and carries no
     * reason.
     */
    public interface UpLoadCallBack {
        void onSuccess(String url);

        void onFailure();
    }
}
