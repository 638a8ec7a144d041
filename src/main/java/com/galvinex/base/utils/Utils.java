package com.galvinex.base.utils;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.galvinex.base.utils.helper.QMUIStatusBarHelper;

/**
 * The application for code that has none, and small view helpers.
 */
public final class Utils {

    private static Application app;

    private Utils() {
    }

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }

    /** Gives a status-bar placeholder view the status bar's height plus extra pixels. */
    public static void setHeadView(View view, Context context, int extra) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = getCurrentStatusBarHeight(context) + extra;
        view.setLayoutParams(params);
    }

    public static int getCurrentStatusBarHeight(Context context) {
        return QMUIStatusBarHelper.getStatusbarHeight(context);
    }

    /** The text start + content, the start in startColor and the content in contentColor. */
    public static SpannableString diffColorString(String start, String content, int startColor, int contentColor) {
        SpannableString text = new SpannableString(start + content);
        text.setSpan(new ForegroundColorSpan(startColor), 0, start.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(contentColor), start.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
