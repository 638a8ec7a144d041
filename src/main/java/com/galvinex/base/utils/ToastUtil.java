package com.galvinex.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts, from any thread; an empty message shows nothing.
 */
public final class ToastUtil {

    private static final ToastUtil INSTANCE = new ToastUtil();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void showShort(String msg) {
        show(Utils.getApp(), msg);
    }

    public void show(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
