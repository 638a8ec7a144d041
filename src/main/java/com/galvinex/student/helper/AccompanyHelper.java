/*
 * Downloads an accompaniment audio track and mixes it into a recorded video with FFmpeg, keeping
 * every file it writes in the cache folder BASE_PATH. download clears that folder, streams the
 * track to accompanimentMp3Path on a new thread, and returns the path through the callback on the
 * main thread. startMix runs four synchronous FFmpeg commands in a fixed order on a new thread:
 * take the audio out of the video, mix it with the accompaniment, strip the audio from the video,
 * then mux the mixed audio onto the silent video. Intermediate files sit at fixed paths, so each
 * call overwrites the previous call's files, while the final output gets a new timestamped name
 * that is stored in resultPathPath.
 */
package com.galvinex.student.helper;

import android.text.TextUtils;
import android.util.Log;

import com.galvinex.base.callback.ResultCallback;
import com.galvinex.base.data.api.DownloadApi;
import com.galvinex.base.data.net.RetrofitClientNoToken;
import com.galvinex.base.utils.FileUtils;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.Utils;
import com.galvinex.ffmpegcmd.FFmpegCmd;
import com.galvinex.ffmpegcmd.util.FFmpegUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * A singleton with no instance fields; all working state is the static paths below, which every
 * caller shares.
 */
public class AccompanyHelper {

    public static final String TAG = "AccompanyHelper";

    private AccompanyHelper() {
    }

    private static AccompanyHelper instance;

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static AccompanyHelper getInstance() {
        if (instance == null) {
            synchronized (AccompanyHelper.class) {
                if (instance == null) {
                    instance = new AccompanyHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Root folder for every file this class writes; the cleanup in download deletes everything in
     * it, including the timestamped outputs of earlier startMix runs.
     */
    public static final String BASE_PATH = FileUtils.getCacheDir(Utils.getApp(), "accompany");
    public static final String accompanimentMp3Path = BASE_PATH + File.separator + "accompaniment.mp3";
    public static final String videoMp3Path = BASE_PATH + File.separator + "videoBgm.mp3";
    public static final String mergeMp3Path = BASE_PATH + File.separator + "merge.mp3";
    public static final String onlyVideoPath = BASE_PATH + File.separator + "onlyVideoPath.mp4";
    /**
     * Not final: each startMix run replaces it with a new timestamped path, so it holds the latest
     * run's output path, and holds result.mp4 only until the first run.
     */
    public static String resultPathPath = BASE_PATH + File.separator + "result.mp4";


    /**
     * The callback runs on the main thread; onSuccess gets the absolute path of
     * accompanimentMp3Path, and onFail always gets code -1.
     */
    public void download(String url, ResultCallback<String> callback) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Throwable {
                //删除上次下载的伴奏
                deleteAllTempFile();
                // The file is created before the download starts, so the path exists even when the
                // url is empty and nothing gets written.
                FileUtils.createOrExistsFile(accompanimentMp3Path);
                File accompanyFile = new File(accompanimentMp3Path);
                // An empty url leaves accompanyFile empty, and its path is still sent to
                // onSuccess. onFail runs when something throws out of subscribe, which includes a
                // failed download.
                downloadAccompany(url, accompanyFile);
                //下载完成的文件
                if (emitter != null) {
                    emitter.onNext(accompanyFile.getAbsolutePath());
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String path) {
                        if (callback != null) {
                            callback.onSuccess(path);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onFail(-1, "download error");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Blocks the calling thread, because Retrofit's execute() runs the request synchronously;
     * download's subscribeOn keeps this off the main thread.
     */
    private void downloadAccompany(String audio, File outFile) {
        if (TextUtils.isEmpty(audio)) {
            return;
        }
        try {
            Response<ResponseBody> response = RetrofitClientNoToken.getInstance().getRetrofit().create(DownloadApi.class).download(audio).execute();
            // Retrofit gives a null body for non-2xx responses, so an HTTP error status takes the
            // IOException branch below.
            if (response != null && response.body() != null) {
                // contentLength is -1 when the server sends no length, and total is only used for
                // logging.
                long total = response.body().contentLength();
                long current = 0;
                try (InputStream bis = response.body().byteStream();
                     FileOutputStream fos = new FileOutputStream(outFile)) {
                int len;
                byte[] buffer = new byte[1024];
                // Copies in 1 KB chunks; for example, a 2,500-byte body takes reads of 1024, 1024
                // and 452 bytes, leaving current at 2500.
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    fos.flush();
                    current += len;
                    Log.e(TAG, "已经下载=" + current + " 需要下载=" + total);
                }
                fos.flush();
                fos.close();
                bis.close();
                }
            } else {
                throw new IOException("download failed");
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Wrapped as unchecked because this method declares no checked exceptions.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns at once; the callback's onSuccess gets the new result path, or the unchanged
     * videoWithBgm path if any FFmpeg step returned non-zero, so a caller tells these apart by
     * comparing the path with videoWithBgm.
     */
    public void startMix(String videoWithBgm, String accompaniment, ResultCallback<String> resultCallback) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Throwable {
                Log.i(TAG, "转换开始");
                //1、提取视频中的音频
                int getVideoResult = getVideoMp3_2(videoWithBgm, videoMp3Path);
                Log.i(TAG, "getVideoMp3 complete:" + getVideoResult);
                //2、将人声和伴奏合并
                Log.i(TAG, "mixMp3 start");
                // Reads the audio that step 1 wrote to videoMp3Path. No step result is checked
                // before the next step starts, so later steps still run after a failure, and only
                // the combined check below reacts.
                int mixResult = mixMp3(accompaniment, videoMp3Path, mergeMp3Path);
                Log.i(TAG, "mixMp3 complete:" + mixResult);

                //3、提取视频画面
                int extractResult = getOnlyVideo(videoWithBgm, onlyVideoPath);
                Log.i(TAG, "extractVideo complete:" + extractResult);

                //4、生成新的结果文件路径
                resultPathPath = getLastResultPath();
                //合并混合后的音频与纯画面视频
                int megreVideoResult = megreMp3AndMp4(onlyVideoPath, mergeMp3Path, resultPathPath);
                Log.i(TAG, "mergeMp4 complete:" + megreVideoResult);
                Log.i(TAG, "转换完成");
                if (emitter != null) {
                    //完成，返回转换完成后视频合成目录
                    boolean isSuccess = getVideoResult == 0 && mixResult == 0 && extractResult == 0 && megreVideoResult == 0;
                    Log.i(TAG, "转换是否全部isSuccess:" + isSuccess);
                    if (isSuccess) {
                        emitter.onNext(resultPathPath);
                    } else {
                        //合成失败，使用原始视频
                        emitter.onNext(videoWithBgm);
                    }
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String path) {
                        if (resultCallback != null) {
                            resultCallback.onSuccess(path);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (resultCallback != null) {
                            resultCallback.onFail(-1, "mix error");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * At millisecond time 12345, for example, this returns BASE_PATH/VIDEO_RESULT_12345.mp4, so
     * two runs get distinct names unless they start in the same millisecond.
     */
    private String getLastResultPath() {
        String currentTime = String.valueOf(System.currentTimeMillis());
        String lastPath = BASE_PATH + File.separator + "VIDEO_RESULT_" + currentTime + ".mp4";
        LogUtils.i(TAG, "lastPath:" + lastPath);
        return lastPath;
    }

    /**
     * 清空缓存的文件
     */
    private void deleteAllTempFile() {
        LogUtils.i(TAG, "deleteAllTempFile:" + FileUtils.deleteAllInDir(AccompanyHelper.BASE_PATH));
    }


    /**
     * -y overwrites an existing output and -vn drops the video stream; FFmpeg chooses the audio
     * encoder from the output extension, .mp3 here.
     */
    public int getVideoMp3_2(String videoPath, String outputFilePath) {
        Log.i(TAG, "getVideoMp3 start " + "videoPath:" + videoPath + "\n" + "outPath:" + outputFilePath);
        String[] commends = new String[]{"ffmpeg", "-y", "-i", videoPath, "-vn", outputFilePath};
        return FFmpegCmd.executeSync(commends);
    }

    /**
     * FFmpegUtil returns null when it cannot build a command; returning -1 then makes startMix
     * treat it like a failed FFmpeg run, and the same holds for the two methods below.
     */
    private int mixMp3(String accompanyPath, String videoMp3Path, String mergeMp3Path) {
        String[] command = FFmpegUtil.mixAudio(accompanyPath, videoMp3Path, mergeMp3Path);
        if (command != null) {
            return FFmpegCmd.executeSync(command);
        }
        return -1;
    }

    /**
     * 生成纯画面视频
     */
    private int getOnlyVideo(String inputFilePath, String outputFilePath) {
        Log.i(TAG, "extractVideo start");
        String[] command = FFmpegUtil.extractVideo(inputFilePath, outputFilePath);
        if (command != null) {
            return FFmpegCmd.executeSync(command);
        }
        return -1;
    }

    private int megreMp3AndMp4(String videoPath, String mp3Path, String targetPath) {
        Log.i(TAG, "mergeMp4 start");
        String[] command = FFmpegUtil.mediaMux(videoPath, mp3Path, true, targetPath);
        if (command != null) {
            return FFmpegCmd.executeSync(command);
        }
        return -1;
    }

}
