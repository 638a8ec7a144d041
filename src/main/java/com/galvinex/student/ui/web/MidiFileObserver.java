/*
 * Receives a downloaded MIDI file body, saves it, and then always sends the original JSON message
 * to the page through the fragment's onSendMessage. The success path runs on the UI thread: it
 * loads the file into the shared MidiPlayerUtils instance and corrects the fragment's expected
 * duration. It then adds the duration and the encoded file name to the message's content object.
 * The write-failure and error paths also send the message, with midiFilePath cleared to null.
 */
package com.galvinex.student.ui.web;

import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.utils.EncodeUtils;
import com.galvinex.base.utils.MyFileUtils;
import com.galvinex.base.utils.ToastUtil;
import com.valvinix.midiplaylib.MidiPlayerUtils;
import com.luck.picture.lib.thread.PictureThreadUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

class MidiFileObserver implements Observer<ResponseBody> {

    final AccompanyFragment accompanyFragment;
    final String path;
    final String name;
    final JSONObject message;
    final String midiFile;

    MidiFileObserver(final AccompanyFragment accompanyFragment, final String path, final String name, final JSONObject message, final String midiFile) {
        this.accompanyFragment = accompanyFragment;
        this.path = path;
        this.name = name;
        this.message = message;
        this.midiFile = midiFile;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        // The target is path/name, and the same joined path becomes midiFilePath. The player is
        // initialised only after the write reports success.
        boolean b = MyFileUtils.writeFileToSDCard(responseBody, path, name);
        if (b) {
            PictureThreadUtils.runOnUiThread(() -> {
                accompanyFragment.midiFilePath = path + File.separator + name;
                MidiPlayerUtils.getInstance()
                        .init(BaseApplication.context, accompanyFragment.midiFilePath);
                // The player length is in seconds and is scaled to milliseconds to compare with
                // midiFileDuration. For example, a stored 60000 against a reported 63.5 s gives
                // 63500 and a difference of 3500. That exceeds 2000, so the stored value becomes
                // 63500. A reported 61 s gives a difference of only 1000, so 60000 is kept.
                double totalLength2Second =
                        MidiPlayerUtils.getInstance().getTotalLength2Second();
                double t = accompanyFragment.midiFileDuration;
                double t2 = totalLength2Second * 1000;
                double abs = Math.abs(t - t2);
                if (abs > 2000) {
                    accompanyFragment.midiFileDuration = (long) t2;
                }
                JSONObject content = null;
                try {
                    // optJSONObject returns the nested object itself, so these puts change
                    // message, which is then serialized below. If content is absent, the message
                    // goes out unchanged.
                    content = message.optJSONObject("content");
                    if (content != null) {
                        content.put("midiDuration", accompanyFragment.midiFileDuration);
                        content.put("midi", EncodeUtils.urlEncode(midiFile));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // Running the send in finally makes the page get its reply even when a put
                    // throws.
                    accompanyFragment.onSendMessage(message.toString());
                }

            });
        } else {
            // A failed write still answers the page, so the caller is not left waiting. The reply
            // carries no midi fields, and midiFilePath is cleared.
            PictureThreadUtils.runOnUiThread(() -> {
                ToastUtil.getInstance().showShort("获取文件失败");
                accompanyFragment.midiFilePath = null;
                accompanyFragment.onSendMessage(message.toString());
            });
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only this error path hides the fragment's loading indicator before clearing the path and
        // replying with the unmodified message.
        PictureThreadUtils.runOnUiThread(() -> {
            accompanyFragment.hideLoading();
            ToastUtil.getInstance().showShort("文件异常");
            accompanyFragment.midiFilePath = null;
            accompanyFragment.onSendMessage(message.toString());
        });
    }

    @Override
    public void onComplete() {

    }
}
