/*
 * Receives JSON messages that web-page JavaScript posts and acts on each one by its "api" field.
 * postMessage moves every message onto the UI thread, parses it and runs it through a chain of
 * name checks. A few names are handled here: going back, re-login, private chat, opening web
 * pages, orientation, keep-awake and screenshot flags, the address list and event tracking. Most
 * others are forwarded to the listener set with setOnGetMethodsListener, which the host screen
 * implements. With no listener, forwarded messages are dropped while the locally handled ones
 * still run. Any exception during handling, such as a missing key, ends that message silently with
 * no reply to the page.
 */
package com.galvinex.student.widgets.helper;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.student.helper.EventHelper;
import com.galvinex.usercenter.helper.UserHelper;
import com.gyf.immersionbar.ImmersionBar;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import org.json.JSONObject;

public class JsInterfaceAccomPanyUtils {
    private static final String TAG = "JsInterfaceAccomPanyUtils";
    /**
     * Used to finish, to change window flags and orientation, and as the context for chat and
     * address screens. It must be non-null, because postMessage calls runOnUiThread on it before
     * anything else.
     */
    private Activity activity;
    //j解析结构集合
    JSONObject resultJson;

    public JsInterfaceAccomPanyUtils(Activity activity) {
        this.activity = activity;
    }


    /**
     * Public and also set through setOnGetMethodsListener. It is read inside the UI-thread
     * runnable, so a listener set or cleared later still affects messages that are posted but not
     * yet run.
     */
    public onGetMethodsListener onListener;


    /**
     * The page calls this on the WebView's JavaScript bridge thread rather than the UI thread, so
     * all handling is posted to the UI thread and the method returns before any of it runs.
     */
    @JavascriptInterface
    public void postMessage(String msg) {
        activity.runOnUiThread(() -> {
            try {
                JSONObject json = new JSONObject(msg);
                // getString throws when "api" is missing, which lands in the silent catch at the
                // end; an api that matches no branch does nothing.
                String api = json.getString("api");
                if ("back".equals(api)) {
                    // Goes back by finishing the activity directly, without consulting the
                    // listener.
                    activity.finish();
                } else if ("login".equals(api)) {
                    // The stored token is emptied before the verify-login screen opens, with the
                    // saved phone number passed under phone_num_key; this screen then closes.
                    UserHelper.saveUserToken("");
                    ARouter.getInstance().build("/userCenter/verifyLogin").withString("phone_num_key", UserHelper.getUserPhone()).navigation();
                    activity.finish();
                }
                /*
                 * 云课模块
                 */
                else if ("cloudLoading".equals(api)) {
                    if (onListener != null) {
                        // Forwarded calls hand over the whole parsed message, api field included,
                        // so the listener reads its own content fields; the other forwarding
                        // branches below follow the same pattern.
                        onListener.cloudLoading(json);
                    }
                } else if ("openConversationActivity".equals(api)) {//私聊界面
                    // content must carry userId and name. The private chat opens first, and the
                    // user-info cache is refreshed with the page's name and img only when img is
                    // non-empty.
                    JSONObject jsonObject = json.getJSONObject("content");
                    if (jsonObject != null) {
                        RongIM.getInstance().
                                startPrivateChat(activity, jsonObject.getString("userId"), jsonObject.getString("name"));
                        if (!TextUtils.isEmpty(jsonObject.getString("img"))) {
                            RongIM.getInstance().
                                    refreshUserInfoCache(new UserInfo(jsonObject.getString("userId"), jsonObject.getString("name"),
                                            Uri.parse(jsonObject.getString("img"))));
                        }

                    }

                } else if ("videoUpdate".equals(api)) {
                    if (onListener != null) {
                        onListener.videoUpdate(json);
                    }
                } else if ("setRequestedOrientation".equals(api)) {
                    JSONObject jsonObject = json.getJSONObject("content");
                    // 旋转屏幕
                    int orientation = jsonObject.getInt("orientation");
                    // setRequestedOrientation takes Android's screen-orientation constants. Only
                    // the content object, not the whole message, is then echoed to the listener
                    // through onSendMessage.
                    activity.setRequestedOrientation(orientation);
                    if (onListener != null) {
                        onListener.onSendMessage(jsonObject.toString());
                    }
                } else if ("keepScreenLongLight".equals(api)) {
                    JSONObject jsonObject = json.getJSONObject("content");
                    // 长亮
                    boolean isOpenLigt = jsonObject.getBoolean("isOpenLight");
                    // The keep-screen-on flag is applied here first, then the listener is told
                    // with the whole message.
                    keepScreenLongLight(isOpenLigt);
                    if (onListener != null) {
                        onListener.keepScreenLongLight(json);
                    }
                } else if ("setStatusBarTextColor".equals(api)) {
                    JSONObject jsonObject = json.getJSONObject("content");
                    // Only the listener acts on this value; without one the status bar is left as
                    // it is.
                    boolean boo = jsonObject.getBoolean("statusBarTextColor");
                    if (onListener != null) {
                        onListener.setStatusBarTextColor(boo, json);
                    }
                } else if ("isSpecialShapedScreen".equals(api)) {
                    JSONObject jsonObject = json.getJSONObject("content");
                    // The two fields are written into the page's own content object and the whole
                    // message is sent back. The reply therefore keeps the original api and any
                    // page fields: content {} returns holding isSpecialShapedScreen and
                    // notchHeight.
                    jsonObject.put("isSpecialShapedScreen", ImmersionBar.hasNotchScreen(activity));
                    jsonObject.put("notchHeight", ImmersionBar.getNotchHeight(activity));
                    if (onListener != null) {
                        onListener.onSendMessage(json.toString());
                    }
                } else if ("openWebView".equals(api)) {
                    JSONObject jsonObject = json.getJSONObject("content");
                    // optString gives an empty string when url is missing, so the page still
                    // opens, with an empty web_url.
                    String url = jsonObject.optString("url");
                    boolean isHideTitle = false;
                    boolean statusBarTextColor = false;
                    boolean isOpenLight = false;
                    int orientation = -1;
                    // Missing or unconvertible fields keep their defaults: title shown,
                    // statusBarTextColor false, screen not kept on, orientation -1.
                    try {
                        isHideTitle = jsonObject.optBoolean("isHideTitle", false);
                        statusBarTextColor = jsonObject.optBoolean("statusBarTextColor", false);
                        isOpenLight = jsonObject.optBoolean("isOpenLight", false);
                        orientation = jsonObject.optInt("orientation", -1);
                    } catch (Exception e) {
                    }

                    String arouterPath;
                    // 0 is Android's landscape constant, so only orientation 0 opens the
                    // horizontal page. -1 (unspecified) or any other value opens the normal one,
                    // and the value is passed on in both cases.
                    if (orientation == 0) {//水平方向
                        arouterPath = "/ui/activity/web/HtmlHorizontalScreenActivity";
                    } else {
                        arouterPath = "/ui/activity/web/HtmlActivity";
                    }
                    ARouter.getInstance().build(arouterPath)
                            .withString("web_url", url)
                            .withBoolean("isHideTitle", isHideTitle)
                            .withBoolean("statusBarTextColor", statusBarTextColor)
                            .withBoolean("isOpenLight", isOpenLight)
                            .withInt("orientation", orientation)
                            .navigation();
                } else if ("openAccompanyWebView".equals(api)) {
                    JSONObject jsonObject = json.getJSONObject("content");
                    // Unlike openWebView, url is required here: getString throws when it is
                    // missing and nothing opens. The extra is named url, not web_url.
                    String url = jsonObject.getString("url");
                    boolean isHideTitle = false;
                    boolean statusBarTextColor = false;
                    boolean isOpenLight = false;
                    int orientation = -1;
                    try {
                        isHideTitle = jsonObject.optBoolean("isHideTitle", false);
                        statusBarTextColor = jsonObject.optBoolean("statusBarTextColor", false);
                        isOpenLight = jsonObject.optBoolean("isOpenLight", false);
                        orientation = jsonObject.optInt("orientation", -1);
                    } catch (Exception e) {
                    }

                    // Every orientation value goes to the same accompany page and is left for that
                    // page to apply.
                    ARouter.getInstance().build("/ui/activity/web/AccompanyActivity")
                            .withString("url", url)
                            .withBoolean("isHideTitle", isHideTitle)
                            .withBoolean("statusBarTextColor", statusBarTextColor)
                            .withBoolean("isOpenLight", isOpenLight)
                            .withInt("orientation", orientation)
                            .navigation();
                }

                /*
                 * Mavh-lite 模块
                 */
                else if ("startEvaluating".equals(api)) {
                    if (onListener != null) {
                        onListener.startEvaluating(json);
                    }
                } else if ("endEvaluating".equals(api)) {
                    if (onListener != null) {
                        onListener.endEvaluating(json);
                    }
                } else if ("cancelEvaluating".equals(api)) {
                    if (onListener != null) {
                        onListener.cancelEvaluating();
                        // After the listener cancels, the raw message string is echoed back
                        // unchanged through onSendMessage.
                        onListener.onSendMessage(msg);
                    }
                }

                /*
                 *  音频录制
                 */
                else if ("startRecording".equals(api)) {
                    if (onListener != null) {
                        onListener.startRecording(json);
                    }
                } else if ("pauseRecording".equals(api)) {
                    if (onListener != null) {
                        onListener.pauseRecording(json);
                    }
                } else if ("resumeRecording".equals(api)) {
                    if (onListener != null) {
                        onListener.resumeRecording(json);
                    }
                } else if ("isWiredHeadsetOn".equals(api)) {//是否插入线控耳机
                    if (onListener != null) {
                        // Nothing here reads the headset state; any answer to the page must come
                        // from the listener.
                        onListener.isWiredHeadsetOn(json);

                    }
                } else if ("proxyMessage".equals(api)) {
                    if (onListener != null) {
                        onListener.proxyMessage(json);
                    }
                } else if ("openCamera".equals(api)) {
                    if (onListener != null) {
                        onListener.openCamera(json);
                    }
                } else if ("closeCamera".equals(api)) {
                    if (onListener != null) {
                        onListener.closeCamera(json);
                    }
                } else if ("startCapture".equals(api)) {
                    if (onListener != null) {
                        onListener.startCapture(json);
                    }
                } else if ("endCapture".equals(api)) {
                    if (onListener != null) {
                        onListener.endCapture(json);
                    }
                } else if ("endRecording".equals(api)) {
                    if (onListener != null) {
                        onListener.endRecording(json);
                    }
                } else if ("startSoundCheck".equals(api)) {
                    if (onListener != null) {
                        onListener.startSoundCheck(json);
                    }
                } else if ("endSoundCheck".equals(api)) {
                    if (onListener != null) {
                        onListener.endSoundCheck(json);
                    }
                } else if ("proxyServiceMessage".equals(api)) {
                    if (onListener != null) {
                        onListener.proxyServiceMessage(json);
                    }
                } else if ("shareAchievements".equals(api)) {
                    if (onListener != null) {
                        onListener.shareAchievements(json);
                    }
                } else if ("measureStart".equals(api)) {//测试开始
                    if (onListener != null) {
                        // Measurement start and end are only forwarded, so any timing or state
                        // between them lives in the listener.
                        onListener.measureStart(json);

                    }
                } else if ("allMeasureEnd".equals(api)) {//测试结束
                    if (onListener != null) {
                        onListener.allMeasureEnd(json);

                    }
                } else if ("cloudDetail".equals(api)) {//进入云课详情
                    if (onListener != null) {
                        onListener.cloudDetail(json);
                    }
                } else if ("cloudPlay".equals(api)) {//播放
                    if (onListener != null) {
                        onListener.cloudPlay(json);
                    }
                } else if ("cloudSuspend".equals(api)) {//暂停
                    if (onListener != null) {
                        onListener.cloudSuspend(json);
                    }
                } else if ("cloudSetCurrentTime".equals(api)) {//跳转时间
                    if (onListener != null) {
                        onListener.cloudSetCurrentTime(json);
                    }
                } else if ("cloudChangeSpeed".equals(api)) {//调速
                    if (onListener != null) {
                        onListener.cloudChangeSpeed(json);
                    }
                } else if ("cloudSwitch".equals(api)) {//切换viewMode
                    if (onListener != null) {
                        onListener.cloudSwitch(json);
                    }
                } else if ("cloudVolume".equals(api)) {//音量
                    if (onListener != null) {
                        onListener.cloudVolume(json);
                    }
                } else if ("cloudGetMediaStatus".equals(api)) {//当前的播放信息
                    if (onListener != null) {
                        onListener.cloudGetMediaStatus(json);
                    }
                } else if ("cloudMetronome".equals(api)) {//节拍器宫格播放
                    if (onListener != null) {
                        onListener.cloudMetronome(json);
                    }
                } else if ("cloudDestroy".equals(api)) {//ondestroy
                    if (onListener != null) {
                        onListener.cloudDestroy(json);
                    }
                } else if ("joinLiveRoom".equals(api)) {//进入直播间
                    // roomId and teacherId are read before the listener check, so a message
                    // missing either one throws and is dropped even when a listener is set.
                    JSONObject content = json.getJSONObject("content");
                    String roomId = content.getString("roomId");
                    String teacherId = content.getString("teacherId");
                    if (onListener != null) {
                        onListener.joinLiveRoom(roomId, teacherId);
                    }
                } else if ("joinChatGroup".equals(api)) {//进入群聊
                    JSONObject content = json.getJSONObject("content");
                    // Both type and id are required strings; the listener gets them as read, with
                    // no validation here.
                    String chatGroupType = content.getString("type");
                    String groupId = content.getString("id");
                    if (onListener != null) {
                        onListener.joinChatGroup(chatGroupType, groupId);
                    }
                } else if ("setAddress".equals(api)) {//设置收货地址
                    // The address list opens for a result with request code 1011, which reaches
                    // this activity's onActivityResult; nothing is sent back to the page here.
                    ARouter.getInstance().build("/base/ui/AddressListActivity")
                            .navigation(activity, 1011);
                } else if ("paymentOrder".equals(api)) {
                    JSONObject content = json.getJSONObject("content");
                    // All three fields are required strings; payInfo is passed through as
                    // received.
                    String orderNo = content.getString("orderNo");
                    String payChannel = content.getString("payChannel");
                    String payInfo = content.getString("payInfo");
                    if (onListener != null) {
                        onListener.paymentOrder(orderNo, payChannel, payInfo);
                    }
                }
                // This is a separate if, not part of the chain above, so it is tested after every
                // message that got this far. The name match ignores case, so "SavePicture" also
                // works.
                if ("savePicture".equalsIgnoreCase(api)) {
                    JSONObject content = json.getJSONObject("content");
                    String base64 = content.getString("base64");
                    String uuid = content.getString("uuid");
                    if (onListener != null) {
                        // The base64 text and uuid are passed as received; decoding and storing
                        // the image is left to the listener.
                        onListener.savePicture(base64, uuid);
                    }
                }
                // A second, independent chain, reached after any branch above that did not throw.
                if (TextUtils.equals("setEventTracking", api)) {
                    String type = json.getJSONObject("content").optString("type");
                    // An empty or missing type is skipped, so no blank event is recorded.
                    if (!TextUtils.isEmpty(type)) {
                        EventHelper.addEvent(type);
                    }
                } else if (TextUtils.equals("limitScreenRecord", api)) {
                    String type = json.getJSONObject("content").optString("type");
                    if (activity == null) {
                        // return leaves only this runnable; the message has already been matched
                        // and needs no more work.
                        return;
                    }
                    // FLAG_SECURE blocks screenshots and screen recording of this window. type "1"
                    // sets it; any other value clears it, including a missing type, which
                    // optString turns into an empty string.
                    if (TextUtils.equals(type, "1")) {//限制
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    } else {
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                } else if (TextUtils.equals("cloudToggleFollow", api)) {
                    JSONObject jsonObject = json.getJSONObject("content");
                    // state is required and passed to the listener as a string.
                    String state = jsonObject.getString("state");
                    if (onListener != null) {
                        onListener.cloudToggleFollow(state);
                    }
                }
            } catch (Exception ignored) {

            }
        });
    }


    /**
     * 长亮
     */
    private void keepScreenLongLight(boolean isOpenLight) {
        // Changes only this activity's window; the flag stays until it is cleared or the window
        // goes away.
        Window localWindow = activity.getWindow();

        if (isOpenLight) {
            localWindow.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            localWindow.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

    }


    public void setOnGetMethodsListener(onGetMethodsListener onListener) {
        this.onListener = onListener;
    }

    /**
     * Callbacks run on the UI thread, one per message, each named after the api that triggers it.
     * Most receive the whole parsed message; joinLiveRoom, joinChatGroup, paymentOrder,
     * savePicture and cloudToggleFollow receive fields pulled out of content.
     */
    public interface onGetMethodsListener {
        /*
         * base 模块
         */
        //获取事件
        void onSendMessage(String msg);

        //写进相册
        void savePicture(String base64, String uuid);

        //设置状态栏颜色
        void setStatusBarTextColor(boolean boo, JSONObject json);

        //进入直播间
        void joinLiveRoom(String roomId, String teacherId);

        //进入群聊
        void joinChatGroup(String chatGroupType, String groupId);

        //支付
        void paymentOrder(String orderNo, String payChannel, String payInfo);

        /*
         * 云课模块
         */
        //正在加载中
        void cloudLoading(JSONObject json);

        //视频更新状态
        void videoUpdate(JSONObject json);

        /**
         * Called for api cloudDetail with the whole message, like the other cloud callbacks below.
         */
        void cloudDetail(JSONObject json);

        void cloudPlay(JSONObject json);

        void cloudSuspend(JSONObject json);

        void cloudSetCurrentTime(JSONObject json);

        void cloudChangeSpeed(JSONObject json);

        void cloudSwitch(JSONObject json);

        void cloudVolume(JSONObject json);

        void cloudGetMediaStatus(JSONObject json);

        void cloudMetronome(JSONObject json);

        void cloudDestroy(JSONObject json);

        /**
         * Receives only content.state as a string; the rest of the message is not passed.
         */
        void cloudToggleFollow(String s);


        /*
         *  mavh 模块
         */
        //静音测评开始
        void startEvaluating(JSONObject json);

        //静音测评结束
        void endEvaluating(JSONObject json);
        //取消静音测评

        void cancelEvaluating();

        /*
         * 音频录制
         */
        //开始录制音频
        void startRecording(JSONObject json);

        //暂停录制音频
        void pauseRecording(JSONObject json);

        //重新录制音频
        void resumeRecording(JSONObject json);


        //是否插入线控耳机
        void isWiredHeadsetOn(JSONObject json);

        //设置监听耳机插拔操作
        void proxyMessage(JSONObject json);

        //开启摄像头
        void openCamera(JSONObject json);

        //关闭摄像头
        void closeCamera(JSONObject json);

        //开启录制屏幕操作
        void startCapture(JSONObject json);

        //关闭录制屏幕操作
        void endCapture(JSONObject json);

        //结束录制音频
        void endRecording(JSONObject json);

        //校音开始
        void startSoundCheck(JSONObject json);

        //结束校音
        void endSoundCheck(JSONObject json);

        //校音，本地播放音频，注册监听操作
        void proxyServiceMessage(JSONObject json);

        //设置屏幕长亮
        void keepScreenLongLight(JSONObject json);

        //分享数据
        void shareAchievements(JSONObject json);

        //开始自动测试节点
        void measureStart(JSONObject json);

        //全部测试节点结束
        void allMeasureEnd(JSONObject json);
    }
}
