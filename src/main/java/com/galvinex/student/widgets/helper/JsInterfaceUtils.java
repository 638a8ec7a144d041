/*
 * Bridges a WebView page to native code: the page calls postMessage with a JSON string whose "api"
 * field names an action and whose "content" object, when present, carries its arguments.
 * postMessage parses the message on the UI thread and either acts directly (finishing the
 * activity, window flags, orientation, opening other screens) or forwards it to the registered
 * onGetMethodsListener, which also receives every reply built here through onSendMessage. File
 * picking takes two steps: "chooseFile" goes to the listener, and the picker's result comes back
 * through uploadChosenFile, which uploads the file and replies with the request's uuid. Forwarded
 * apis are skipped until a listener is set with setOnItemClickListener.
 */
package com.galvinex.student.widgets.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.UriUtils;
import com.galvinex.base.utils.helper.upload.UploadHelper;
import com.galvinex.student.helper.EventHelper;
import com.galvinex.usercenter.helper.UserHelper;
import com.gyf.immersionbar.ImmersionBar;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Each instance is bound to one activity, which the postMessage branches act on or hand to other
 * components.
 */
public class JsInterfaceUtils {
    /**
     * Public and also set through setOnItemClickListener; while it is null every branch that
     * forwards to the listener does nothing.
     */
    public onGetMethodsListener onListener;
    JSONObject resultJson;
    private Activity activity;

    public JsInterfaceUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Called from page script with one JSON string per request; each api has its own if rather
     * than an else-if chain, so only the three branches that return early make the order matter. A
     * parse error or a missing required field is caught by the outer catch, and the message is
     * then dropped with no reply to the page.
     */
    @JavascriptInterface
    public void postMessage(String json) {
        // Methods marked with JavascriptInterface run on a WebView background thread, so all the
        // work is posted to the UI thread, where finishing, window flags and navigation have to
        // happen.
        activity.runOnUiThread(() -> {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // getString throws when "api" is absent, so such a message ends in the outer catch
                // and is ignored.
                String api = jsonObject.getString("api");
                if ("back".equals(api)) {
                    activity.finish();
                }
                // Logs the native user out with UserHelper.logout before closing the activity.
                if ("login".equals(api)) {
                    UserHelper.logout();
                    activity.finish();
                }

                if ("openConversationActivity".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (content != null) {
                        RongIM.getInstance().startPrivateChat(activity, content.getString("userId"), content.getString("name"));
                        // getString throws when "img" is absent; the chat has already been opened
                        // by then, so only the cache refresh is lost. An empty "img" just skips
                        // the refresh.
                        if (!TextUtils.isEmpty(content.getString("img"))) {
                            RongIM.getInstance().refreshUserInfoCache(new UserInfo(content.getString("userId"),
                                    content.getString("name"), Uri.parse(content.getString("img"))));
                        }
                    }

                }
                // Returns at once; the picker's result later comes back through uploadChosenFile,
                // which must be given this same message as its request.
                if (TextUtils.equals("chooseFile", api)) {
                    if (onListener != null) {
                        onListener.chooseFile(jsonObject);
                    }
                    return;
                }
                // The int goes straight to setRequestedOrientation as an Android
                // screen-orientation constant, for example 0 for landscape; the content object is
                // then echoed back through onSendMessage.
                if ("setRequestedOrientation".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    int orientation = content.getInt("orientation");
                    activity.setRequestedOrientation(orientation);
                    if (onListener != null) {
                        onListener.onSendMessage(content.toString());
                    }
                }
                // Toggles FLAG_KEEP_SCREEN_ON through keepScreenLongLight, then echoes the content
                // object back.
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
                // Unlike the two branches above, the reply is the whole message, api included,
                // with isSpecialShapedScreen and notchHeight written into its content.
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
                    // The stored token is split on spaces and its first two parts are sent back,
                    // e.g. "Bearer abc" gives tokenType "Bearer" and accessToken "abc"; a token
                    // with no space makes tokenResult[1] throw, and the page gets no reply.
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
                        isHideTitle = content.optBoolean("isHideTitle", false);
                        statusBarTextColor = content.optBoolean("statusBarTextColor", false);
                        isOpenLight = content.optBoolean("isOpenLight", false);
                        orientation = content.optInt("orientation", -1);
                    } catch (Exception e) {

                    }
                    // Absent flags default to false and an absent orientation to -1; only
                    // orientation 0 opens the horizontal-screen page, any other value, -1
                    // included, opens the regular one. "url" is required: without it getString
                    // throws and no page opens.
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
                        isHideTitle = content.optBoolean("isHideTitle", false);
                        statusBarTextColor = content.optBoolean("statusBarTextColor", false);
                        isOpenLight = content.optBoolean("isOpenLight", false);
                        orientation = content.optInt("orientation", -1);
                    } catch (Exception e) {

                    }
                    // Takes the same fields as openWebView but always opens the accompany page,
                    // whatever the orientation.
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
                        // "id" must be a JSON int and is passed on as its decimal string, so 42
                        // becomes "42".
                        onListener.onAccompanySelecResult(String.valueOf(content.getInt("id")), content.getString("name"));
                    }
                }
                if ("downloadFile".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (onListener != null) {
                        onListener.downloadFile(content.getString("downloadUrl"));
                    }
                }

                // This branch and the four after it hand over the whole message unparsed, so the
                // listener reads content itself.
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
                // authToBack and savePicture are the only apis matched without regard to case.
                if ("authToBack".equalsIgnoreCase(api)) {
                    if (onListener != null) {
                        onListener.authToBack(jsonObject);
                    }
                }
                if ("joinLiveRoom".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (onListener != null) {
                        // optString gives "" for an absent field, so the listener gets empty
                        // strings rather than the call being dropped.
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
                    // Opened for result with request code 1011, so the chosen address reaches this
                    // activity's onActivityResult and not the page.
                    ARouter.getInstance().build("/base/ui/AddressListActivity")
                            .navigation(activity, 1011);
                }
                if ("paymentOrder".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (onListener != null) {
                        // orderNo and payChannel default to "", but payInfo is required: without
                        // it getString throws and no payment starts.
                        onListener.paymentOrder(content.optString("orderNo"),
                                content.optString("payChannel"),
                                content.getString("payInfo"));
                    }
                }
                if ("savePicture".equalsIgnoreCase(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (onListener != null) {
                        // Both base64 and uuid are required; if either is absent nothing is
                        // forwarded.
                        onListener.savePicture(content.getString("base64"), content.getString("uuid"));
                    }
                }
                if (TextUtils.equals("setEventTracking", api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    String eventType = content.optString("type");
                    // A missing or empty type records no event; the branch returns at once, as
                    // chooseFile does.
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
                    // Type "1" sets FLAG_SECURE, which keeps this window's content out of
                    // screenshots and screen recordings; any other value, an absent one included,
                    // clears it.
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

    /**
     * The picker's answer to a page's chooseFile (request, as the page sent it): the picked file (the first of
     * several) is uploaded to the request's bucket and the page is told its URL, or that the upload failed.
     */
    public static <P extends BaseView & onGetMethodsListener> void uploadChosenFile(Activity activity, P page,
            JSONObject request, int resultCode, Intent data) {
        // Only an OK result with non-null data yields a single-pick uri here; otherwise result
        // starts as null.
        Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        // 多选时从ClipData中取第一个
        if (null == result && data != null && data.getClipData() != null) {
            ClipData clipData = data.getClipData();
            if (clipData.getItemAt(0) != null) {
                result = clipData.getItemAt(0).getUri();
            }

        }

        if (result != null) {
            // The uri must resolve to a file that exists; otherwise the page gets the error reply
            // at once, with no upload.
            File file = UriUtils.uri2File(result);
            if (file != null && file.exists()) {
                // The request must carry a content object; its "bucket" chooses where the file
                // goes, and "" is used when it is absent.
                UploadHelper uploadHelper = new UploadHelper(activity, request.optJSONObject("content").optString("bucket"));
                uploadHelper.uploadFile(file);

                uploadHelper.setUpLoadCallBack(new UploadHelper.UpLoadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        // The success reply is a new object with only type, fileUrl, uuid and
                        // message; the uuid is copied from the request so the page can pair the
                        // reply with its chooseFile call. A request without a uuid throws here,
                        // and no reply is sent.
                        page.hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject();
                            String uuid =
                                    request.getJSONObject("content").getString("uuid");
                            jsonObject.put("type", "success");
                            jsonObject.put("fileUrl", url);
                            jsonObject.put("uuid", uuid);
                            jsonObject.put("message", "上传成功");
                            page.onSendMessage(jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure() {
                        // The failure path switches to the UI thread before it shows the toast and
                        // replies; onSuccess calls the page on whatever thread the upload helper
                        // uses.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.getInstance().showShort("上传失败，请重新选择");
                                upLoadFileFaile(request, page);
                            }
                        });
                    }
                });
            } else {
                ToastUtil.getInstance().showShort("文件损坏或不存在，请重新选择");
                upLoadFileFaile(request, page);
            }

        } else {
            ToastUtil.getInstance().showShort("上传失败，请重新选择");
            upLoadFileFaile(request, page);
        }
    }

    /**
     * FILE_CHOOSER 选取文件失败
     */
    private static void upLoadFileFaile(JSONObject request, onGetMethodsListener page) {
        // Unlike the success reply, this writes into the request's own content and sends the whole
        // request back, so the page gets its original api and fields plus type "error", uuid and
        // message. A request without content or uuid throws here, and nothing is sent.
        try {
            JSONObject jObject = request.getJSONObject("content");
            String uuid = jObject.getString("uuid");
            jObject.put("type", "error");
            jObject.put("uuid", uuid);
            jObject.put("message", "上传失败");
            page.onSendMessage(request.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    public void setOnItemClickListener(onGetMethodsListener onListener) {
        this.onListener = onListener;
    }

    /**
     * Implemented by the host: onSendMessage receives each reply built here as a JSON string, and
     * the other methods receive forwarded requests, either split into arguments or as the whole
     * message.
     */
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
