/*
 * Stand-in for Umeng share's ShareAction (Umeng share is not served by the registries here): open()
 * shows a share board (a list dialog) of the displayed platforms and the added buttons and reports
 * the tap; share() hands the link or picture to the platform's app with a send intent when that app
 * is installed, else reports an error.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    private final Activity activity;
    private final List<SnsPlatform> board = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private UMImage image;
    private UMWeb web;
    private AlertDialog dialog;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        for (SHARE_MEDIA media : platforms) {
            SnsPlatform sns = new SnsPlatform();
            sns.mPlatform = media;
            sns.mKeyword = media.name();
            sns.mShowWord = media.getShowWord();
            board.add(sns);
        }
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        SnsPlatform sns = new SnsPlatform();
        sns.mShowWord = showWord;
        sns.mKeyword = keyword;
        sns.mIcon = icon;
        sns.mGrayIcon = grayIcon;
        board.add(sns);
        return this;
    }

    public void open() {
        String[] names = new String[board.size()];
        for (int i = 0; i < names.length; i++) {
            // Only the show words are listed, so the icons given to addButton are stored but never
            // drawn, unlike Umeng's share board, which shows each platform's icon.
            names[i] = board.get(i).mShowWord;
        }
        dialog = new AlertDialog.Builder(activity)
                .setItems(names, (d, which) -> {
                    SnsPlatform sns = board.get(which);
                    if (boardListener != null) {
                        boardListener.onclick(sns, sns.mPlatform);
                    }
                })
                .show();
    }

    public void close() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        if (platform == null || !UMShareAPI.get(activity).isInstall(activity, platform)) {
            if (callback != null) {
                callback.onError(platform, new IllegalStateException("platform app not installed"));
            }
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        if (platform.getPackageName() != null) {
            send.setPackage(platform.getPackageName());
        }
        if (web != null) {
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
            send.putExtra(Intent.EXTRA_TEXT, web.toUrl());
        } else if (image != null && image.getFile() != null) {
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image.getFile()));
        } else {
            send.setType("image/*");
        }
        activity.startActivity(send);
        // onResult follows startActivity at once, before the target app has shared anything,
        // whereas Umeng reports onResult only after the platform confirms the share.
        if (callback != null) {
            callback.onResult(platform);
        }
    }
}
