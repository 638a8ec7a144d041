/*
 * Hosts a WebView page opened from intent extras and acts as the native side of that page's script
 * bridge. initView reads the URL and display options. When a user token exists and the URL passes
 * WebClient.isAppSite, the URL-encoded token is appended as an Authorization query parameter, and
 * onPageFinished also writes it into localStorage on same-host pages. The page calls the
 * overridden listener methods through the object registered as "COLEXIU". Those calls reach
 * sharing, payment, downloads, file picking, chat and header styling. Answers go back through
 * onSendMessage as JSON strings with an "api" key. Asynchronous results arrive through
 * onActivityResult, an EventBus subscription, mHandler and RxJava observers, and shared fields
 * such as mUploadCallbackAboveL, baseJsonObject and goPay connect each request to its result.
 */
package com.galvinex.student.ui.web;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.galvinex.base.bean.WxPayResult;
import com.galvinex.base.data.net.RetrofitClientNoToken;
import com.galvinex.base.ui.activity.BaseActivity;
import com.galvinex.base.utils.AppUtils;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.MyFileUtils;
import com.galvinex.base.utils.PermissionUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.helper.DialogHelper;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.widgets.DialogUtil;
import com.galvinex.student.App;
import com.galvinex.student.R;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.alipay.AuthResult;
import com.galvinex.student.bean.alipay.PayResult;
import com.galvinex.student.bean.weixinpay.WeixinPayInfo;
import com.galvinex.student.databinding.ActivityHtml1Binding;
import com.galvinex.student.helper.ShareHelper;
import com.galvinex.student.ui.live.LiveRoomActivity;
import com.galvinex.base.widgets.LollipopFixedWebView;
import com.galvinex.student.widgets.helper.JsInterfaceUtils;
import com.galvinex.usercenter.helper.UserHelper;
import com.galvinex.base.utils.helper.GlideEngine;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.rong.imkit.utils.helper.OpenChatHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过webView打开网页
 */
@Route(path = "/ui/activity/web/HtmlActivity")
public class HtmlActivity extends BaseActivity<ActivityHtml1Binding>
        implements JsInterfaceUtils.onGetMethodsListener {
    /**
     * Request code for the system content picker opened by showFileChooser; onActivityResult hands
     * the result to JsInterfaceUtils.uploadChosenFile together with baseJsonObject.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 500;
    /**
     * Request code for the contact picker opened from the share board's "chat" button; only a
     * RESULT_OK result with this code is passed to ShareHelper.parseShareContactData along with
     * mImageBase64.
     */
    private static final int SHARE_CHAT_REQUEST_CODE = 501;
    private final int PORTRAIT_REQUEST_CODE = 1002;
    /**
     * Any result with this request code, whatever its resultCode, makes onActivityResult send a
     * {"api":"reload"} message to the page.
     */
    private final int ADD_ACCOMPANIMENT_CODE = 1003;

    WebView webView;
    ProgressBar progressBar;
    TextView tvTitle;
    TextView tvAction;
    /**
     * Both default to -1 when the extra is absent; setBarStatus shows ivAction only when
     * ivActionIcon is positive and startType equals 1000.
     */
    int ivActionIcon = -1;
    int startType = -1;
    private String content;
    ImageView btnBack;
    ImageView btnClose;
    View view;
    View viewStatusbar;
    ImageView ivAction;
    ConstraintLayout headerBbarView;
    FrameLayout viewParent;
    FrameLayout mLayout;
    RelativeLayout rl_activity_html;
    LinearLayout ll_activity_html;
    /**
     * The URL from the "web_url" extra, kept unchanged for the activity's life; the token URL is
     * built from it and isSameHost compares every page against it rather than against the page
     * currently shown.
     */
    private String url;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * URL-encoded form of the token; it is non-empty only when a token exists and url is an app
     * site, and onPageFinished injects it into localStorage only while it is non-empty.
     */
    private String authorization;
    /**
     * Starts as the token-bearing URL and is overwritten by WebClient with the URL of each page
     * that starts or finishes loading; onBackPressed compares the WebView's current URL with it.
     */
    private String webViewUrl;

    /**
     * From the "isGoback" extra, default true; when false, back closes the activity instead of
     * walking the WebView history.
     */
    private boolean isGoback;

    /**
     * Pending file-chooser callback from onShowFileChooser; it is filled by addPermissions' picker
     * result or emptied by clearUploadMessage, and most paths set it back to null after delivering
     * a value.
     */
    private ValueCallback mUploadCallbackAboveL;

    private ShareAction mShareAction;
    private UMShareListener mShareListener;
    /**
     * Data URL of the image most recently offered for sharing; kept so the group-chat share result
     * in onActivityResult can reuse it.
     */
    private String mImageBase64;
    public final static String TAG = "HtmlActivity";

    /**
     * The bridge message passed to chooseFile; showFileChooser reads content.type from it and the
     * picker result is uploaded with it.
     */
    private JSONObject baseJsonObject;
    /**
     * Raw user token; set to null when absent or when url is not an app site, which also decides
     * which loadUrl branch initView takes.
     */
    private String Authorization;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering here lets loadEventBus receive WxPayResult events for the whole life of the
        // activity; onDestroy unregisters.
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
        // The WeChat API object must exist and be registered before paymentOrder calls
        // isWXAppInstalled and sendReq on it.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Copies binding views into fields; initView calls it first because every later step uses
     * these fields.
     */
    private void initViewLayout() {
        headerBbarView = viewBinding.headerBarView;
        view = viewBinding.view;
        viewStatusbar = viewBinding.viewStatusbar;
        btnBack = viewBinding.btnBack;
        btnClose = viewBinding.btnClose;
        ivAction = viewBinding.ivAction;
        tvTitle = viewBinding.tvTitle;
        tvAction = viewBinding.tvAction;
        viewParent = viewBinding.viewParent;
        mLayout = viewBinding.flVideo;
        progressBar = viewBinding.progressBar;
        rl_activity_html = viewBinding.rlActivityHtml;
        ll_activity_html = viewBinding.llActivityHtml;
    }

    @Override
    protected ActivityHtml1Binding getLayoutView() {
        return ActivityHtml1Binding.inflate(getLayoutInflater());

    }


    @Override
    protected void initView() {
        initViewLayout();
        // Hardware acceleration for the window, which WebView video and animation rendering depend
        // on.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        Intent intent = getIntent();
        // Launch options come from extras; absent extras fall back to the defaults given here.
        url = intent.getStringExtra("web_url");
        String title = intent.getStringExtra("title");
        ivActionIcon = intent.getIntExtra("ivAction", -1);
        startType =
                intent.getIntExtra("startType", -1);
        content = intent.getStringExtra("content");
        isGoback = intent.getBooleanExtra("isGoback", true);
        boolean isHideTitle = intent.getBooleanExtra("isHideTitle", false);
        // Setting App.isRefresh makes the next onResume rebuild the URL and reload it, and that
        // includes the first onResume after this method, so a fresh start with "is_refresh" loads
        // the page twice.
        if (intent.getBooleanExtra("is_refresh", false)) {
            App.isRefresh = true;
        }
        if (intent.getBooleanExtra("isOpenLight", false)) {
            // KeepScreenOn 屏幕常亮
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // -1, the default, keeps the current orientation; any value of 0 or more goes straight to
        // setRequestedOrientation.
        int orientation = intent.getIntExtra("orientation", -1);
        if (orientation >= 0) {
            setRequestedOrientation(orientation);
        }
        // With the default false the light-mode branch of setStatusBarTextColor runs.
        setStatusBarTextColor(intent.getBooleanExtra("statusBarTextColor", false));
        // Hiding the header leaves only the status-bar spacer view visible so page content does
        // not slide under the status bar.
        if (isHideTitle) {
            headerBbarView.setVisibility(View.GONE);
            viewStatusbar.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // The header back button walks WebView history when possible and otherwise closes; unlike
        // onBackPressed it ignores isGoback and webViewUrl.
        btnBack.setOnClickListener(view -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });

        btnClose.setOnClickListener(view -> finish());

        // LollipopFixedWebView is used only on API 21 and 22; if either constructor throws,
        // webView stays null and the check below ends the activity.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                webView = new LollipopFixedWebView(this);
            } else {
                webView = new WebView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Finishing and returning here keeps the rest of setup from touching a null WebView;
        // onResume and onSendMessage also check for null.
        if (webView == null) {
            finish();
            return;
        }
        viewParent.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Settings are applied before the first loadUrl below so the first page already gets the
        // custom user agent and storage options.
        initWebView();
        // 注册js接口并设置web视图客户端
        JsInterfaceUtils jsInterfaceUtils = new JsInterfaceUtils(this);
        jsInterfaceUtils.setOnItemClickListener(this);
        webView.addJavascriptInterface(jsInterfaceUtils, "COLEXIU");

        webView.setWebViewClient(new WebClient());

        webView.setWebChromeClient(new MyWebChromeClient());

        Authorization = UserHelper.getUserToken();

        if (TextUtils.isEmpty(Authorization) || !com.galvinex.base.widgets.WebClient.isAppSite(url)) {
            Authorization = null;
        } else {
            try {
                // If encoding throws, authorization keeps its previous value, which is null on a
                // fresh activity.
                authorization = URLEncoder.encode(Authorization, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (url.contains("?")) {
                webViewUrl = url + "&Authorization=" + authorization;
            } else {
                webViewUrl = url + "?Authorization=" + authorization;
            }
            webView.loadUrl(webViewUrl);
        }

        // Authorization is non-empty exactly when the else branch above ran, so exactly one of the
        // two loadUrl calls happens.
        if (TextUtils.isEmpty(Authorization)) {
            webView.loadUrl(url);
        }
        // Holds the activity weakly; every share started in shareAchievements reports to this
        // listener.
        mShareListener = new CustomShareListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When App.isRefresh is set, the token is read again so a login or logout since the last
        // load is applied; the flag is cleared after one reload.
        if (webView != null) {
            if (App.isRefresh) {
                Authorization = UserHelper.getUserToken();
                // Same rule as initView, but here both token fields are reset and webViewUrl falls
                // back to the bare url so the reload below always has a URL.
                if (TextUtils.isEmpty(Authorization) || !com.galvinex.base.widgets.WebClient.isAppSite(url)) {
                    Authorization = null;
                    authorization = null;
                    webViewUrl = url;
                } else {
                    try {
                        authorization = URLEncoder.encode(Authorization, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (url.contains("?")) {
                        webViewUrl = url + "&Authorization=" + authorization;
                    } else {
                        webViewUrl = url + "?Authorization=" + authorization;
                    }
                }
                webView.loadUrl(webViewUrl);
                App.isRefresh = false;
            }
        }
        // Runs on every resume, the first included; if webView is null, onSendMessage simply
        // returns.
        notifyWebViewOnResume();
    }

    /**
     * Sends {"api":"webViewOnResume"} so the page can refresh its own state when the activity
     * returns to the foreground.
     */
    private void notifyWebViewOnResume() {
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("api", "webViewOnResume");
            onSendMessage(jObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        String userAgentString = webSettings.getUserAgentString();
        // The appended markers let the page's script tell from navigator.userAgent that it runs
        // inside this app.
        String finalUserAgent = userAgentString + ";COLEXIUAPPA;COLEXIUSTUDENT";
        webSettings.setUserAgentString(finalUserAgent);
        /**
         * 设置支持js
         */
        webSettings.setJavaScriptEnabled(true);

        /**
         * 开启geolocation
         */
        webSettings.setGeolocationDatabasePath(getApplicationContext().getFilesDir().getPath());
        webSettings.setGeolocationEnabled(true);
        /**
         * 开启dom，database，设置缓存策略,允许访问文件数据
         */
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // LOAD_NO_CACHE fetches every resource from the network and does not use the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        /**
         * js可以打开新窗口
         */
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        /**
         * 完全支持自动加载图片
         */
        webSettings.setLoadsImagesAutomatically(true);
        /**
         * 设置编码为utf-8
         */
        webSettings.setDefaultTextEncodingName("UTF-8");
        /**
         * 禁止file协议的页面跨域访问
         */
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // Lets an https page load http sub-resources such as images and media.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // 媒体无需用户手势即可播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // Wide viewport plus overview mode lay the page out at its viewport width and then scale
        // it to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);

        //设置布局算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        /**
         * 设置缓存路径
         */
        // 开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSettings.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // A fixed 100 percent text zoom keeps page text from following the system font-size
        // setting.
        webSettings.setTextZoom(100);

        //防止横向滚动条
        webView.setHorizontalScrollBarEnabled(false);
        //防止垂直方向滚动条
        webView.setVerticalScrollBarEnabled(false);
        // Every download the page starts is routed to downloadFile with only its URL; user agent,
        // MIME type and length are dropped.
        webView.setDownloadListener(
                (url, userAgent, contentDisposition, mimeType, contentLength) -> downloadFile(url)
        );
    }

    /**
     * Handles two input forms after storage permission is granted: an http or https URL is
     * downloaded through Retrofit, anything else is treated as a data URL "<prefix>,<base64>". If
     * permission is denied nothing happens and the page gets no message. An exception in either
     * path sends {"api":"downloadFile"} to the page.
     */
    @Override
    public void downloadFile(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            ToastUtil.getInstance().showShort("文件异常");
            return;
        }
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        try {
                            if (urlString.startsWith("http")) {
                                String urlLast = MyFileUtils.urlFileExtension(urlString);
                                if (TextUtils.isEmpty(urlLast)) {
                                    ToastUtil.getInstance().showShort("文件异常");
                                    return;
                                }
                                String fileName = "FILE_" + new SimpleDateFormat("yyyyMMdd_HHmmss",
                                        Locale.CHINA).format(new Date()) + "." + urlLast;

                                String saveDir = MyFileUtils.getPublicDirectory("file");

                                upDateNewsVideoFile(saveDir, fileName, urlString, urlLast);

                                return;
                            }

                            // Only the part before the first comma decides the type; getBase64Type
                            // returning empty means the data URL is not saved.
                            String baseType = MyFileUtils.getBase64Type(urlString.split(",")[0]);

                            if (TextUtils.isEmpty(baseType)) {
                                ToastUtil.getInstance().showShort("暂不支持该文件保存");
                                return;
                            }

                            // Types "png" and "jpg" go to the public "img" directory, every other
                            // recognized type to "file".
                            String saveDir = MyFileUtils.getPublicDirectory("png".equals(baseType) || "jpg".equals(baseType) ? "img" : "file");
                            decoderBase64File(urlString, saveDir, baseType);
                        } catch (Exception e) {
                            JSONObject jObject = new JSONObject();
                            jObject.put("api", "downloadFile");
                            onSendMessage(jObject.toString());
                        }
                    }
                });
    }
    /**
     * 分享功能,分享链接是base64码,点击分享按钮为跳转js
     */

    @Override
    public void createRightNavToShareButton(String base64Code, String shareUrl) {
        // Expects a data URL; if its prefix is not recognized the share button is left untouched.
        // Otherwise the base64 part after the comma becomes the ivAction bitmap. A click sends
        // {"api":"shareDisplay"} so the page's script runs the share, and any decode error is
        // swallowed silently.
        String baseType = MyFileUtils.getBase64Type(base64Code.split(",")[0]);
        if (TextUtils.isEmpty(baseType)) {
            // 无法识别的base64码不显示分享按钮
        } else {
            try {
                JSONObject jObject = new JSONObject();
                jObject.put("api", "shareDisplay");
                ivAction.setImageBitmap(MyFileUtils.base64ToBitmap(base64Code.split(",")[1]));
                ivAction.setVisibility(View.VISIBLE);
                ivAction.setOnClickListener(v -> onSendMessage(jObject.toString()));
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void shareAchievements(JSONObject message) {
        try {

            JSONObject jObject = message.getJSONObject("content");
            String shareTitle = jObject.optString("title");
            String shareDesc = jObject.optString("desc");
            /*
             * 分享类型
             */
            String shareType = jObject.optString("type");
            if ("image".equals(shareType)) {
                mImageBase64 = jObject.optString("image");

                //设置显示的平台
                mShareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                        .setShareboardclickCallback(new ShareBoardlistener() {

                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                // A null platform means a custom button; only the "chat" keyword
                                // is handled, by opening the contact picker with
                                // SHARE_CHAT_REQUEST_CODE.
                                if (share_media == null) {
                                    if (TextUtils.equals(snsPlatform.mKeyword, "chat")) {
                                        ARouter.getInstance().build("/rong/imkit/activity/SelectContactActivity")
                                                .navigation(HtmlActivity.this, SHARE_CHAT_REQUEST_CODE);
                                    }

                                } else {
                                    // Sharing to a platform app that is not installed stops here
                                    // with a toast instead of starting the share.
                                    if (!UMShareAPI.get(getApplicationContext())
                                            .isInstall(HtmlActivity.this, share_media)) {
                                        ToastUtil.getInstance().show(getApplicationContext(), "应用未安装,分享失败");
                                        return;
                                    }
                                    // The bitmap is decoded from the part after the comma of the
                                    // stored data URL and also serves as its own thumbnail.
                                    UMImage image =
                                            new UMImage(HtmlActivity.this,
                                                    MyFileUtils.base64ToBitmap(mImageBase64.split(",")[1]));
                                    image.setThumb(image);
                                    image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
                                    new ShareAction(HtmlActivity.this)
                                            .withMedia(image)
                                            .setPlatform(share_media)
                                            .setCallback(mShareListener)
                                            .share();
                                }
                            }
                        });
                mShareAction.addButton("群聊", "chat",
                        "icon_share_chat_group", "icon_share_chat_group");
                mShareAction.open();

            } else if ("video".equals(shareType)) {

                final String shareVideoUrl = jObject.optString("video");

                //设置显示的平台
                mShareAction = new ShareAction(this).setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.SINA)
                        .setShareboardclickCallback(new ShareBoardlistener() {

                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                                // Every platform tapped on the video board gets the same web card;
                                // an empty desc is replaced by the title.
                                UMWeb umWeb = new UMWeb(shareVideoUrl);
                                umWeb.setTitle(shareTitle);
                                umWeb.setDescription(shareDesc.isEmpty() ? shareTitle : shareDesc);
                                new ShareAction(HtmlActivity.this)
                                        .withMedia(umWeb)
                                        .setPlatform(share_media)
                                        .setCallback(mShareListener)
                                        .share();
                            }
                        });
                mShareAction.open();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns share callbacks into toasts. Results and errors for MORE, SMS, EMAIL and the other
     * listed platforms are silent, and a WEIXIN_FAVORITE result gets the "collected" toast instead
     * of the success toast. Cancel always shows a toast.
     */
    private static class CustomShareListener implements UMShareListener {

        private WeakReference<HtmlActivity> mActivity;

        private CustomShareListener(HtmlActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            String mName = platform.name();
            if (mName.equals("WEIXIN_FAVORITE")) {
                ToastUtil.getInstance().showShort("收藏成功啦");
            } else {
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST
                        && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                    ToastUtil.getInstance().showShort("分享成功啦");
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                ToastUtil.getInstance().showShort("分享失败啦");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.getInstance().showShort("分享取消了");
        }
    }

    /**
     * 改变返回按钮图标的颜色
     */

    @Override
    public void backIconChange(JSONObject message) {
        // content.iconStyle "black" or "white" swaps the back icon, other values are ignored, and
        // a missing content object throws inside the try and is swallowed.
        try {
            if (!TextUtils.isEmpty(message.toString())) {
                String iconStyle = message.optJSONObject("content").optString("iconStyle");
                if (!TextUtils.isEmpty(iconStyle)) {

                    if (iconStyle.equals("black")) { //黑色图标

                        if (btnBack == null) return;
                        btnBack.setImageResource(R.drawable.ic_back);

                    } else if (iconStyle.equals("white")) { //白色图标

                        if (btnBack == null) return;
                        btnBack.setImageResource(R.drawable.ic_back_white);

                    }

                }

            }
        } catch (Exception e) {

        }
    }

    @Override
    public void getNavHeight(JSONObject message) {

        try {
            message.getJSONObject("content").put("navHeight",
                    getResources().getDimension(R.dimen.statusbar_view_height));
            message.getJSONObject("content").put("titleHeight",
                    getResources().getDimension(R.dimen.dp_44));
            message.getJSONObject("content").put("dpi",
                    getResources().getDisplayMetrics().density);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        onSendMessage(message.toString());
    }

    @Override
    public void setBarStatus(JSONObject message) {
        try {
            if (!TextUtils.isEmpty(message.toString())) {

                int status = message.optJSONObject("content").optInt("status", 1);

                if (status == 1) { //展示返回按钮和标题
                    rl_activity_html.setBackgroundColor(Color.WHITE);
                    btnClose.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                    tvAction.setVisibility(View.INVISIBLE);
                    if (ivActionIcon > 0 && 1000 == startType) {
                        ivAction.setVisibility(View.VISIBLE);
                    } else {
                        ivAction.setVisibility(View.GONE);
                    }
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    params.addRule(RelativeLayout.BELOW, R.id.ll_activity_html);
                    viewParent.setLayoutParams(params);
                    mLayout.setLayoutParams(params);

                } else { //沉浸式 隐藏返回按钮和标题
                    rl_activity_html.setBackgroundColor(Color.TRANSPARENT);
                    btnClose.setVisibility(View.INVISIBLE);
                    tvTitle.setVisibility(View.INVISIBLE);
                    tvAction.setVisibility(View.INVISIBLE);
                    if (ivActionIcon > 0 && 1000 == startType) {
                        ivAction.setVisibility(View.VISIBLE);
                    } else {
                        ivAction.setVisibility(View.GONE);
                    }
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    viewParent.setLayoutParams(params);
                    mLayout.setLayoutParams(params);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 授权成功后回到前一页面
     */
    @Override
    public void authToBack(JSONObject message) {

        finish();
    }

    /**
     * 参与直播
     */
    @Override
    public void joinLiveRoom(String roomId, String teacherId) {
        if (!TextUtils.isEmpty(roomId))
            LiveRoomActivity.startLiveRoomActivity(this, roomId);
    }

    /**
     * 进群聊或者单聊
     * @param chatType 单聊 single，其他为群聊
     * @param chatId 单聊用户id或者群id
     */
    @Override
    public void joinChatGroup(String chatType, String chatId) {
        // Skips the jump when the activity is already closing so the chat screen is not started on
        // top of a dying activity.
        if (isFinishing() || isDestroyed()) return;
        if (TextUtils.equals("single", chatType)) {
            OpenChatHelper.goChat(this, chatId, "");
        } else {
            OpenChatHelper.goGroupChat(this, chatId, "");
        }
    }

    /**
     * Wraps the picker's JSON as {"api":"getAddress","content":{...}}; a null or malformed string
     * throws inside the try and nothing is sent.
     */
    public void selectAddress(String addressJson) {
        //跳转js
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject jsonObject1 = new JSONObject(addressJson);
            jsonObject.put("api", "getAddress");
            jsonObject.put("content", jsonObject1);
            onSendMessage(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付宝或微信支付
     */
    @Override
    public void paymentOrder(String orderNo, String channel, String orderInfo) {
        if (channel.equals("ali_app")) {
            if (!AppUtils.checkAliPayInstalled(this)) {//判断支付宝是否安装
                sendPayResult(2);
                return;
            }
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(HtmlActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 在子线程中调用支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            if (!api.isWXAppInstalled()) {
                sendPayResult(2);
                return;
            }
            // orderInfo must be the JSON of WeixinPayInfo; its fields are copied one to one into
            // the PayReq sent to WeChat.
            WeixinPayInfo weixinPayInfo = new Gson().fromJson(orderInfo, WeixinPayInfo.class);

            PayReq req = new PayReq();

            req.appId = weixinPayInfo.getAppid();

            req.partnerId = weixinPayInfo.getPartnerid();

            req.prepayId = weixinPayInfo.getPrepayid();

            req.nonceStr =  weixinPayInfo.getNoncestr();

            req.timeStamp =  weixinPayInfo.getTimestamp();

            req.packageValue = weixinPayInfo.getPackageValue();

            req.sign = weixinPayInfo.getSign();

            // Set just before sendReq so loadEventBus reports only the result of a payment this
            // activity started.
            goPay = true;

            api.sendReq(req);
        }


    }

    /**
     * 保存到图片到相册
     */
    @Override
    public void savePicture(String imageBase64, String uuid) {
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        ShareHelper.saveImg(this, imageBase64, new ShareHelper.ResultCallBack() {
                            @Override
                            public void onResult(boolean isSuccess) {
                                if (isSuccess) {
                                    sendCallBack("savePicture", uuid, "success");
                                } else {
                                    sendCallBack("savePicture", uuid, "error");
                                }
                            }

                        });
                    } else {
                        DialogHelper.showTipDialog(this, "保存文件需要储存权限，去设置？");
                    }

                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadEventBus(WxPayResult payResult) {
        LogUtils.i("pq", "payResult:" + payResult.resultCode);
        if (goPay) {
            if (payResult.resultCode == 0) {
                sendPayResult(1);
            } else {
                sendPayResult(3);
            }
            goPay = false;
        }

    }

    @Override
    public void chooseFile(JSONObject jsonObject) {

        baseJsonObject = jsonObject;
        showFileChooser();
    }

    private void showFileChooser() {
        String type = "";
        JSONObject content = (JSONObject) baseJsonObject.opt("content");
        try {
            type = content.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        if (type.equals("img")) {
            i.setType("image/*");
        } else if (type.equals("video")) {
            i.setType("video/*");
        } else if (type.equals("mp3")) {
            i.setType("audio/*");
        } else if (type.equals("xml")) {
            i.setType("text/xml");
        } else if (type.equals("midi")) {
            i.setType("audio/midi");
        } else {
            i.setType("*/*");
        }
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        //能否同时选择多张
        i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(
                i, REQUEST_CODE_FILE_CHOOSER);
    }

    /**
     * 保存base64文件
     */
    public void decoderBase64File(String base64Code, String savePath, String type) {
        // The file name repeats the type as prefix and extension, e.g. type "png" gives
        // png_<yyyyMMdd_HHmmss>.png directly under savePath.
        String fileDetial = File.separator + type + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.CHINA).format(new Date()) + "." + type;
        try {
            // Decodes only the part after the first comma, so base64Code must be a data URL; any
            // failure is printed and the page receives no message.
            byte[] buffer = Base64.decode(base64Code.split(",")[1], Base64.DEFAULT);
            try (FileOutputStream out = new FileOutputStream(savePath + fileDetial)) {
                out.write(buffer);
            }

            //通知相册刷新
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(savePath + fileDetial))));

            ToastUtil.getInstance().showShort("图片储存在：" + savePath);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Downloads url and writes it to fileDir/fileName. Both subscribe and observe run on the io
     * scheduler because writeFileToSDCard blocks, so every UI step is wrapped in runOnUiThread.
     * Success, a failed write and a network error all send the same {"api":"downloadFile"}
     * message, so the page cannot tell them apart from the message alone. Only success offers to
     * open the file.
     */
    private void upDateNewsVideoFile(final String fileDir, final String fileName,
                                     String url, String type) {

        APIService mService = RetrofitClientNoToken.getInstance().getRetrofit().create(APIService.class);

        mService.downloadFileWithFixedUrl(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        final boolean writtenToDisk =
                                MyFileUtils.writeFileToSDCard(responseBody, fileDir, fileName);
                        if (writtenToDisk) {
                            runOnUiThread(() -> {
                                hideLoading();
                                //通知h5文件保存成功
                                JSONObject jObject = new JSONObject();
                                try {
                                    jObject.put("api", "downloadFile");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                onSendMessage(jObject.toString());

                                //通知相册刷新
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.fromFile(new File(fileDir + File.separator + fileName))));
                                DialogUtil.showInCenter(getSupportFragmentManager(),
                                        R.layout.common_popu, "提示", "保存成功，文件保存位置：" + fileDir + File.separator + fileName + "；是否打开？",
                                        new DialogUtil.OnDialogButtonClickListener() {
                                            @Override
                                            public void onCommit(View v) {
                                                try {
                                                    // startIntent returning null, or any exception while
                                                    // starting it, ends in the same "open failed" toast.
                                                    Intent intent = MyFileUtils.startIntent(getApplicationContext(),
                                                            fileDir + File.separator + fileName);
                                                    if (intent != null) {
                                                        startActivity(intent);
                                                    } else {
                                                        ToastUtil.getInstance().showShort("打开失败");
                                                    }
                                                } catch (Exception e) {
                                                    ToastUtil.getInstance().showShort("打开失败");
                                                }

                                            }

                                            @Override
                                            public void onCancel(View v) {
                                            }
                                        });

                            });
                        } else {

                            runOnUiThread(() -> {
                                hideLoading();
                                //通知h5文件保存失败
                                JSONObject jObject = new JSONObject();
                                try {
                                    jObject.put("api", "downloadFile");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                onSendMessage(jObject.toString());
                                ToastUtil.getInstance().showShort("保存失败");
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        runOnUiThread(() -> {
                            hideLoading();
                            //通知h5文件保存失败
                            JSONObject jObject = new JSONObject();
                            try {
                                jObject.put("api", "downloadFile");
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                            onSendMessage(jObject.toString());
                            ToastUtil.getInstance().showShort("保存失败");
                        });

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 打开Pdf 文件
     */
    public static Intent getPdfFileIntent(String filePath) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(file);
        intent.setDataAndType(uri, "application/pdf");
        return intent;
    }

    @Override
    public void onBackPressed() {
        if (isGoback) {
            if (null != webView) {
                if (webView.canGoBack()) {
                    if (webView.getUrl().equals(webViewUrl)) {
                        super.onBackPressed();
                    } else {
                        webView.goBack();
                    }
                } else {
                    super.onBackPressed();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    /***
     * @param uploadMsg 选择文件用到的callback
     */
    public void setUploadMsg(ValueCallback uploadMsg) {
        mUploadCallbackAboveL = uploadMsg;
    }

    /**
     * 申请相机和存储权限后打开相册选择图片
     */
    private void addPermissions(int requestCodePermission) {

        new RxPermissions(this).request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(aBoolean -> {
            if (aBoolean) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_daya_style)//设置样式
                        .selectionMode(PictureConfig.SINGLE)
                        .enableCrop(false)
                        .showCropGrid(false)

                        .compress(true)
                        .circleDimmedLayer(false)

                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            } else {
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
                DialogUtil.showInCenter(getSupportFragmentManager(),
                        R.layout.common_popu,
                        (holder, dialog) -> {
                            TextView tv_title = holder.getView(R.id.tv_title);
                            TextView tv_content = holder.getView(R.id.tv_content);
                            TextView btn_cancel = holder.getView(R.id.btn_cancel);
                            TextView btn_commit = holder.getView(R.id.btn_commit);
                            tv_title.setText("提示");
                            tv_content.setText("选择照片需要相机、储存权限，去设置？");
                            btn_cancel.setOnClickListener(v -> dialog.dismiss());
                            btn_commit.setOnClickListener(v -> {
                                PermissionUtils.toSelfSetting(this);
                                dialog.dismiss();
                            });
                        });
                clearUploadMessage();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //分享回调交给友盟处理
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SHARE_CHAT_REQUEST_CODE) {
            ShareHelper.parseShareContactData(mImageBase64, data);
            return;
        }
        if (requestCode == ADD_ACCOMPANIMENT_CODE) {
            try {
                JSONObject jObject = new JSONObject();
                jObject.put("api", "reload");
                onSendMessage(jObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1000) {
            // Result code 1000 sends {"api":"uploadVideo","url":filePath} through the page's
            // sendMessage function rather than postMessage. It then answers any pending chooser
            // callback with an empty array without clearing the field.
            if (data != null) {
                // 针对视频上传
                String filePath = data.getStringExtra("filePath");
                try {
                    JSONObject jObject = new JSONObject();
                    jObject.put("api", "uploadVideo");
                    jObject.put("url", filePath);
                    String cmd = "sendMessage(" + JSONObject.quote(jObject.toString()) + ")";
                    webView.evaluateJavascript(cmd, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            // 此处为 js 返回的结果
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && null != mUploadCallbackAboveL) {
            // Uses the compressed path of the first picked image; an empty selection answers with
            // an empty array. The field is cleared either way, so the WebView can open a new
            // chooser.
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            String path = images.isEmpty() ? null : images.get(0).getCompressPath();
            if (path != null) {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{PictureFileUtils.
                        parUri(getApplicationContext(), new File(path))});
            } else {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
            }
            mUploadCallbackAboveL = null;
        } else if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // The chosen files are uploaded using the stored bridge message; clearUploadMessage
            // afterwards releases any WebView chooser callback still waiting.
            JsInterfaceUtils.uploadChosenFile(this, this, baseJsonObject, resultCode, data);
            clearUploadMessage();
        } else if (requestCode == 1011) {//选择地址标记
            if (data == null) {
                return;
            }
            // The "selectAddress" extra carries the address JSON that selectAddress forwards to
            // the page.
            String addressJson = data.getStringExtra("selectAddress");
            selectAddress(addressJson);
        }
    }

    /**
     * FILE_CHOOSER 兼容处理
     */
    private void clearUploadMessage() {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * Compares against the launch url, not the current page, so all same-host decisions refer to
     * the site the activity was opened for.
     */
    private boolean isSameHost(String pageUrl) {
        return com.galvinex.base.widgets.WebClient.isSameHost(url, pageUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != webView) {
            webView.destroy();
        }
        //解绑EventBus
        EventBus.getDefault().unregister(this);

        UMShareAPI.get(this).release();
    }

    @Override
    public void onSendMessage(String message) {
        if (webView == null) return;
        String cmd = "postMessage(" + JSONObject.quote(message) + ",'*')";
        webView.evaluateJavascript(cmd, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // 此处为 js 返回的结果
            }
        });
    }

    @Override
    public void setStatusBarTextColor(boolean isDark) {
        if (isDark) {//暗色
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        } else {//亮色
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
    }

    /**
     * Transparent status bar with light icons; the 0.2 alpha applies where the device cannot
     * change status-bar font color, and the Flyme call sets the font color on that system.
     */
    public void setStatusBarColor() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .autoDarkModeEnable(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
    }

    /**
     * Same setup as setStatusBarColor but with dark status-bar icons and a black Flyme font color.
     */
    public void setStatusBlackBarColor() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)  //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .autoDarkModeEnable(false)
                .flymeOSStatusBarFontColor(R.color.common_black)
                .init();
    }


    @Override
    public void onAccompanySelecResult(String id, String name) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 拦截返回键，webView可以返回时先返回上一页
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && isGoback && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles page progress, title, file choosing, geolocation and HTML5 fullscreen video.
     * mCustomView is non-null exactly while a fullscreen view is attached to mLayout.
     */
    private class MyWebChromeClient extends WebChromeClient {

        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            // Location is granted only to origins on the launch URL's host, and retain false means
            // the prompt comes back on the next request.
            callback.invoke(origin, isSameHost(origin), false);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is hidden at 100 and shown with the current value for any lower progress.
            if (newProgress == 100 && progressBar != null) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            } else if (null != progressBar) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A non-empty page title replaces the title passed in the intent.
            if (null != tvTitle && !TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
        }

        //设定文件回调
        @Override
        public boolean onShowFileChooser(WebView mWebView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true claims the request, so the callback stored here must later get a
            // value through the permission and picker flow for the page's file input to work
            // again.
            setUploadMsg(filePathCallback);
            addPermissions(PORTRAIT_REQUEST_CODE);

            return true;
        }

        @Override
        public void onShowCustomView(View view, 
                                     CustomViewCallback callback) {
            // A second fullscreen request while one is showing is refused by telling its callback
            // it was hidden.
            super.onShowCustomView(view, callback);
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = callback;

            // The video container is brought in front of the WebView and the header hidden, then
            // the screen is forced to landscape.
            mLayout.addView(mCustomView);
            mLayout.setVisibility(View.VISIBLE);
            mLayout.bringToFront();

            headerBbarView.setVisibility(View.GONE);

            // 横屏
            HtmlActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();

            if (mCustomView == null) {
                return;
            }

            mCustomView.setVisibility(View.GONE);
            mLayout.removeView(mCustomView);
            mCustomView = null;

            mLayout.setVisibility(View.GONE);
            // 离开播放界面
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {


            }
            headerBbarView.setVisibility(View.VISIBLE);

            // 竖屏
            HtmlActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    /**
     * Tracks the current page in webViewUrl, injects the token into localStorage on same-host
     * pages, and sends other hosts and non-http schemes to outside apps.
     */
    private class WebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            webViewUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webViewUrl = url;
            if (!TextUtils.isEmpty(authorization) && isSameHost(url)) {

                final String set_ls =
                        "window.localStorage.setItem('Authorization','" + authorization + "');";
                String js_ls =
                        "javascript:(function({var localStorage = window.localStorage; "
                                + "localStorage.setItem('Authorization','" + authorization + "') " +
                                "})()";
                // From KITKAT on, the script runs directly; older versions load a javascript: URL
                // and then reload the page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    view.evaluateJavascript(set_ls, null);
                } else {
                    view.loadUrl(js_ls);
                    view.reload();
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Frame loads are left to the WebView; any other request goes to the superclass, which
            // in the platform WebViewClient passes the URL to the String overload below.
            if (com.galvinex.base.widgets.WebClient.isFrameWebLoad(request)) {
                return false;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Parsed as (not http and not https) or not the same host. For example, a tel: link or
            // a page on another site opens in an outside app via ACTION_VIEW, and a missing
            // handler is only printed. Returning true in both cases means the WebView itself never
            // navigates on its own, so same-host pages are loaded explicitly.
            if (!url.startsWith("http://") && !url.startsWith("https://") || !isSameHost(url)) { // 跳转第三方应用或其他网站
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mShareAction != null) {
            mShareAction.close();
        }
    }

    /**
     * 支付宝回调
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.getInstance().showShort("支付成功");
                        sendPayResult(1);
                    } else {
                        ToastUtil.getInstance().showShort("支付失败");
                        sendPayResult(3);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")

                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Authorization results use the same success and error statuses as payments.
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")
                            && TextUtils.equals(authResult.getResultCode(), "200")) {
                        sendPayResult(1);

                    } else {
                        sendPayResult(3);
                    }

                    break;
                }

                default:

                    break;
            }
        }

    };

    /**
     * 发送支付接口回调.
     *
     */
    private void sendPayResult(int resultStatus) {
        JSONObject jObject = new JSONObject();
        JSONObject content = new JSONObject();
        try {
            jObject.put("api", "paymentOperation");
            if (resultStatus == 1) {
                content.put("status", "success");
            }
            if (resultStatus == 3) {
                content.put("status", "error");
            }
            if (resultStatus == 2) {
                content.put("status", "fail");
            }
            if (resultStatus == 4) {
                content.put("status", "cancel");
            }
            jObject.put("content", content);
            onSendMessage(jObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * js回调.
     * status : success.
     *
     */
    private void sendCallBack(String api, String uuid, Object resultStatus) {
        JSONObject jObject = new JSONObject();
        JSONObject content = new JSONObject();
        try {
            jObject.put("api", api);
            content.put("status", resultStatus);
            content.put("uuid", uuid);
            jObject.put("content", content);
            onSendMessage(jObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only between sending a WeChat PayReq and the first WxPayResult that follows;
     * loadEventBus ignores results while it is false.
     */
    private boolean goPay = false;
}
