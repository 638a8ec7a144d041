/*
 * Saves images to the device gallery and shares them into IM conversations, doing file work off
 * the main thread with RxJava and reporting through ResultCallBack. Both saveImg overloads write a
 * PNG into the app cache's share folder via saveImageToGallery, then insert it into MediaStore on
 * the main thread and broadcast a media scan. Both shareImgToChatGroup overloads build an
 * ImageMessage from a local file Uri and pass it to IMCenter's sendMediaMessage, whose callback,
 * not the Rx chain, reports a successful send. The parseShareContactData pair reads the target id
 * and conversation type from an Intent and turns the share outcome into a toast. Base64 input
 * becomes a file through saveImgToLocalFile before any of this.
 */
package com.galvinex.student.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.galvinex.base.utils.FileUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.rong.imkit.IMCenter;
import io.rong.imkit.utils.helper.OpenChatHelper;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ShareHelper {

    /**
     * Decodes, saves and publishes the base64 image; onResult(true) follows a successful
     * MediaStore insert, and onResult(false) follows any exception thrown while decoding or
     * saving.
     */
    public static void saveImg(Context context, String base64, ResultCallBack resultCallBack) {
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<File> emitter) throws Exception {
                // Runs on a new thread; malformed base64 makes Base64.decode throw
                // IllegalArgumentException, which reaches onError below and reports false.
                File file = saveImgToLocalFile(base64);
                emitter.onNext(file);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull File file) {
                        // With a null context neither the gallery insert nor the callback happens,
                        // so the caller gets no result at all.
                        if (context != null) {
                            try {
                                // insertImage copies the file into the MediaStore image
                                // collection, using the file name as the title; if the path cannot
                                // be read it throws FileNotFoundException, which is handled below
                                // with a toast instead of onResult(false).
                                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                        file.getAbsolutePath(), file.getName(), null);
                                // Also asks the media scanner to index the cached file itself.
                                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.fromFile(new File(file.getPath()))));
                                if (resultCallBack != null) {
                                    resultCallBack.onResult(true);
                                }
                            } catch (FileNotFoundException e) {
                                ToastUtil.getInstance().show(context, "保存失败");
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (resultCallBack != null) {
                            resultCallBack.onResult(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Same flow as the base64 overload, but it starts from a Bitmap already in memory, so there is
     * no decode step that could fail.
     */
    public static void saveImg(Context context, Bitmap bitmap, ResultCallBack resultCallBack) {
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<File> emitter) throws Exception {
                // The bitmap is compressed and written on the new thread, not on the caller's.
                File file = saveImageToGallery(bitmap);
                emitter.onNext(file);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull File file) {
                        if (context != null) {
                            try {
                                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                        file.getAbsolutePath(), file.getName(), null);
                                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.fromFile(new File(file.getPath()))));
                                if (resultCallBack != null) {
                                    resultCallBack.onResult(true);
                                }
                            } catch (FileNotFoundException e) {
                                ToastUtil.getInstance().show(context, "保存失败");
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (resultCallBack != null) {
                            resultCallBack.onResult(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * resultCallBack reports the IM send outcome as true or false once it is known.
     */
    public static void shareImgToChatGroup(String base64, String targetId, Conversation.ConversationType conversationType, ResultCallBack resultCallBack) {
        // The file written from base64 stays in the share cache folder after the send.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                //发送图片消息到目标会话
                Message imageMessage = createImageMessage(saveImgToLocalFile(base64), targetId, conversationType);
                // sendMediaMessage returns before the upload finishes, so the result reaches
                // resultCallBack later through onSuccess or onError below.
                IMCenter.getInstance().sendMediaMessage(imageMessage, null, null,
                        new IRongCallback.ISendMediaMessageCallback() {
                            @Override
                            public void onAttached(Message message) {
                            }

                            @Override
                            public void onSuccess(Message message) {
                                Log.i("pq", "message send success");
                                if (resultCallBack != null) {
                                    resultCallBack.onResult(true);
                                }
                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                Log.i("pq", "message send onError:" + errorCode);
                                if (resultCallBack != null) {
                                    resultCallBack.onResult(false);
                                }
                            }

                            @Override
                            public void onProgress(Message message, int i) {
                            }

                            @Override
                            public void onCanceled(Message message) {
                            }
                        });
                // Emitted right after the send starts, without waiting for it; the observer
                // ignores the value, so the Rx chain only reports false when subscribe throws
                // first.
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String integer) {
                    }

                    // Catches failures before the send starts, such as malformed base64 or a
                    // failed save, and reports them as false.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (resultCallBack != null) {
                            resultCallBack.onResult(false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks the file first; a null or missing file reports false at once on the calling thread,
     * and the Rx chain never starts.
     */
    public static void shareImgToChatGroup(File file, String targetId, Conversation.ConversationType conversationType, ResultCallBack resultCallBack) {
        if (file != null && file.exists()) {
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                    //发送图片消息到目标会话
                    Message imageMessage = createImageMessage(file, targetId, conversationType);
                    // From here on it matches the base64 overload: the IM callback reports the
                    // send result, and the Rx observer only reports failures thrown before the
                    // send.
                    IMCenter.getInstance().sendMediaMessage(imageMessage, null, null,
                            new IRongCallback.ISendMediaMessageCallback() {
                                @Override
                                public void onAttached(Message message) {
                                }

                                @Override
                                public void onSuccess(Message message) {
                                    Log.i("pq", "message send success");
                                    if (resultCallBack != null) {
                                        resultCallBack.onResult(true);
                                    }
                                }

                                @Override
                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                    Log.i("pq", "message send onError:" + errorCode);
                                    if (resultCallBack != null) {
                                        resultCallBack.onResult(false);
                                    }
                                }

                                @Override
                                public void onProgress(Message message, int i) {
                                }

                                @Override
                                public void onCanceled(Message message) {
                                }
                            });
                    emitter.onNext("");
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull String integer) {
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            e.printStackTrace();
                            if (resultCallBack != null) {
                                resultCallBack.onResult(false);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            if (resultCallBack != null) {
                resultCallBack.onResult(false);
            }
        }
    }

    /**
     * 创建图片消息
     *
     * @param base64        base64图片
     * @param conversationId 会话信息
     * @return 消息
     */
    private static Message createImageMessage(String base64, Conversation conversationId) {
        ImageMessage content = ImageMessage.obtain();
        content.setBase64(base64);

        Message message = new Message();
        message.setTargetId(conversationId.getTargetId());
        message.setContent(content);
        message.setConversationType(conversationId.getConversationType());

        return message;
    }

    /**
     * Accepts a bare base64 string or one that starts with the data:image/png;base64 prefix; for
     * the prefixed form only the part after the comma is decoded.
     */
    private static File saveImgToLocalFile(String base64) {
        byte[] bytes;
        // Only this PNG prefix is recognised; any other string is passed to Base64.decode whole.
        if (base64.startsWith("data:image/png;base64")) {
            String[] split = base64.split(",");
            bytes = Base64.decode(split[1], Base64.DEFAULT);
        } else {
            bytes = Base64.decode(base64, Base64.DEFAULT);
        }
        // decodeByteArray returns null for bytes it cannot read as an image, and that null goes on
        // to saveImageToGallery.
        Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        File file = saveImageToGallery(bmp);
        // Returns a new File object for the same absolute path.
        return new File(file.getAbsolutePath());
    }

    /**
     * 创建图片消息
     *
     * @param imageFile      本地图片文件
     * @param targetId        会话目标id
     * @param conversationType 会话类型
     * @return 消息
     */
    private static Message createImageMessage(File imageFile, String targetId, Conversation.ConversationType conversationType) {
        ImageMessage content;
        Uri localUri = Uri.fromFile(imageFile);
        content = ImageMessage.obtain(localUri, localUri, true);

        Message message = new Message();
        message.setTargetId(targetId);
        message.setContent(content);
        message.setConversationType(conversationType);

        return message;
    }

    /**
     * data must be non-null. A missing "conversation" extra gives -1, which goes to
     * OpenChatHelper.getConversationType unchanged. A null or empty base64 skips the share and
     * shows no toast.
     */
    public static void parseShareContactData(String base64, Intent data) {
        String shareTargetId = data.getStringExtra("targetId");
        int conversationType = data.getIntExtra("conversation", -1);
        if (!TextUtils.isEmpty(base64)) {
            ShareHelper.shareImgToChatGroup(base64, shareTargetId, OpenChatHelper.getConversationType(conversationType), new ShareHelper.ResultCallBack() {
                @Override
                public void onResult(boolean isSuccess) {
                    // Turns the boolean outcome into a success or failure toast; a share that
                    // fails before sending and one the IM server rejects show the same failure
                    // text.
                    if (isSuccess) {
                        ToastUtil.getInstance().showShort("分享成功");
                    } else {
                        ToastUtil.getInstance().showShort("分享失败");
                    }
                }
            });
        }
    }

    /**
     * Like the base64 version, except a null file shows no toast, while a file that does not exist
     * gets the failure toast through the else branch of shareImgToChatGroup.
     */
    public static void parseShareContactData(File outLocalFileName, Intent data) {
        String shareTargetId = data.getStringExtra("targetId");
        int conversationType = data.getIntExtra("conversation", -1);
        if (outLocalFileName != null) {
            ShareHelper.shareImgToChatGroup(outLocalFileName, shareTargetId, OpenChatHelper.getConversationType(conversationType), new ShareHelper.ResultCallBack() {
                @Override
                public void onResult(boolean isSuccess) {
                    if (isSuccess) {
                        ToastUtil.getInstance().showShort("分享成功");
                    } else {
                        ToastUtil.getInstance().showShort("分享失败");
                    }
                }
            });
        }
    }

    /**
     * Returns the view's drawing cache, which is built at the view's current size, so a view that
     * has not been laid out can give null.
     */
    public static Bitmap createBitmapByView(View view) {
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Writes into the app cache's share folder, not the public gallery; saveImg adds the gallery
     * entry afterwards.
     */
    public static File saveImageToGallery(Bitmap bitmap) {
        File appDir = new File(FileUtils.getCacheDir(Utils.getApp()) + File.separator + "share");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // Names have one-second resolution, IMG_ plus an 8-digit date, an underscore, a 6-digit
        // time and .png, so two saves in the same second share a name and the later one overwrites
        // the earlier.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String fileName = "IMG_" + timeStamp + ".png";
        File file = new File(appDir, fileName);
        FileUtils.saveImageToLocal(bitmap, file.getAbsolutePath());
        return file;
    }

    /**
     * Reports true or false, once per share.
     */
    public interface ResultCallBack {
        /**
         * In saveImg, a null context or a FileNotFoundException from insertImage ends without any
         * call to this.
         */
        void onResult(boolean isSuccess);
    }
}
