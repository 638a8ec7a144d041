/*
 * Hosts a web page in a WebView and bridges it to native features such as downloads, sharing,
 * payment, file upload and bar styling. initView reads the intent extras and builds the WebView.
 * It registers a JsInterfaceUtils object under "COLEXIU" with this activity as its listener, then
 * loads the url, adding a URL-encoded Authorization query parameter when a token exists and the
 * url is an app site. Page calls arrive through the onGetMethodsListener overrides. Every answer
 * goes back through onSendMessage, which calls postMessage in the page. Fields such as
 * baseJsonObject, mUploadCallbackAboveL and goPay tie each request to its later result from
 * onActivityResult, mHandler or EventBus.
 */
package com.galvinex.student.ui.web;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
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

import com.alipay.sdk.app.PayTask;
import com.galvinex.base.bean.WxPayResult;
import com.galvinex.base.data.net.RetrofitClientNoToken;
import com.galvinex.base.ui.activity.BaseActivity;
import com.galvinex.base.utils.AppUtils;
import com.galvinex.base.utils.MyFileUtils;
import com.galvinex.base.utils.PermissionUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.UriUtils;
import com.galvinex.base.utils.Utils;
import com.galvinex.base.utils.helper.DialogHelper;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.utils.helper.upload.UploadHelper;
import com.galvinex.base.widgets.DialogUtil;
import com.galvinex.student.App;
import com.galvinex.student.R;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.alipay.AuthResult;
import com.galvinex.student.bean.alipay.PayResult;
import com.galvinex.student.bean.weixinpay.WeixinPayInfo;
import com.galvinex.student.databinding.ActivityHtml1Binding;
import com.galvinex.student.helper.ShareHelper;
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

import io.reactivex.rxjava3.schedulers.Schedulers;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/ui/activity/web/HtmlHorizontalScreenActivity")
public class HtmlHorizontalScreenActivity extends BaseActivity<ActivityHtml1Binding> implements JsInterfaceUtils.onGetMethodsListener {
    public static final String TAG = "HtmlActivity";
    /**
     * Values of Message.what that mHandler switches on to tell a payment result from an
     * authorization result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Request code for the ACTION_GET_CONTENT picker started by showFileChooser; onActivityResult
     * uploads the chosen file under this code.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 500;
    private final int PORTRAIT_REQUEST_CODE = 1002;
    /**
     * When a result comes back under this code, onActivityResult tells the page to reload via
     * {"api":"reload"}.
     */
    private final int ADD_ACCOMPANIMENT_CODE = 1003;
    FrameLayout viewParent;
    /**
     * Container for the full-screen custom view that MyWebChromeClient shows and hides;
     * setBarStatus also resizes it along with viewParent.
     */
    FrameLayout mLayout;
    WebView webView;
    ProgressBar progressBar;
    ImageView ivAction;
    TextView tvAction;

    ImageView btnBack;
    TextView tvTitle;
    ConstraintLayout headerBbarView;
    ImageView btnClose;

    RelativeLayout rl_activity_html;
    LinearLayout ll_activity_html;
    View view;
    View viewStatusbar;
    /**
     * Starts as the loaded url (with any Authorization parameter). onPageStarted and
     * onPageFinished then overwrite it with the current page url, and onBackPressed compares
     * against it.
     */
    private String webViewUrl;
    /**
     * Pending chooser callback from onShowFileChooser. It is answered with null when permission is
     * denied, or with a Uri array in onActivityResult.
     */
    private ValueCallback mUploadCallbackAboveL;
    /**
     * The web_url extra without the Authorization parameter; same-host checks for geolocation,
     * navigation and localStorage all compare against it.
     */
    private String url;

    /**
     * Both come from the intent (default -1). setBarStatus shows ivAction only when ivActionIcon
     * is positive and startType is 1000.
     */
    int ivActionIcon = -1;
    int startType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so loadEventBus receives WxPayResult events; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // The IWXAPI instance must exist before paymentOrder runs, because its non-ali_app branch
        // calls api.isWXAppInstalled and api.sendReq.
        api = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Copies binding views into fields. initView calls it first because every later step uses
     * these fields.
     */
    private void initViewLayout() {
        headerBbarView = viewBinding.headerBarView;
        view = viewBinding.view;
        viewStatusbar=viewBinding.viewStatusbar;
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
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        Intent intent = getIntent();
        url = intent.getStringExtra("web_url");
        String title = intent.getStringExtra("title");
        ivActionIcon = intent.getIntExtra("ivAction", -1);
        startType = intent.getIntExtra("startType", -1);
        content = intent.getStringExtra("content");
        // Defaults to true, so onBackPressed walks WebView history unless the caller passes false.
        isGoback = intent.getBooleanExtra("isGoback", true);
        boolean isHideTitle = intent.getBooleanExtra("isHideTitle", false);
        boolean is_refresh = intent.getBooleanExtra("is_refresh", false);
        // Only ever sets the flag to true here; onResume reloads the page when it is set and then
        // clears it.
        if (is_refresh) {
            App.isRefresh = is_refresh;
        }
        boolean isOpneLight = intent.getBooleanExtra("isOpenLight", false);
        if (isOpneLight) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // -1 (absent) keeps the current orientation; any value 0 or above is passed to
        // setRequestedOrientation as an ActivityInfo constant.
        int i = intent.getIntExtra("orientation", -1);
        if (i >= 0) {
            setRequestedOrientation(i);
        }
        boolean statusBarTextColor = intent.getBooleanExtra("statusBarTextColor", false);
        setStatusBarTextColor(statusBarTextColor);
        // With the title hidden, the status bar spacer view is shown instead of the header.
        if (isHideTitle){
            headerBbarView.setVisibility(View.GONE);
            viewStatusbar.setVisibility(View.VISIBLE);

        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // Navigates back in page history when possible, otherwise closes the activity.
        btnBack.setOnClickListener(view -> {

            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });
        btnClose.setOnClickListener(view -> {
            finish();
        });
        try {
            // API 21–22 get LollipopFixedWebView and every other level gets a plain WebView. If
            // construction throws, the toast is shown and webView stays null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < 23) {
                webView = new LollipopFixedWebView(this);
            } else {
                webView = new WebView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.getInstance().showShort("网页加载失败");
        }

        // Leaves before any WebView call when construction failed, since every later step
        // dereferences webView.
        if (null == webView) {
            finish();
            return;
        }
        viewParent.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        //与webView交互对象
        initWebView();
        // setOnItemClickListener(this) gives JsInterfaceUtils this activity as its
        // onGetMethodsListener, which is how page calls reach the override methods below.
        JsInterfaceUtils jsInterfaceUtils = new JsInterfaceUtils(this);
        jsInterfaceUtils.setOnItemClickListener(this);
        webView.addJavascriptInterface(jsInterfaceUtils, "COLEXIU");
        webView.setWebViewClient(new WebClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        Authorization = UserHelper.getUserToken();
        // The token is kept only when it is non-empty and WebClient.isAppSite(url) accepts the
        // url. Otherwise it becomes null, so it is neither appended to the url nor written to
        // localStorage.
        Authorization = TextUtils.isEmpty(Authorization) || !com.galvinex.base.widgets.WebClient.isAppSite(url) ? null : Authorization;
        if (!TextUtils.isEmpty(Authorization)) {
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
            webView.loadUrl(webViewUrl);
        } else {
            webView.loadUrl(url);
        }
        // The listener holds the activity through a WeakReference and is passed to every
        // ShareAction built in shareAchievements.
        mShareListener = new HtmlHorizontalScreenActivity.CustomShareListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when App.isRefresh is set. Unlike initView, it also clears authorization
        // when the token is gone, so onPageFinished stops writing it to localStorage.
        if (null != webView && App.isRefresh) {
            Authorization = UserHelper.getUserToken();
            Authorization = TextUtils.isEmpty(Authorization) || !com.galvinex.base.widgets.WebClient.isAppSite(url) ? null : Authorization;
            if (!TextUtils.isEmpty(Authorization)) {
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

            } else {
                authorization = null;
                webViewUrl = url;
            }
            webView.loadUrl(webViewUrl);
            // Cleared after the reload so that later resumes do not reload again.
            App.isRefresh = false;
        }

    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        String oldUserAgentString = webSettings.getUserAgentString();
        // Appends a fixed marker to the default user agent so the page can recognize this app's
        // WebView.
        String newUserAgentString = oldUserAgentString + ";COLEXIUAPPA";
        webSettings.setUserAgentString(newUserAgentString);
        // Set again later to the private "geolocation" directory; the later call is the one in
        // effect.
        webSettings.setGeolocationDatabasePath(getApplicationContext().getFilesDir().getPath());
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //打开javascript
        webSettings.setJavaScriptEnabled(true);
        // 自动播放音频
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // 设置支持缓存以及路径
        webSettings.setAppCacheEnabled(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        //3.不允许从文件url通用访问
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //4.允许加载http和https混合内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //5.适配屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);   //不支持缩放

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //禁用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //显示图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置utf-8编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        String appCacheDir = this.getDir("appcache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        String geolocationDir = this.getDir("geolocation", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(geolocationDir);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setTextZoom(100);
        //禁用横向滚动
        webView.setHorizontalScrollBarEnabled(false);
        //禁用竖向滚动
        webView.setVerticalScrollBarEnabled(false);
        //处理下载
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            downloadFile(url);
        });

    }

    @Override
    public void downloadFile(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.getInstance().showShort("文件异常");
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                try {
                    if (url.startsWith("http")) {
                        String mFileType = MyFileUtils.urlFileExtension(url);
                        if (TextUtils.isEmpty(mFileType)) {
                            ToastUtil.getInstance().showShort("文件异常");
                            return;
                        }
                        // The file name comes from the url's extension. For example, a ".pdf" url
                        // is saved as "FILE_" + yyyyMMdd_HHmmss + ".pdf" in the public "file"
                        // directory.
                        upDateNewsVideoFile(MyFileUtils.getPublicDirectory("file"), "FILE_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + "." + mFileType, url, mFileType);
                    } else {
                        // Only the header before the first comma is passed to getBase64Type; an
                        // empty result means the type is not supported. png and jpg go to the
                        // public "img" directory and every other type goes to "file".
                        String fileBase64Type = MyFileUtils.getBase64Type(url.split(",")[0]);
                        if (TextUtils.isEmpty(fileBase64Type)) {
                            ToastUtil.getInstance().showShort("暂不支持该文件保存");
                            return;
                        }
                        if ("png".equals(fileBase64Type) || "jpg".equals(fileBase64Type))
                            decoderBase64File(url, MyFileUtils.getPublicDirectory("img"), fileBase64Type);
                        else
                            decoderBase64File(url, MyFileUtils.getPublicDirectory("file"), fileBase64Type);
                    }
                } catch (Exception e) {
                    // An exception anywhere in the granted branch still sends the page its
                    // downloadFile reply, the same message DownloadFileObserver sends.
                    JSONObject res = new JSONObject();
                    try {
                        res.put("api", "downloadFile");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    onSendMessage(res.toString());
                }
            }
        });

    }

    @Override
    public void createRightNavToShareButton(String base64Code, String url) {
        String fileBase64 = MyFileUtils.getBase64Type(base64Code.split(",")[0]);
        if (TextUtils.isEmpty(fileBase64)) {
            return;
        }

        JSONObject res = new JSONObject();
        try {
            res.put("api", "shareDisplay");
            ivAction.setImageBitmap(MyFileUtils.base64ToBitmap(base64Code.split(",")[1]));
            ivAction.setVisibility(View.VISIBLE);
            ivAction.setOnClickListener(v -> {
                onSendMessage(res.toString());
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void shareAchievements(JSONObject base) {
        try {
            JSONObject content = base.getJSONObject("content");
            String title = content.getString("title");

            String desc = content.getString("desc");
            if ("image".equals(content.optString("type"))) {
                String image = content.optString("image");
                mShareAction = new ShareAction(HtmlHorizontalScreenActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA).setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Checked when a platform is tapped, so an uninstalled target shows a
                        // toast instead of starting the share.
                        boolean install = UMShareAPI.get(Utils.getApp()).isInstall(HtmlHorizontalScreenActivity.this, share_media);
                        if (!install) {
                            ToastUtil.getInstance().show(Utils.getApp(), "应用未安装,分享失败");
                            return;
                        }
                        // The data after the first comma of content.image is decoded. The same
                        // UMImage serves as its own thumbnail and is compressed by scaling.
                        UMImage thumb = new UMImage(HtmlHorizontalScreenActivity.this, MyFileUtils.base64ToBitmap(image.split(",")[1]));
                        thumb.setThumb(thumb);
                        thumb.compressStyle = UMImage.CompressStyle.SCALE;
                        new ShareAction(HtmlHorizontalScreenActivity.this).withMedia(thumb)
                                .setPlatform(share_media)
                                .setCallback(mShareListener).share();
                    }
                });
                mShareAction.open();
            } else if ("video".equals(content.optString("type"))) {
                String video = content.optString("video");
                mShareAction = new ShareAction(HtmlHorizontalScreenActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA).setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        UMWeb web = new UMWeb(video);
                        web.setTitle(title);//标题
                        // An empty desc falls back to the title, so the shared link always has a
                        // description.
                        web.setDescription(desc.isEmpty() ? title : desc);//描述
                        new ShareAction(HtmlHorizontalScreenActivity.this).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(mShareListener).share();
                    }
                });
                mShareAction.open();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void backIconChange(JSONObject message) {
        try {
            if (!TextUtils.isEmpty(message.toString())) {
                JSONObject content = message.optJSONObject("content");
                String iconStyle = content.optString("iconStyle");
                if (!TextUtils.isEmpty(iconStyle)) {
                    if (iconStyle.equals("black")) {
                        if (btnBack == null) {
                            return;
                        }
                        btnBack.setImageResource(R.drawable.ic_back);
                    } else if (iconStyle.equals("white")) {
                        if (btnBack == null) {
                            return;
                        }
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
            message.getJSONObject("content").put("navHeight", getResources().getDimension(R.dimen.statusbar_view_height));
            message.getJSONObject("content").put("titleHeight", getResources().getDimension(R.dimen.dp_44));
            message.getJSONObject("content").put("dpi", getResources().getDisplayMetrics().density);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        onSendMessage(message.toString());
    }

    @Override
    public void setBarStatus(JSONObject message) {
        try {
            if (!TextUtils.isEmpty(message.toString())) {
                JSONObject content = message.optJSONObject("content");
                int status = content.optInt("status", 1);
                if (status == 1) {
                    rl_activity_html.setBackgroundColor(Color.WHITE);
                    btnClose.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                    tvAction.setVisibility(View.INVISIBLE);
                    if (ivActionIcon > 0 && 1000 == startType) {
                        ivAction.setVisibility(View.VISIBLE);
                    } else {
                        ivAction.setVisibility(View.GONE);
                    }
                    // One LayoutParams object is given to both containers, so the page view and
                    // the full-screen view always share the same geometry.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.ll_activity_html);
                    viewParent.setLayoutParams(layoutParams);
                    mLayout.setLayoutParams(layoutParams);
                } else {
                    rl_activity_html.setBackgroundColor(Color.TRANSPARENT);
                    btnClose.setVisibility(View.INVISIBLE);
                    tvTitle.setVisibility(View.INVISIBLE);
                    tvAction.setVisibility(View.INVISIBLE);
                    if (ivActionIcon > 0 && 1000 == startType) {
                        ivAction.setVisibility(View.VISIBLE);
                    } else {
                        ivAction.setVisibility(View.GONE);
                    }
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    viewParent.setLayoutParams(layoutParams);
                    mLayout.setLayoutParams(layoutParams);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void authToBack(JSONObject message) {
        finish();
    }

    /**
     * 选择地址后把结果发给网页
     */

    public void selectAddress(String message) {
        // onSendMessage quotes the whole text as one string. For example, message {"a":1} reaches
        // the page as the string 'getAddress',{"a":1} inside postMessage.
        onSendMessage("'getAddress'," + message);
    }

    @Override
    public void joinLiveRoom(String groupId, String nickName) {
    }

    @Override
    public void joinChatGroup(String chatGroupId, String chatGroupName) {
    }

    @Override
    public void paymentOrder(String orderId, String orderMethod, String orderInfo) {
        // "ali_app" uses PayTask and every other method goes through IWXAPI. In both branches, a
        // missing app reports status 2 ("fail") to the page right away.
        if (orderMethod.equals("ali_app")) {
            if (!AppUtils.checkAliPayInstalled(this)) {
                sendPayResult(2);
                return;
            }
            // payV2 blocks until the payment UI returns, so it runs on a new thread and hands its
            // result map to mHandler.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(HtmlHorizontalScreenActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 在子线程中发起支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            if (!api.isWXAppInstalled()) {
                sendPayResult(2);
                return;
            }
            // orderInfo must be a JSON object that Gson can map to WeixinPayInfo; its fields are
            // copied one to one into the PayReq.
            WeixinPayInfo weixinPayInfo = new Gson().fromJson(orderInfo, WeixinPayInfo.class);
            PayReq request = new PayReq();
            request.appId = weixinPayInfo.getAppid();
            request.partnerId = weixinPayInfo.getPartnerid();
            request.prepayId = weixinPayInfo.getPrepayid();
            request.nonceStr = weixinPayInfo.getNoncestr();
            request.timeStamp = weixinPayInfo.getTimestamp();
            request.packageValue = weixinPayInfo.getPackageValue();
            request.sign = weixinPayInfo.getSign();
            // Set before sending so loadEventBus reacts only to results that follow a request from
            // this activity.
            goPay = true;
            api.sendReq(request);
        }
    }

    @Override
    public void savePicture(String base64, String uuid) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                ShareHelper.saveImg(this, base64, new ShareHelper.ResultCallBack() {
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

    private boolean goPay;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadEventBus(WxPayResult wxPayResult) {
        if (goPay) {
            if (wxPayResult.resultCode == 0) {
                //支付成功
                sendPayResult(1);
            } else {
                sendPayResult(3);
            }
            goPay = false;
        }
    }

    @Override
    public void chooseFile(JSONObject message) {
        // The request is stored because showFileChooser reads its content, and the upload result
        // paths in onActivityResult later read its uuid.
        baseJsonObject = message;
        showFileChooser();
    }


    /**
     * Last chooseFile request. Both upload outcomes read content.uuid from it, and upLoadFileFaile
     * changes its content before sending it back.
     */
    private JSONObject baseJsonObject;
    private String buckName;

    private void showFileChooser() {
        JSONObject content = (JSONObject) baseJsonObject.opt("content");
        String type = "";
        try {
            type = content.getString("type");
            buckName = content.optString("bucket");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
        if (type.equals("img")) {
            fileIntent.setType("image/*");
        } else if (type.equals("video")) {
            fileIntent.setType("video/*");
        } else if (type.equals("mp3")) {
            fileIntent.setType("audio/*");
        } else if (type.equals("xml")) {
            fileIntent.setType("text/xml");
        } else if (type.equals("midi")) {
            fileIntent.setType("audio/midi");
        } else {
            fileIntent.setType("*/*");
        }
        fileIntent.addCategory(Intent.CATEGORY_OPENABLE);

        fileIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        fileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(fileIntent, REQUEST_CODE_FILE_CHOOSER);

    }

    public void decoderBase64File(String base64Code, String savePath, String type) {
        byte[] buffer;
        // Built from the type and a timestamp. For example, type "png" gives "/png_" +
        // yyyyMMdd_HHmmss + ".png", which is appended to savePath.
        String generateFileName = File.separator + type + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + "." + type;
        try {
            // Decodes the data after the first comma. Any failure, such as bad Base64 or an
            // unwritable path, is only printed, so the page receives no reply from this method.
            buffer = android.util.Base64.decode(base64Code.split(",")[1], android.util.Base64.DEFAULT);
            try (FileOutputStream out = new FileOutputStream(savePath + generateFileName)) {
                out.write(buffer);
            }
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(savePath + generateFileName))));
            ToastUtil.getInstance().showShort("图片储存在：" + savePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void upDateNewsVideoFile(String filePath, String fileName, String url, String type) {
        // Both subscribeOn and observeOn use io, so DownloadFileObserver writes the file on a
        // background thread and switches to the UI thread itself.
        RetrofitClientNoToken.getInstance().getRetrofit().
                create(APIService.class).
                downloadFileWithFixedUrl(url).
                subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                subscribeWith(new DownloadFileObserver(this, filePath, fileName));
    }

    //android获取一个用于打开PDF文件的intent
    public static Intent getPdfFileIntent(String Path) {
        File file = new File(Path);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(file);
        intent.setDataAndType(uri, "application/pdf");
        return intent;
    }

    private boolean isGoback;

    @Override
    public void onBackPressed() {
        //如果控制页面回退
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


    //给上传文件的回调赋值
    public void setUploadMsg(ValueCallback uploadMsg) {
        mUploadCallbackAboveL = uploadMsg;
    }


    //先申请权限，然后选取图片
    private void addPermissions(int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(aBoolean -> {
            if (aBoolean) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_daya_style)
                        .selectionMode(PictureConfig.SINGLE)
                        .enableCrop(false)// 是否裁剪
                        .showCropGrid(false)// 是否显示裁剪矩形网格
                        .compress(true)// 是否压缩
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            } else {
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
                DialogUtil.showInCenter(getSupportFragmentManager(), R.layout.common_popu, (holder, dialog) -> {
                    TextView title = (TextView) holder.getView(R.id.tv_title);
                    TextView content = (TextView) holder.getView(R.id.tv_content);
                    TextView btnCancel = (TextView) holder.getView(R.id.btn_cancel);
                    TextView btnCommit = (TextView) holder.getView(R.id.btn_commit);
                    title.setText("提示");
                    content.setText("选择照片需要相机、储存权限，去设置？");
                    btnCancel.setOnClickListener(v -> dialog.dismiss());
                    btnCommit.setOnClickListener(v -> {
                        PermissionUtils.toSelfSetting(this);
                        dialog.dismiss();
                    });
                });
            }
        });
    }

    //回调后会走此方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are forwarded first, so the share SDK sees every result whatever request
        // code follows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // This if-chain and the switch below both run for each result. For example,
        // REQUEST_CODE_FILE_CHOOSER matches nothing here and is handled only by the switch.
        if (requestCode == ADD_ACCOMPANIMENT_CODE) {
            try {
                JSONObject res = new JSONObject();
                res.put("api", "reload");
                onSendMessage(res.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_VIDEO_COURSE) {
            if (data != null) {
                try {
                    String filePath = data.getStringExtra("filePath");
                    JSONObject res = new JSONObject();
                    res.put("api", "uploadVideo");
                    res.put("url", filePath);
                    // This reply calls the page's sendMessage function directly, not postMessage
                    // as onSendMessage does.
                    webView.evaluateJavascript("sendMessage(" + JSONObject.quote(res.toString()) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && mUploadCallbackAboveL != null) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Only the first item's compressed path is used. An empty list or a null path answers
            // the chooser with an empty array, and the callback is cleared either way.
            String compressPath = result.isEmpty() ? null : result.get(0).getCompressPath();
            if (compressPath != null) {
                Uri uri = PictureFileUtils.parUri(getApplicationContext(), new File(compressPath));
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{uri});
            } else {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
            }
            mUploadCallbackAboveL = null;
        }

        switch (requestCode) {
            case REQUEST_CODE_FILE_CHOOSER:
                Uri uri = null;
                // A Uri is taken only from a RESULT_OK result with data; a cancelled pick falls
                // through to the failure toast and upLoadFileFaile.
                if (data != null && resultCode == RESULT_OK) {
                    uri = data.getData();
                }
                if (uri != null) {
                    File file = UriUtils.uri2File(uri);
                    if (file == null || !file.exists()) {
                        ToastUtil.getInstance().showShort("文件损坏或不存在，请重新选择");
                        upLoadFileFaile();
                        return;
                    }
                    UploadHelper helper = new UploadHelper(this, buckName);
                    helper.uploadFile(file);
                    helper.setUpLoadCallBack(new UploadHelper.UpLoadCallBack() {
                        @Override
                        public void onSuccess(String url) {
                            try {
                                JSONObject res = new JSONObject();
                                // The success reply reuses the uuid from the original chooseFile
                                // request. It has type, fileUrl, uuid and message fields and no
                                // "api" field.
                                String uuid = baseJsonObject.getJSONObject("content").getString("uuid");
                                res.put("type", "success");
                                res.put("fileUrl", url);
                                res.put("uuid", uuid);
                                res.put("message", "上传成功");
                                onSendMessage(res.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure() {
                            ToastUtil.getInstance().showShort("上传失败，请重新选择");
                            upLoadFileFaile();
                        }
                    });
                } else {
                    ToastUtil.getInstance().showShort("上传失败，请重新选择");
                    upLoadFileFaile();
                }
                break;
            case 1011:
                if (data != null) {
                    selectAddress(data.getStringExtra("selectAddress"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Changes the stored request and sends it back whole, so the page gets its own api name with
     * an updated content. For example, content {"type":"img","uuid":"u1"} becomes
     * {"type":"error","uuid":"u1","message":...}, overwriting the original type.
     */
    private void upLoadFileFaile() {
        try {
            JSONObject content = (JSONObject) baseJsonObject.getJSONObject("content");
            String uuid = content.getString("uuid");
            content.put("type", "error");
            content.put("uuid", uuid);
            content.put("message", "上传失败");
            onSendMessage(baseJsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ShareAction mShareAction;
    private UMShareListener mShareListener;

    @Override
    protected void onDestroy() {
        // Undoes onCreate's EventBus registration and releases the share API along with the
        // WebView.
        super.onDestroy();
        if (null != webView) {
            webView.destroy();
        }
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }

    @Override
    public void onSendMessage(String res) {
        // JSONObject.quote turns the text into a JavaScript string literal. For example,
        // {"api":"x"} becomes postMessage("{\"api\":\"x\"}",'*'), so the page receives a string it
        // must parse. WebView calls belong on the UI thread, which is why the observers move there
        // before calling this.
        String eval = "postMessage(" + JSONObject.quote(res) + ",'*')";
        webView.evaluateJavascript(eval, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });
    }

    @Override
    public void setStatusBarTextColor(boolean statusBarTextColor) {
        if (statusBarTextColor) {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
    }

    private String content;
    private String Authorization;
    private String authorization;
    private final static int REQUEST_VIDEO_COURSE = 1000;

    private class MyWebChromeClient extends WebChromeClient {
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Grants geolocation only when the requesting origin has the same host as url, and
            // does not retain the decision.
            callback.invoke(origin, com.galvinex.base.widgets.WebClient.isSameHost(url, origin), false);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is hidden at 100 and otherwise shown with the current progress.
            if (newProgress == 100 && null != progressBar) {
                if (null != progressBar) {
                    progressBar.setVisibility(View.GONE);
                }
            } else {
                if (null != progressBar) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (null != tvTitle&&!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            setUploadMsg(filePathCallback);
            addPermissions(PORTRAIT_REQUEST_CODE);
            return true;
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // A second custom view while one is showing is refused right away through its own
            // callback.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = callback;
            mLayout.addView(mCustomView);
            mLayout.setVisibility(View.VISIBLE);

            headerBbarView.setVisibility(View.GONE);
            // Full-screen mode hides the header and forces landscape. onHideCustomView restores
            // portrait, not the orientation extra read in initView.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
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
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {
            }
            headerBbarView.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }
    }

    /**
     * Transparent status bar with light font; setStatusBlackBarColor below is the same with dark
     * font.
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

    public void setStatusBlackBarColor() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .autoDarkModeEnable(false)
                .flymeOSStatusBarFontColor(R.color.common_black)
                .init();
    }

    private class WebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String s, Bitmap favicon) {
            super.onPageStarted(view, s, favicon);
            // Keeps webViewUrl on the page currently loading, which onBackPressed compares
            // against.
            webViewUrl = s;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webViewUrl = url;
            // The token is written to the page's localStorage only when authorization is set and
            // the finished page is on the same host as url. API 19 and above use
            // evaluateJavascript; older levels load a javascript: url and reload.
            if (!TextUtils.isEmpty(authorization) && com.galvinex.base.widgets.WebClient.isSameHost(HtmlHorizontalScreenActivity.this.url, url)) {
                final String js = "window.localStorage.setItem('Authorization','" + authorization + "');";
                final String jsOld = "javascript:(function({var localStorage = window.localStorage; localStorage.setItem('Authorization','" + authorization + "') })()";
                if (Build.VERSION.SDK_INT >= 19) {
                    view.evaluateJavascript(js, null);
                } else {
                    view.loadUrl(jsOld);
                    view.reload();
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Requests accepted by isFrameWebLoad return false so the WebView loads them itself.
            // The default WebViewClient implementation of the request overload calls the String
            // overload below.
            if (com.galvinex.base.widgets.WebClient.isFrameWebLoad(request)) {
                return false;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Non-http(s) schemes and other hosts go to the system as ACTION_VIEW, and failure to
            // find a handler is only printed. Same-host http(s) urls load in this WebView. Both
            // paths return true because this method does the loading itself.
            if (!url.startsWith("http://") && !url.startsWith("https://")
                    || !com.galvinex.base.widgets.WebClient.isSameHost(HtmlHorizontalScreenActivity.this.url, url)) {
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
    public void onAccompanySelecResult(String listId, String audioUrl) {
        // Returns the list id as "id" and the audio url as "name" with RESULT_OK, then closes.
        Intent intent = new Intent();
        intent.putExtra("id", listId);
        intent.putExtra("name", audioUrl);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key walks WebView history first and falls to the default handling only
        // when there is none.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes an open share board on rotation.
        if (mShareAction != null) {
            mShareAction.close();
        }
    }


    private IWXAPI api;
    /**
     * Created on the thread that builds the activity, so results posted from the payment thread
     * are handled on the UI thread. SDK_PAY_FLAG maps success to status 1 and anything else to 3.
     * SDK_AUTH_FLAG also requires result code "200".
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            PayResult payResult = null;
            switch (msg.what) {
                case SDK_PAY_FLAG:

                    payResult = new PayResult((Map<String, String>) msg.obj);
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
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked") AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String authStatus = authResult.getResultStatus();

                    if (TextUtils.equals(authStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        //支付成功
                        sendPayResult(1);
                    } else {
                        sendPayResult(3);
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    /**
     * 1 maps to "success", 2 to "fail", 3 to "error" and 4 to "cancel". For example,
     * sendPayResult(2) sends {"api":"paymentOperation","content":{"status":"fail"}}. Any other
     * value sends an empty content.
     */
    private void sendPayResult(int stats) {
        JSONObject js = new JSONObject();
        JSONObject content = new JSONObject();
        try {
            js.put("api", "paymentOperation");
            if (stats == 1) {
                content.put("status", "success");
            }

            if (stats == 3) {
                content.put("status", "error");
            }
            if (stats == 2) {
                content.put("status", "fail");
            }
            if (stats == 4) {
                content.put("status", "cancel");
            }
            js.put("content", content);
            onSendMessage(js.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends {"api":api,"content":{"status":status,"uuid":uuid}} to the page, with the request's
     * uuid so the page can match the reply.
     */
    private void sendCallBack(String api, String uuid, Object status) {
        JSONObject js = new JSONObject();
        JSONObject content = new JSONObject();
        try {
            js.put("api", api);
            content.put("status", status);
            content.put("uuid", uuid);
            js.put("content", content);
            onSendMessage(js.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows share outcome toasts. WEIXIN_FAVORITE is matched by enum name and gets its own success
     * toast. Success and error toasts are skipped for the listed platforms, while cancel always
     * shows a toast.
     */
    private static class CustomShareListener implements UMShareListener {

        private WeakReference<HtmlHorizontalScreenActivity> mActivity;

        private CustomShareListener(HtmlHorizontalScreenActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                ToastUtil.getInstance().showShort("收藏成功啦");
            } else {
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS &&
                        platform != SHARE_MEDIA.EMAIL &&
                        platform != SHARE_MEDIA.FLICKR &&
                        platform != SHARE_MEDIA.FOURSQUARE &&
                        platform != SHARE_MEDIA.TUMBLR &&
                        platform != SHARE_MEDIA.POCKET &&
                        platform != SHARE_MEDIA.PINTEREST &&
                        platform != SHARE_MEDIA.INSTAGRAM &&
                        platform != SHARE_MEDIA.GOOGLEPLUS &&
                        platform != SHARE_MEDIA.YNOTE &&
                        platform != SHARE_MEDIA.EVERNOTE) {
                    ToastUtil.getInstance().showShort("分享成功啦");
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS &&
                    platform != SHARE_MEDIA.EMAIL &&
                    platform != SHARE_MEDIA.FLICKR &&
                    platform != SHARE_MEDIA.FOURSQUARE &&
                    platform != SHARE_MEDIA.TUMBLR &&
                    platform != SHARE_MEDIA.POCKET &&
                    platform != SHARE_MEDIA.PINTEREST &&
                    platform != SHARE_MEDIA.INSTAGRAM &&
                    platform != SHARE_MEDIA.GOOGLEPLUS &&
                    platform != SHARE_MEDIA.YNOTE &&
                    platform != SHARE_MEDIA.EVERNOTE) {
                ToastUtil.getInstance().showShort("分享失败啦");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.getInstance().showShort("分享取消了");
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
    }

}
