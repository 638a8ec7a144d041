/*
 * Extracts a memo string from an Intent that opened the app from a push. A hierarchical URI with
 * the rong scheme returns the fixed rongIM tag at once. Otherwise the data URI text, or else the
 * JMessageExtra extra, is parsed as JSON for the memo under n_extras. The plain memo string extra
 * is the last fallback.
 */
package com.galvinex.student.helper;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class PushIntentParseHelper {
    private static final String KEY_EXTRAS = "n_extras";
    public static final String RONG_PUSH_ACTION_TAG = "rongIM";
    public static final String RONG_PUSH_SCHEME = "rong";

    /**
     * 解析推送数据
     */
    private static String parsePushIntent(Intent intent) {
        // 优先取 intent 的 data，其次取 JMessageExtra
        String msgContent = null;
        // Data URI text wins, and JMessageExtra is read only when there is no URI or its text is
        // empty.
        if (intent.getData() != null) {
            msgContent = intent.getData().toString();
        }

        if (TextUtils.isEmpty(msgContent) && intent.getExtras() != null) {
            msgContent = intent.getExtras().getString("JMessageExtra");
        }
        Log.i("pq", "msg content is " + msgContent);
        return msgContent;
    }

    /**
     * 根据推送内容解析Memo
     */
    private static String getMemoFromPushIntent(String pushMsgContent) {
        try {
            // Content that is not JSON, such as a plain URI string, throws here, so this method
            // returns an empty string.
            JSONObject jsonObject = new JSONObject(pushMsgContent);
            JSONObject extra = (JSONObject) jsonObject.opt(KEY_EXTRAS);
            if (extra != null) {
                return extra.optString("memo");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getIntentMemoFrom(Intent intent) {
        String memo = "";
        Uri uri = intent.getData();
        if (uri != null) {
            if (uri.isHierarchical() && TextUtils.equals(RONG_PUSH_SCHEME, uri.getScheme())) {
                return RONG_PUSH_ACTION_TAG;
            }
        }
        if (TextUtils.isEmpty(memo)) {
            String strContent = parsePushIntent(intent);
            if (!TextUtils.isEmpty(strContent)) {
                memo = getMemoFromPushIntent(strContent);
            }
        }
        if (TextUtils.isEmpty(memo)) {
            // getStringExtra returns null when the extra is absent, so callers may receive null.
            memo = intent.getStringExtra("memo");
        }
        return memo;
    }


}
