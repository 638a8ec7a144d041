/*
 * Stand-in for Umeng share's ShareAction (Umeng share is not served by the registries here, and its
 * platforms are not reachable): open() shows the share board (the platforms and the app's own
 * buttons) as a list dialog and hands the choice to the board listener; share() contacts nothing and
 * reports the share as done to its listener.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    private final Activity activity;
    private final List<SnsPlatform> board = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMImage media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        for (SHARE_MEDIA each : platforms) {
            SnsPlatform entry = new SnsPlatform();
            entry.mPlatform = each;
            entry.mKeyword = each.name();
            entry.mShowWord = each.name();
            board.add(entry);
        }
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        SnsPlatform entry = new SnsPlatform();
        entry.mShowWord = showWord;
        entry.mKeyword = keyword;
        entry.mIcon = icon;
        entry.mGrayIcon = grayIcon;
        board.add(entry);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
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

    /** The share board: one row per entry; a choice goes to the board listener. */
    public void open() {
        String[] names = new String[board.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = board.get(i).mShowWord;
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> {
                    SnsPlatform chosen = board.get(which);
                    if (boardListener != null) {
                        boardListener.onclick(chosen, chosen.mPlatform);
                    }
                })
                .show();
    }

    public void share() {
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        if (media == null) {
            callback.onError(platform, new IllegalStateException("nothing to share"));
        } else {
            callback.onResult(platform);
        }
    }
}
