/*
 * Hosts the mall web page in a WebView inside a fragment and links page scripts to native
 * features. initView builds the WebView, registers a JsInterfaceUtils bridge under the name
 * "COLEXIU" with this fragment as its listener, and loads the mall URL with the URL-encoded login
 * token appended. Page scripts call the listener methods for downloads, sharing, payment, file
 * choosing and the navigation bar. Answers go back through onSendMessage, which posts a JSON
 * string into the page with postMessage. Alipay results return from a worker thread through
 * mHandler, and WeChat results arrive as an EventBus WxPayResult that is accepted only while goPay
 * is set. The fields url and authorization drive the same-host checks in WebClient and
 * MyWebChromeClient, and baseJsonObject and mUploadCallbackAboveL carry a pending file-choose
 * request until onActivityResult answers it.
 */
package com.galvinex.student.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.View;
import android.view.ViewGroup;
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alipay.sdk.app.PayTask;
import com.galvinex.base.bean.WxPayResult;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.data.net.RetrofitClientNoToken;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.AppUtils;
import com.galvinex.base.utils.MyFileUtils;
import com.galvinex.base.utils.PermissionUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.Utils;
import com.galvinex.base.utils.ViewUtils;
import com.galvinex.base.widgets.DialogUtil;
import com.galvinex.student.R;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.alipay.AuthResult;
import com.galvinex.student.bean.alipay.PayResult;
import com.galvinex.student.bean.weixinpay.WeixinPayInfo;
import com.galvinex.student.databinding.FragmentMallBinding;
import com.galvinex.student.presenter.main.ShopMallPresenter;
import com.galvinex.base.widgets.LollipopFixedWebView;
import com.galvinex.student.widgets.helper.JsInterfaceUtils;
import com.galvinex.usercenter.helper.UserHelper;
import com.galvinex.base.utils.helper.GlideEngine;
import com.google.gson.Gson;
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
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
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

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that acts as the bridge listener for the embedded page. Most bridge callbacks and
 * onSendMessage use webView directly, so they rely on initView having built it.
 */
public class MallFragment extends BaseMVPFragment<FragmentMallBinding, ShopMallPresenter>
        implements JsInterfaceUtils.onGetMethodsListener {
    public static final String TAG = "HtmlActivity";
    private final int PORTRAIT_REQUEST_CODE = 1002;
    private final int ADD_ACCOMPANIMENT_CODE = 1003;
    /**
     * Request code for the ACTION_GET_CONTENT picker started by showFileChooser. onActivityResult
     * sends results with this code to JsInterfaceUtils.uploadChosenFile together with the stored
     * baseJsonObject.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 500;
    ConstraintLayout headerBbarView;
    View view, viewStatusbar;
    ImageView btnBack, btnClose, ivAction;
    TextView tvTitle, tvAction;
    FrameLayout viewParent, mLayout;
    WebView webView;
    ProgressBar progressBar;
    RelativeLayout rl_activity_html;
    LinearLayout ll_activity_html;

    /**
     * setBarStatus shows ivAction only when ivActionIcon is positive and startType equals 1000.
     * The inline note marks 1000 as the mall.
     */
    int ivActionIcon = -1;
    int startType = -1;//1000是商城
    /**
     * url is the base mall address set in initView. Authorization is the raw token (null when
     * empty), and authorization is its URL-encoded form used in the query string and in
     * localStorage. webViewUrl is overwritten by WebClient on every page start and finish.
     */
    private String url, content, Authorization, webViewUrl, authorization;
    /**
     * Pending WebView file-chooser callback. It must get exactly one onReceiveValue call and then
     * be cleared. Otherwise the WebView keeps waiting and later file inputs do not open a chooser.
     */
    private ValueCallback mUploadCallbackAboveL;
    /**
     * Holds the subscription of the most recent download so onDestroy can dispose it if the
     * fragment goes away mid-transfer.
     */
    private Disposable downloadDisposable;
    private boolean isGoback;
    private UMShareListener mShareListener;
    private ShareAction mShareAction;
    /**
     * Bridge request saved by chooseFile. It is read by showFileChooser and again in
     * onActivityResult, so it must stay set until the picker returns.
     */
    private JSONObject baseJsonObject;
    private IWXAPI api;//微信支付API
    /**
     * Set just before a WeChat request is sent and cleared in loadEventBus. Because of this, only
     * the first WxPayResult after a payment made from this fragment is reported to the page.
     */
    private boolean goPay = false;//监听请求微信支付
    /**
     * Values of Message.what that mHandler uses to tell an Alipay pay result from an auth result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Registers with EventBus here and unregisters in onDestroy, so the subscription lasts for the
     * fragment's whole life. The WeChat API object is also created here, before any paymentOrder
     * call can use api.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(getContext(), null);
        api.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Copies views from the binding into fields. initView calls it first, because every later step
     * reads these fields.
     */
    private void initViewLayout() {
        headerBbarView = mViewBinding.headerBarView;
        view = mViewBinding.view;
        viewStatusbar = mViewBinding.viewStatusbar;
        btnBack = mViewBinding.btnBack;
        btnClose = mViewBinding.btnClose;
        ivAction = mViewBinding.ivAction;
        tvTitle = mViewBinding.tvTitle;
        tvAction = mViewBinding.tvAction;
        viewParent = mViewBinding.viewParent;
        mLayout = mViewBinding.flVideo;
        progressBar = mViewBinding.progressBar;
        rl_activity_html = mViewBinding.rlActivityHtml;
        ll_activity_html = mViewBinding.llActivityHtml;
    }

    @Override
    protected FragmentMallBinding getLayoutView() {
        return FragmentMallBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ShopMallPresenter createPresenter() {
        return new ShopMallPresenter();
    }


    /**
     * Builds and loads the WebView. The order matters: views are bound, settings are applied, the
     * bridge and clients are attached, and only then is the URL loaded, so the first request
     * already carries the custom user agent and the first page can reach the bridge.
     */
    @Override
    protected void initView(View rootView) {
        initViewLayout();

        Utils.setHeadView(viewStatusbar, getContext(), 0);
        url = WebConstants.TEACHER_SHOPMALL;
        // The in-page title bar stays hidden and only the status-bar spacer is shown. setBarStatus
        // and the fullscreen-video callbacks can change these views later.
        headerBbarView.setVisibility(View.GONE);
        viewStatusbar.setVisibility(View.VISIBLE);

        /*获取登陆token，当做url参数传值，*/
        try {
            // API 21 and 22 get the LollipopFixedWebView subclass and every other level gets a
            // plain WebView. Any exception from either constructor is swallowed and leaves webView
            // null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                webView = new LollipopFixedWebView(getContext());
            } else {
                webView = new WebView(getContext());
            }
        } catch (Exception e) {
        }
        // Without a WebView the rest of setup is skipped, including the share listener, so
        // mShareListener also stays null.
        if (webView == null) {
            return;
        }
        viewParent.addView(webView, new FrameLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initWebView();
        JsInterfaceUtils jsInterfaceUtils = new JsInterfaceUtils(getActivity());
        jsInterfaceUtils.setOnItemClickListener(this);
        // The bridge object is visible to page scripts as window.COLEXIU. Its callbacks reach this
        // fragment through setOnItemClickListener.
        webView.addJavascriptInterface(jsInterfaceUtils, "COLEXIU");
        webView.setWebViewClient(new WebClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        String tokenString = UserHelper.getUserToken();
        // An empty token becomes null, so both "no token" and "" take the plain-URL branch below.
        if (TextUtils.isEmpty(tokenString)) tokenString = null;
        Authorization = tokenString;
        if (!TextUtils.isEmpty(tokenString)) {

            try {
                // The token is URL-encoded before being put in the query. For example, the token a
                // b+c becomes a+b%2Bc.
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
        // The share listener keeps the activity only through a WeakReference.
        mShareListener = new CustomShareListener(getActivity());
    }

    /**
     * Each time the fragment resumes, the current token is pushed to the page as an UpdateToken
     * message, so a token changed while the fragment was away still reaches the page.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            //返回时向网页发送token
            sendTokenCallBack();
        }
    }

    /**
     * Applies WebView settings and the download listener. It must run after webView is created and
     * before the first loadUrl.
     */
    private void initWebView() {
        final WebSettings settings = webView.getSettings();
        String ua = settings.getUserAgentString();
        // Appends ";COLEXIUAPPA" to the system user agent, which lets page scripts and servers
        // tell that the page runs inside this app.
        settings.setUserAgentString(ua + ";COLEXIUAPPA");
        // The geolocation database path is set twice. The call further down, which points to the
        // "geolocation" app directory, is the one that takes effect.
        settings.setGeolocationDatabasePath(getContext().getFilesDir().getPath());
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);

        // 允许https页面加载http资源
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        settings.setUseWideViewPort(true);

        settings.setLoadWithOverviewMode(true);

        settings.setSupportZoom(false);//不支持缩放

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes every page and resource load come from the network, never from the
        // HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");

        // NARROW_COLUMNS lets text columns reflow to the screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 支持内容重新布局

        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(getContext().getDir("appcache", 0).getPath());
        settings.setDatabasePath(getContext().getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(getContext().getDir("geolocation", 0).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // A fixed 100% text zoom keeps page text at its designed size whatever the system font
        // scale is.
        settings.setTextZoom(100);//固定字体缩放比例

        // Scroll bars are hidden in both directions. Scrolling itself still works.
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        //支持文件下载
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                downloadFile(url));
    }

    /**
     * Saves a file offered by the page, either an http(s) URL downloaded through Retrofit or a
     * data URI decoded in place. Both the WebView download listener and the bridge call this
     * method. Storage permission is requested first, and if it is denied nothing happens and no
     * message is sent.
     */
    @Override
    public void downloadFile(String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtil.getInstance().showShort("文件异常");
            return;
        }

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        try {
                            // startsWith("http") matches both http and https URLs. Every other
                            // string is treated as a data URI.
                            if (downloadUrl.startsWith("http")) {
                                //1.获取文件的类型
                                String suffix = MyFileUtils.urlFileExtension(downloadUrl);
                                // Without a file extension derived from the URL the download is
                                // refused, because the extension is needed to name the saved file.
                                if (TextUtils.isEmpty(suffix)) {
                                    ToastUtil.getInstance().showShort("文件异常");
                                    return;
                                }
                                //2.创建保存文件名
                                upDateNewsVideoFile(MyFileUtils.getPublicDirectory("file"),
                                        "FILE_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + "." + suffix, downloadUrl, suffix);
                            } else {
                                //base64
                                // data:image/png;base64, xxxx
                                String type = MyFileUtils.getBase64Type(downloadUrl.split(",")[0]);
                                if (TextUtils.isEmpty(type)) {
                                    ToastUtil.getInstance().showShort("暂不支持该文件保存");
                                    return;
                                }
                                // The types png and jpg are saved in the public "img" directory
                                // and every other type in "file".
                                decoderBase64File(downloadUrl, MyFileUtils.getPublicDirectory("png".equals(type) ||
                                        "jpg".equals(type) ? "img" : "file"), type);
                            }
                        } catch (Exception e) {
                            // When anything in the save path throws, the page still gets
                            // {"api":"downloadFile"}, the same message the download callbacks send
                            // when they finish.
                            JSONObject baseJsonObject = new JSONObject();
                            baseJsonObject.put("api", "downloadFile");
                            onSendMessage(baseJsonObject.toString());
                        }
                    }
                });
    }

    @Override
    public void savePicture(String pib, String name) {

    }

    @Override
    public void joinChatGroup(String token, String groupId) {
    }

    @Override
    public void authToBack(JSONObject jsonObject) {
    }

    @Override
    public void onAccompanySelecResult(String opusConfigId, String opusConfigName) {
    }

    @Override
    public void joinLiveRoom(String roomId, String roomType) {
    }

    /**
     * Turns the right-hand action icon into a share button. pib must be a data URI: its header
     * must map to a known type, and the part after the first comma is decoded to the icon bitmap.
     * A tap sends {"api":"shareDisplay"} to the page. A bad header returns early, and any other
     * failure leaves the icon unchanged.
     */
    @Override
    public void createRightNavToShareButton(String pib, String name) {
        String type = MyFileUtils.getBase64Type(pib.split(",")[0]);
        if (TextUtils.isEmpty(type)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("api", "shareDisplay");
            Bitmap bitmap = MyFileUtils.base64ToBitmap(pib.split(",")[1]);
            ivAction.setImageBitmap(bitmap);
            ivAction.setVisibility(View.VISIBLE);
            ivAction.setOnClickListener(view -> {
                //打开分享面板
                onSendMessage(jsonObject.toString());
            });
        } catch (Exception e) {
        }
    }

    /**
     * Opens a share board for an image from the page. content.title and content.desc must exist,
     * since getString throws and aborts when a key is missing, although their values are not kept.
     * Only content.type "image" is handled. mShareAction is kept so onConfigurationChanged can
     * close the board.
     */
    @Override
    public void shareAchievements(JSONObject jsonObject) {
        try {
            JSONObject jsonContent = jsonObject.getJSONObject("content");
            jsonContent.getString("title");
            jsonContent.getString("desc");
            if ("image".equals(jsonContent.getString("type"))) {
                String imageBase64 = jsonContent.getString("image");
                mShareAction = new ShareAction(getActivity())
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                // The base64 image is decoded only when a platform is tapped. The
                                // part after the first comma of the data URI becomes the bitmap.
                                UMImage pictureShareImg = new UMImage(mContext, MyFileUtils.base64ToBitmap(imageBase64.split(",")[1]));
                                // The image serves as its own thumbnail and is scaled rather than
                                // cropped when compressed. The share result goes to
                                // mShareListener.
                                pictureShareImg.setThumb(pictureShareImg);
                                pictureShareImg.compressStyle = UMImage.CompressStyle.SCALE;
                                new ShareAction(getActivity()).withMedia(pictureShareImg)
                                        .setPlatform(share_media)
                                        .setCallback(mShareListener)
                                        .share();
                            }
                        });
                mShareAction.open();
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Picks the back icon from content.iconStyle. "black" selects the dark icon, "white" the light
     * one, and any other value changes nothing. A missing content object leads to a
     * NullPointerException that the catch block absorbs.
     */
    @Override
    public void backIconChange(JSONObject jsonObject) {
        try {
            if (!TextUtils.isEmpty(jsonObject.toString())) {
                JSONObject jsonContent = jsonObject.optJSONObject("content");
                String iconStyle = jsonContent.optString("iconStyle");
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

    /**
     * Answers the page with layout metrics in pixels by adding navHeight, titleHeight and dpi to
     * the request's content object and sending the same object back. For example, at density 3.0
     * the 44dp title height comes out as 132.0 px. The reply is sent even when the puts fail.
     */
    @Override
    public void getNavHeight(JSONObject jsonObject) {
        try {
            int statusbarHeight = Utils.getCurrentStatusBarHeight(getContext());

            // A status bar height of 0 falls back to the statusbar_view_height dimension, so the
            // page always gets a non-zero navHeight.
            jsonObject.getJSONObject("content").put("navHeight", statusbarHeight == 0 ? getResources().getDimension(R.dimen.statusbar_view_height) : (double) statusbarHeight);
            jsonObject.getJSONObject("content").put("titleHeight", getResources().getDimension(R.dimen.dp_44));
            jsonObject.getJSONObject("content").put("dpi", getResources().getDisplayMetrics().density);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        onSendMessage(jsonObject.toString());
    }

    /**
     * Shows or hides the native navigation bar. content.status 1, or a missing status, shows it,
     * and any other value hides it.
     */
    @Override
    public void setBarStatus(JSONObject jsonObject) {
        try {
            if (!TextUtils.isEmpty(jsonObject.toString())) {
                JSONObject jsonContent = jsonObject.optJSONObject("content");
                int status = jsonContent.optInt("status", 1);
                //显示导航条
                if (status == 1) {
                    rl_activity_html.setBackgroundColor(Color.WHITE);
                    btnClose.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                    tvAction.setVisibility(View.INVISIBLE);
                    // The action icon follows the same rule in both branches, so a status change
                    // never hides a configured mall icon.
                    if (ivActionIcon > 0 && 1000 == startType) {
                        ivAction.setVisibility(View.VISIBLE);
                    } else {
                        ivAction.setVisibility(View.GONE);
                    }
                    // With the bar shown, a new set of params places the web container and the
                    // video layer below ll_activity_html. The else branch uses params with no
                    // rule, so the content fills the parent behind a transparent header.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.ll_activity_html);
                    viewParent.setLayoutParams(layoutParams);
                    mLayout.setLayoutParams(layoutParams);
                } else {//隐藏导航条
                    rl_activity_html.setBackgroundColor(Color.TRANSPARENT);
                    btnClose.setVisibility(View.INVISIBLE);
                    tvTitle.setVisibility(View.INVISIBLE);
                    tvAction.setVisibility(View.INVISIBLE);
                    if (ivActionIcon > 0 && 1000 == startType) {
                        ivAction.setVisibility(View.VISIBLE);
                    } else {
                        ivAction.setVisibility(View.GONE);
                    }
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    viewParent.setLayoutParams(layoutParams);
                    mLayout.setLayoutParams(layoutParams);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void setStatusBarTextColor(boolean isBlack) {

    }

    //选择地址返回
    public void selectAddress(String jsonObject) {
        try {
            onSendMessage(new JSONObject().put("api", "getAddress").put("content", new JSONObject(jsonObject)).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a payment with payParams from the page. payWay "ali_app" uses Alipay and every other
     * value uses WeChat. If the needed app is missing, status 2 ("fail") is sent at once.
     */
    @Override
    public void paymentOrder(String orderNo, String payWay, String payParams) {
        if (payWay.equals("ali_app")) {//支付宝支付
            if (!AppUtils.checkAliPayInstalled(getContext())) {
                sendPayResult(2);
                return;
            }
            // payV2 blocks until the user finishes, so it runs on a new thread. The result map is
            // posted to mHandler as SDK_PAY_FLAG, so the page is notified from the handler's
            // thread and not from the worker thread.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(payParams, true);
                    Log.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {//微信支付
            if (!api.isWXAppInstalled()) {
                sendPayResult(2);
                return;
            }
            // payParams is parsed with Gson into WeixinPayInfo, and each signed field is copied
            // unchanged into the PayReq.
            WeixinPayInfo info = new Gson().fromJson(payParams, WeixinPayInfo.class);
            PayReq request = new PayReq();
            request.appId = info.getAppid();
            request.partnerId = info.getPartnerid();
            request.prepayId = info.getPrepayid();
            request.nonceStr = info.getNoncestr();
            request.timeStamp = info.getTimestamp();
            request.packageValue = info.getPackageValue();
            request.sign = info.getSign();
            // goPay must be set before sendReq so that the WxPayResult event raised by the payment
            // is accepted by loadEventBus.
            goPay = true;
            api.sendReq(request);
        }
    }

    /**
     * Receives the WeChat result on the main thread. resultCode 0 sends status 1 ("success") and
     * any other code sends status 3 ("error"). Events that arrive while goPay is false are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadEventBus(WxPayResult event) {
        if (goPay) {
            if (event.resultCode == 0) {//支付成功
                sendPayResult(1);
            } else {//支付失败
                sendPayResult(3);
            }
            goPay = false;
        }
    }

    /**
     * 打开系统文件选择
     */
    @Override
    public void chooseFile(JSONObject jsonObject) {
        baseJsonObject = jsonObject;
        showFileChooser();
    }

    @SuppressLint("IntentReset")
    private void showFileChooser() {
        JSONObject jsonObject = (JSONObject) baseJsonObject.opt("content");
        String type = "";
        try {
            type = jsonObject.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        //设置类型
        if (type.equals("img")) {
            intent.setType("image/*");
        } else if (type.equals("video")) {
            intent.setType("video/*");
        } else if (type.equals("mp3")) {
            intent.setType("audio/*");
        } else if (type.equals("xml")) {
            intent.setType("text/xml");
        } else if (type.equals("midi")) {
            intent.setType("audio/midi");
        } else {
            intent.setType("*/*");
        }
        //设置分类，有可无
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        //允许多选
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
    }

    /**
     * Handles two separate flows. Bridge file choosing goes to uploadChosenFile. A WebView file
     * input answered by PictureSelector passes only the first item's compressed path, or an empty
     * Uri array when there is none, and then clears the callback so the next input can open a
     * chooser.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            JsInterfaceUtils.uploadChosenFile(requireActivity(), this, baseJsonObject, resultCode, data);
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && mUploadCallbackAboveL != null) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            String path = result != null && result.size() > 0 ? result.get(0).getCompressPath() : "";
            mUploadCallbackAboveL.onReceiveValue(TextUtils.isEmpty(path) ? new Uri[]{}
                    : new Uri[]{PictureFileUtils.parUri(requireContext(), new File(path))});
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * 解码base64  ==>并存入到手机中
     *
     * @param base64Info 文件的base64
     * @param savePath   保存目录
     * @param type       文件类型
     */
    public void decoderBase64File(String base64Info, String savePath, String type) {
        String fileName = File.separator + type + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + "." + type;
        String saveFileDir = savePath + fileName;
        try {
            byte[] result = Base64.decode(base64Info.split(",")[1], Base64.DEFAULT);
            try (FileOutputStream out = new FileOutputStream(saveFileDir)) {
                out.write(result);
            }

            getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(saveFileDir))));
            ToastUtil.getInstance().showShort("图片储存在：" + savePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads url through the token-free Retrofit client. Subscribing and observing on the io
     * scheduler keeps both the transfer and the file write off the main thread, and each UI step
     * goes back through ViewUtils.runOnUiThread. Success, write failure and network error all send
     * {"api":"downloadFile"}. Success also triggers a media scan and a dialog that offers to open
     * the file.
     */
    private void upDateNewsVideoFile(String path, String name, String url, String suffix) {
        RetrofitClientNoToken.getInstance().getRetrofit().create(APIService.class)
                .downloadFileWithFixedUrl(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        downloadDisposable = d;
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (MyFileUtils.writeFileToSDCard(responseBody, path, name)) {
                            ViewUtils.runOnUiThread(() -> {
                                hideLoading();
                                JSONObject baseJsonObject = new JSONObject();
                                try {
                                    baseJsonObject.put("api", "downloadFile");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                onSendMessage(baseJsonObject.toString());
                                getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path + File.separator + name))));
                                DialogUtil.showInCenter(getParentFragmentManager(), R.layout.common_popu, "提示", "保存成功，文件保存位置：" + path + File.separator + name + "；是否打开？", new DialogUtil.OnDialogButtonClickListener() {
                                    @Override
                                    public void onCommit(View view) {
                                        try {
                                            // MyFileUtils.startIntent returns null when it cannot
                                            // build an opening intent for the path. That case and
                                            // a failing startActivity both show the same "open
                                            // failed" toast.
                                            Intent intent = MyFileUtils.startIntent(getContext(), path + File.separator + name);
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
                                    public void onCancel(View view) {
                                    }
                                });
                            });
                        } else {
                            ViewUtils.runOnUiThread(() -> {
                                hideLoading();
                                JSONObject baseJsonObject = new JSONObject();
                                try {
                                    baseJsonObject.put("api", "downloadFile");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                onSendMessage(baseJsonObject.toString());
                                ToastUtil.getInstance().showShort("保存失败");
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ViewUtils.runOnUiThread(() -> {
                            hideLoading();
                            JSONObject baseJsonObject = new JSONObject();
                            try {
                                baseJsonObject.put("api", "downloadFile");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            onSendMessage(baseJsonObject.toString());
                            ToastUtil.getInstance().showShort("保存失败");
                        });
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 打开PDF
     */
    public static Intent getPdfFileIntent(String Path) {
        File file = new File(Path);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
        return intent;
    }

    /**
     * Back navigation goes through the WebView history first and passes to the host activity only
     * when there is no page left. The cast assumes the host is MainActivity.
     */
    public void clickBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            ((MainActivity) getActivity()).clickBackPressed();
        }
    }

    /**
     * Stores the WebView chooser callback until the picker result or a permission denial answers
     * it.
     */
    public void setUploadMsg(ValueCallback fileUri) {
        this.mUploadCallbackAboveL = fileUri;
    }

    /**
     * 添加权限
     */
    private void addPermissions(int pageCode) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(hasPermission -> {
                    if (hasPermission)
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .theme(R.style.picture_daya_style)
                                .selectionMode(PictureConfig.SINGLE)
                                .enableCrop(false)// 是否裁剪 true or false
                                .showCropGrid(false)
                                .compress(true)
                                .circleDimmedLayer(false)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    else {
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(null);
                            mUploadCallbackAboveL = null;
                        }
                        DialogUtil.showInCenter(getParentFragmentManager(), R.layout.common_popu, (holder, dialog) -> {
                            TextView tvTitle = holder.getView(R.id.tv_title);
                            TextView tvContent = holder.getView(R.id.tv_content);
                            TextView btnCancel = holder.getView(R.id.btn_cancel);
                            TextView btnCommit = holder.getView(R.id.btn_commit);
                            tvTitle.setText("提示");
                            tvContent.setText("选择照片需要相机、储存权限，去设置？");
                            btnCancel.setOnClickListener(v -> dialog.dismiss());
                            btnCommit.setOnClickListener(v -> {
                                PermissionUtils.toSelfSetting(getContext());
                                dialog.dismiss();
                            });
                        });
                    }
                });
    }

    /**
     * Releases what the fragment took: the WebView, the EventBus registration made in onCreate,
     * any running download, and the share SDK resources.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
        EventBus.getDefault().unregister(this);
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
        UMShareAPI.get(getContext()).release();
    }

    /**
     * Sends a message to the page by running window postMessage(content, '*'). JSONObject.quote
     * turns the JSON text into a JavaScript string literal, so {"api":"x"} arrives as the string
     * "{\"api\":\"x\"}" in a message event and the page has to parse it. evaluateJavascript must
     * run on the UI thread, which is why the download callbacks switch threads first.
     */
    @Override
    public void onSendMessage(String content) {
        webView.evaluateJavascript("postMessage(" + JSONObject.quote(content) + ",'*')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * Closes an open share board when the configuration changes, for example on rotation.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mShareAction != null) {
            mShareAction.close();
        }
    }

    /**
     * 向网页同步token
     */
    private void sendTokenCallBack() {
        String token = UserHelper.getUserToken();

        JSONObject baseJsonObject = new JSONObject();
        JSONObject content = new JSONObject();
        try {
            baseJsonObject.put("api", "UpdateToken");
            content.put("token", token);
            baseJsonObject.put("content", content);
            onSendMessage(baseJsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付结果返回
     */
    private void sendPayResult(int status) {
        JSONObject baseJsonObject = new JSONObject();
        JSONObject content = new JSONObject();
        try {
            baseJsonObject.put("api", "paymentOperation");
            if (status == 1) {
                content.put("status", "success");//支付成功
            }
            if (status == 3) {
                content.put("status", "error");//支付失败
            }
            if (status == 2) {
                content.put("status", "fail");//支付失败
            }
            if (status == 4) {
                content.put("status", "cancel");//支付取消
            }
            baseJsonObject.put("content", content);
            onSendMessage(baseJsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Page client that records the current URL, copies the token into localStorage on pages of the
     * mall host, and decides which links stay in the WebView.
     */
    private class WebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            webViewUrl = s;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            webViewUrl = s;
            /*页面加载完，Authorization,才传值*/
            if (!TextUtils.isEmpty(authorization) && com.galvinex.base.widgets.WebClient.isSameHost(url, s)) {
                String jsCode = "window.localStorage.setItem('Authorization','" + authorization + "');";
                String syncCommand = "javascript:(function({var localStorage = window.localStorage; localStorage.setItem('Authorization','"
                        + authorization + "') })()";
                // API 19 and later run the script with evaluateJavascript. Older versions load a
                // javascript: URL and then reload the page.
                if (Build.VERSION.SDK_INT >= 19) {
                    webView.evaluateJavascript(jsCode, null);
                } else {
                    webView.loadUrl(syncCommand);
                    webView.reload();
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Requests that isFrameWebLoad accepts return false so the WebView loads them itself.
            // All others get the default handling.
            if (com.galvinex.base.widgets.WebClient.isFrameWebLoad(request)) {
                return false;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Same-host http(s) links load in this WebView. Everything else, such as other hosts
            // or tel: and app schemes, goes to the system as ACTION_VIEW. If no app can handle the
            // link, the exception is only logged. Returning true means the WebView never navigates
            // by itself here.
            if ((s.startsWith("http://") || s.startsWith("https://")) && com.galvinex.base.widgets.WebClient.isSameHost(url, s)) {//正在访问网页
                webView.loadUrl(s);
            } else {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(s));
                    webView.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }

    /**
     * Chrome client that handles geolocation prompts, progress, the title, file inputs and
     * fullscreen video. The current fullscreen view and its callback are stored so that they can
     * be taken down later.
     */
    private class MyWebChromeClient extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;


        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Location access is granted only to origins on the mall host. retain is false, so the
            // WebView asks again next time.
            callback.invoke(origin, com.galvinex.base.widgets.WebClient.isSameHost(url, origin), false);
        }

        /**
         * At 100 the bar is hidden. Any lower value shows it and sets that value.
         */
        @Override
        public void onProgressChanged(WebView view, int progress) {
            if (progress == 100 && progressBar != null) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            } else {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // An empty title keeps the previous text.
            if (null != tvTitle && !TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
        }

        // For Android > 4.4
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            //5.0+
            setUploadMsg(filePathCallback);
            // Returning true promises that the callback will be answered later, either by
            // onActivityResult after PictureSelector or by a permission denial in addPermissions.
            addPermissions(PORTRAIT_REQUEST_CODE);
            return true;
        }

        /**
         * Shows fullscreen video by moving the view into mLayout, hiding the header and forcing
         * landscape. If a view is already showing, the new one is declined at once through
         * onCustomViewHidden.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            super.onShowCustomView(view, customViewCallback);
            if (mCustomView != null) {
                customViewCallback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = customViewCallback;
            mLayout.addView(mCustomView);
            mLayout.setVisibility(View.VISIBLE);
            headerBbarView.setVisibility(View.GONE);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        /**
         * Undoes onShowCustomView: it removes the video view, hides mLayout, shows the header
         * again and returns to portrait. Exceptions from the WebView's callback are ignored so
         * that the layout is still restored.
         */
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (mCustomView == null)
                return;

            mCustomView.setVisibility(View.GONE);
            mLayout.removeView(mCustomView);
            mCustomView = null;
            mLayout.setVisibility(View.GONE);
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {

            }
            headerBbarView.setVisibility(View.VISIBLE);

            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Share result listener that keeps the activity only through a WeakReference, so a pending
     * share does not hold it in memory. It shows short toasts.
     */
    private static class CustomShareListener implements UMShareListener {
        private WeakReference<Activity> mActivity;

        private CustomShareListener(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // WEIXIN_FAVORITE is checked by enum name and gets a "saved" toast instead of
            // "shared".
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                ToastUtil.getInstance().showShort("收藏成功啦");
            } else {
                // Success toasts are skipped for the listed platforms. onError uses the same list
                // for failure toasts.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST
                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    ToastUtil.getInstance().showShort("分享成功啦");

                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                ToastUtil.getInstance().showShort("分享失败啦");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.getInstance().showShort("分享取消了");
        }
    }

    @Override
    protected void initData() {
    }


    /**
     * Handler built by the no-argument constructor, so it is bound to the looper of the thread
     * that creates the fragment. The Alipay thread posts SDK_PAY_FLAG here, and handleMessage
     * turns it into a page message on that thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // resultStatus "9000" counts as a successful payment (status 1). Any other
                    // value shows the result text in a toast and sends status 3 ("error").
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.getInstance().showShort("支付成功");
                        sendPayResult(1);
                    } else {
                        ToastUtil.getInstance().showShort("支付失败" + resultInfo);
                        sendPayResult(3); // //支付失败
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // An auth result counts as success only when resultStatus is "9000" and the
                    // result code is "200". Both outcomes are reported to the page through the
                    // payment status message.
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        //支付成功
                        sendPayResult(1);
                    } else {
                        //支付失败
                        sendPayResult(3);
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };
}
