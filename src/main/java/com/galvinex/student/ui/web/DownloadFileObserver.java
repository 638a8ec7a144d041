/*
 * Writes a downloaded response body to disk and reports the outcome to the page hosted by
 * HtmlHorizontalScreenActivity. onNext writes the body to filePath/fileName through
 * MyFileUtils.writeFileToSDCard on the stream's thread, then moves to the UI thread to hide the
 * loading state and post {"api":"downloadFile"} to the page. On success it also asks the media
 * scanner to index the file and shows a dialog whose confirm button opens it. A failed write and
 * onError end with the same page message and a short toast.
 */
package com.galvinex.student.ui.web;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galvinex.base.utils.MyFileUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.widgets.DialogUtil;
import com.galvinex.student.R;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

class DownloadFileObserver implements Observer<ResponseBody> {

    final HtmlHorizontalScreenActivity activity;
    final String filePath;
    final String fileName;

    DownloadFileObserver(HtmlHorizontalScreenActivity activity, String filePath, String fileName) {
        this.activity = activity;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        // The activity subscribes and observes this stream on Schedulers.io(), so the write runs
        // off the main thread; that is why each UI step below is wrapped in runOnUiThread.
        boolean downloadSuccess = MyFileUtils.writeFileToSDCard(responseBody, filePath, fileName);
        //更新到UI
        if (downloadSuccess) {
            // Each of the three outcome paths (write succeeded, write failed, stream error) sends
            // the same downloadFile message, so the page gets a reply whatever happens.
            activity.runOnUiThread(() -> {
                activity.hideLoading();
                JSONObject res = new JSONObject();
                try {
                    res.put("api", "downloadFile");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                activity.onSendMessage(res.toString());
                // The path is rebuilt from the two fields. For example, filePath "/a/file" and
                // fileName "b.pdf" give "/a/file/b.pdf", the same path shown in the dialog and
                // passed to startIntent.
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath + File.separator + fileName))));
                DialogUtil.showInCenter(activity.getSupportFragmentManager(), R.layout.common_popu, "提示", "保存成功，文件保存位置：" + filePath + File.separator + fileName + "；是否打开？",
                        new DialogUtil.OnDialogButtonClickListener() {
                            @Override
                            public void onCommit(View v) {
                                try {
                                    // A null intent and a thrown exception both end in the same
                                    // short toast, so nothing escapes the dialog callback.
                                    Intent intent = MyFileUtils.startIntent(activity.getApplicationContext(), filePath + File.separator + fileName);
                                    if (intent != null) {
                                        activity.startActivity(intent);
                                    } else {
                                        ToastUtil.getInstance().showShort("打开失败");
                                    }
                                } catch (Exception e) {
                                    ToastUtil.getInstance().showShort("打开失败");
                                }
                            }

                            @Override
                            public void onCancel(View v) {

                            }
                        }
                );
            });
        } else {
            activity.runOnUiThread(() -> {
                activity.hideLoading();
                JSONObject res = new JSONObject();
                try {
                    res.put("api", "downloadFile");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                activity.onSendMessage(res.toString());
                ToastUtil.getInstance().showShort("保存失败");
            });
        }
    }

    /**
     * An error from the download stream means onNext never ran, so the loading cleanup and page
     * reply must be repeated here.
     */
    @Override
    public void onError(Throwable e) {
        activity.runOnUiThread(() -> {
            activity.hideLoading();
            JSONObject res = new JSONObject();
            try {
                res.put("api", "downloadFile");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            activity.onSendMessage(res.toString());
            ToastUtil.getInstance().showShort("保存失败");
        });
    }

    @Override
    public void onComplete() {

    }
}
