/*
 * Receives JSON messages that web-page JavaScript posts, parses them on the UI thread and
 * dispatches them by their "api" field. "back" finishes the activity; the bar-status, back-icon,
 * nav-height and file-choice names go to the listener set with setOnJsCallListener. release drops
 * the activity so later messages are ignored.
 */
package com.galvinex.student.widgets.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.galvinex.base.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsInterfaceHelper {
    //app设置状态栏白字和颜色
    public static final String SETBARSTATUS = "setBarStatus";
    //通用功能
    public static final String FINISH = "back";
    //app更改返回按键
    public static final String BACKICONCHANGE = "backIconChange";
    //获取导航栏高度
    public static final String GET_NAV_HEIGHT = "getNavHeight";
    //加入直播间
    public static final String ENTERLIVEROOM = "enterLiveRoom";
    //选择文件并返回
    public static final String CHOOSEFILE = "chooseFile";

    private Activity activity;
    //j解析结构集合
    JSONObject resultJson;

    public JsInterfaceHelper(Activity activity) {
        this.activity = activity;
    }

    public OnJsMethodCallListener onListener;

    @JavascriptInterface
    public void postMessage(String msg) {
        LogUtils.i("pq", "收到Msg:" + msg);
        // After release the activity is null, so the message is logged and then dropped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A malformed message or one without api throws JSONException, which is
                    // printed and the message dropped.
                    JSONObject json = new JSONObject(msg);
                    String api = json.getString("api");
                    handleAction(api, json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Names compare exactly, case included; an unknown api falls through and does nothing.
     */
    private void handleAction(String api, JSONObject json) {
        if (TextUtils.equals(SETBARSTATUS, api)) {//app设置状态
            if (onListener != null) {
                onListener.setBarStatus(json);
            }
        } else if (TextUtils.equals(BACKICONCHANGE, api)) {//更改返回按键
            if (onListener != null) {
                onListener.backIconChange(json);
            }
        } else if (TextUtils.equals(GET_NAV_HEIGHT, api)) {//拿到导航栏高度
            if (onListener != null) {
                onListener.getNavHeight(json);
            }
        } else if (TextUtils.equals(FINISH, api)) {//finish
            // Checked again because release may run between posting the runnable and running it.
            if (activity != null) {
                activity.finish();
            }
        } else if (TextUtils.equals(CHOOSEFILE, api)) {//选择文件并返回
            if (onListener != null) {
                onListener.chooseFile(json);
            }
        }
    }


    public void setOnJsCallListener(OnJsMethodCallListener onListener) {
        this.onListener = onListener;
    }

    /**
     * 回调接口
     */
    public interface OnJsMethodCallListener {
        void onSendMessage(String msg);

        void setBarStatus(JSONObject json);

        void backIconChange(JSONObject json);

        void getNavHeight(JSONObject json);

        void chooseFile(JSONObject json);
    }


    /**
     * Only the activity reference is cleared; the listener stays set.
     */
    public void release() {
        activity = null;
    }


}
