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

public class JsInterfaceUtils {
    public onGetMethodsListener onListener;
    JSONObject resultJson;
    private Activity activity;

    public JsInterfaceUtils(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void postMessage(String json) {
        activity.runOnUiThread(() -> {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String api = jsonObject.getString("api");
                if ("back".equals(api)) {
                    activity.finish();
                }
                if ("login".equals(api)) {
                    UserHelper.logout();
                    activity.finish();
                }

                if ("openConversationActivity".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (content != null) {
                        RongIM.getInstance().startPrivateChat(activity, content.getString("userId"), content.getString("name"));
                        if (!TextUtils.isEmpty(content.getString("img"))) {
                            RongIM.getInstance().refreshUserInfoCache(new UserInfo(content.getString("userId"),
                                    content.getString("name"), Uri.parse(content.getString("img"))));
                        }
                    }

                }
                if (TextUtils.equals("chooseFile", api)) {
                    if (onListener != null) {
                        onListener.chooseFile(jsonObject);
                    }
                    return;
                }
                if ("setRequestedOrientation".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    int orientation = content.getInt("orientation");
                    activity.setRequestedOrientation(orientation);
                    if (onListener != null) {
                        onListener.onSendMessage(content.toString());
                    }
                }
                if ("keepScreenLongLight".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    boolean isOpenLight = content.getBoolean("isOpenLight");
                    keepScreenLongLight(isOpenLight);
                    if (onListener != null) {
                        onListener.onSendMessage(content.toString());
                    }
                }
                if ("setStatusBarTextColor".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    boolean statusBarTextColor = content.getBoolean("statusBarTextColor");
                    if (onListener != null) {
                        onListener.setStatusBarTextColor(statusBarTextColor);
                    }
                }
                if ("isSpecialShapedScreen".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    content.put("isSpecialShapedScreen", ImmersionBar.hasNotchScreen(activity));
                    content.put("notchHeight", ImmersionBar.getNotchHeight(activity));
                    if (onListener != null) {
                        onListener.onSendMessage(jsonObject.toString());
                    }
                }
                if ("getToken".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    String[] tokenResult = UserHelper.getUserToken().split(" ");
                    content.put("tokenType", tokenResult[0]);
                    content.put("accessToken", tokenResult[1]);
                    if (onListener != null) {
                        onListener.onSendMessage(jsonObject.toString());
                    }
                }
                if ("openWebView".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    boolean isHideTitle = false;
                    boolean statusBarTextColor = false;
                    boolean isOpenLight = false;
                    int orientation = -1;
                    try {
                        isHideTitle = content.getBoolean("isHideTitle");
                        statusBarTextColor = content.getBoolean("statusBarTextColor");
                        isOpenLight = content.getBoolean("isOpenLight");
                        orientation = content.getInt("orientation");
                    } catch (Exception e) {

                    }
                    String routePath = orientation == 0 ? "/ui/activity/web/HtmlHorizontalScreenActivity"
                            : "/ui/activity/web/HtmlActivity";
                    ARouter.getInstance().build(routePath)
                            .withString("web_url", content.getString("url"))
                            .withBoolean("isHideTitle", isHideTitle)
                            .withBoolean("statusBarTextColor", statusBarTextColor)
                            .withBoolean("isOpenLight", isOpenLight)
                            .withInt("orientation", orientation)
                            .navigation();
                }
                if ("openAccompanyWebView".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    boolean isHideTitle = false;
                    boolean statusBarTextColor = false;
                    boolean isOpenLight = false;
                    int orientation = -1;
                    try {
                        isHideTitle = content.getBoolean("isHideTitle");
                        statusBarTextColor = content.getBoolean("statusBarTextColor");
                        isOpenLight = content.getBoolean("isOpenLight");
                        orientation = content.getInt("orientation");
                    } catch (Exception e) {

                    }
                    ARouter.getInstance().build("/ui/activity/web/AccompanyActivity")
                            .withString("web_url", content.getString("url"))
                            .withBoolean("isHideTitle", isHideTitle)
                            .withBoolean("statusBarTextColor", statusBarTextColor)
                            .withBoolean("isOpenLight", isOpenLight)
                            .withInt("orientation", orientation)
                            .navigation();
                }
                if ("onAccompanySelectResult".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (onListener != null) {
                        onListener.onAccompanySelecResult(String.valueOf(content.getInt("id")), content.getString("name"));
                    }
                }
                if ("downloadFile".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (onListener != null) {
                        onListener.downloadFile(content.getString("downloadUrl"));
                    }
                }

                if ("shareAchievements".equals(api)) {
                    if (onListener != null) {
                        onListener.shareAchievements(jsonObject);
                    }
                }
                if ("backIconChange".equals(api)) {
                    if (onListener != null) {
                        onListener.backIconChange(jsonObject);
                    }
                }
                if ("getNavHeight".equals(api)) {
                    if (onListener != null) {
                        onListener.getNavHeight(jsonObject);
                    }
                }
                if ("setBarStatus".equals(api)) {
                    if (onListener != null) {
                        onListener.setBarStatus(jsonObject);
                    }
                }
                if ("authToBack".equalsIgnoreCase(api)) {
                    if (onListener != null) {
                        onListener.authToBack(jsonObject);
                    }
                }
                if ("joinLiveRoom".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (onListener != null) {
                        onListener.joinLiveRoom(content.optString("roomId"), content.optString("teacherId"));
                    }
                }
                if ("joinChatGroup".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (onListener != null) {
                        onListener.joinChatGroup(content.optString("type"), content.optString("id"));
                    }
                }
                if ("setAddress".equals(api)) {
                    ARouter.getInstance().build("/base/ui/AddressListActivity")
                            .navigation(activity, 1011);
                }
                if ("paymentOrder".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (onListener != null) {
                        onListener.paymentOrder(content.optString("orderNo"),
                                content.optString("payChannel"),
                                content.getString("payInfo"));
                    }
                }
                if ("savePicture".equalsIgnoreCase(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (onListener != null) {
                        onListener.savePicture(content.getString("base64"), content.getString("uuid"));
                    }
                }
                if (TextUtils.equals("setEventTracking", api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    String eventType = content.optString("type");
                    if (!TextUtils.isEmpty(eventType)) {
                        EventHelper.addEvent(eventType);
                    }
                    return;
                }

                if (TextUtils.equals("limitScreenRecord", api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    String eventType = content.optString("type");
                    if (activity == null) {
                        return;
                    }
                    if (TextUtils.equals(eventType, "1")) {
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    } else {
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                    return;
                }
            } catch (Exception e) {
            }
        });
    }

    private void keepScreenLongLight(boolean isOpenLight) {
        Window window = activity.getWindow();
        if (isOpenLight) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void setOnItemClickListener(onGetMethodsListener onListener) {
        this.onListener = onListener;
    }

    public interface onGetMethodsListener {

        void onSendMessage(String params);

        void onAccompanySelecResult(String id, String accompanyName);

        void setStatusBarTextColor(boolean isBlack);

        void downloadFile(String url);

        void chooseFile(JSONObject jsonObject);

        void shareAchievements(JSONObject jsonObject);

        void backIconChange(JSONObject jsonObject);

        void getNavHeight(JSONObject jsonObject);

        void setBarStatus(JSONObject jsonObject);

        void authToBack(JSONObject jsonObject);

        void joinLiveRoom(String roomId, String teacherId);

        void joinChatGroup(String type, String id);

        void createRightNavToShareButton(String url, String id);

        void savePicture(String base64, String uuid);

        void paymentOrder(String orderNo, String payChannel, String payInfo);
    }
}
