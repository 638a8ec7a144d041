/*
 * Runs the app update check. checkUpdate queries AppVersionApi for the platform on the IO
 * scheduler and handles the result on the main thread. When isNewer finds the server's version
 * above the installed one and the activity is still open, showUpdate opens a dialog. Its positive
 * button opens the download URL with ACTION_VIEW. A forced update cannot be cancelled, has no
 * "later" button, and its positive button is rebound so the dialog stays open.
 */
package com.galvinex.base.utils.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.galvinex.base.bean.UpdateAppBean;
import com.galvinex.base.data.api.AppVersionApi;
import com.galvinex.base.data.net.RetrofitFactory;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.AppUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Asks the server for the platform's latest version and, when it is newer than the installed one,
 * offers the update (a forced update cannot be declined).
 */
public class UpdateAppHelper {

    /**
     * Created eagerly. It holds no state, so one instance serves every caller.
     */
    private static final UpdateAppHelper INSTANCE = new UpdateAppHelper();

    public static UpdateAppHelper getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(Activity activity, String platform) {
        RetrofitFactory.Companion.getInstance().create(AppVersionApi.class).queryByPlatform(platform)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpdateAppBean>() {
                    @Override
                    protected void onSuccess(UpdateAppBean data) {
                        // The finishing check keeps the dialog off an activity that is closing by
                        // the time the response arrives.
                        if (data != null && isNewer(data.version, AppUtils.getAppVersionName())
                                && !activity.isFinishing()) {
                            showUpdate(activity, data);
                        }
                    }
                });
    }

    private void showUpdate(Activity activity, UpdateAppBean data) {
        // An empty download URL makes the button do nothing. For a forced update the dialog then
        // simply stays.
        Runnable download = () -> {
            if (!TextUtils.isEmpty(data.downloadUrl)) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.downloadUrl)));
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + data.version)
                .setMessage(data.description)
                .setCancelable(!data.isForceUpdate)
                .setPositiveButton("立即更新", (dialog, which) -> download.run());
        if (!data.isForceUpdate) {
            builder.setNegativeButton("以后再说", null);
        }
        // getButton returns the button only after the dialog is shown, so the rebinding below has
        // to follow show().
        AlertDialog shown = builder.show();
        if (data.isForceUpdate) {
            // A forced update's button opens the download without closing the dialog.
            shown.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> download.run());
        }
    }

    /** Dotted versions compared part by part. */
    static boolean isNewer(String latest, String installed) {
        // An empty version on either side never counts as newer, so no update is offered.
        if (TextUtils.isEmpty(latest) || TextUtils.isEmpty(installed)) {
            return false;
        }
        String[] a = latest.split("\\.");
        String[] b = installed.split("\\.");
        // Parts compare as numbers, and a missing part counts as 0. So "1.10" beats "1.9" (10 >
        // 9), while "1.2" against "1.2.0" is equal and returns false.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                // The first part that differs decides.
                return x > y;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            // Non-digits are stripped, so "3b" reads as 3. A part with no digits leaves "", and a
            // number too big for an int fails to parse; both read as 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
