/*
 * Hosts a WebView for the URL passed in the web_url extra. When the user has a token and
 * WebClient.isAppSite accepts the URL, the token is appended as an Authorization query parameter.
 * Page calls arrive through JsInterfaceHelper, registered as COLEXIU, and land in the callback
 * methods here; replies go back through onSendMessage, which calls the page's postMessage. File
 * inputs are routed by onShowFileChooser to either the picture selector or the system picker after
 * a permission request, and onActivityResult finishes the exchange. Fullscreen video is shown in
 * the flVideo container with the header hidden and the screen in landscape.
 */
package com.galvinex.student.ui.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvinex.base.ui.activity.BaseActivity;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.PermissionUtils;
import com.galvinex.base.utils.UriUtils;
import com.galvinex.base.utils.Utils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.utils.helper.upload.UploadHelper;
import com.galvinex.base.widgets.LollipopFixedWebView;
import com.galvinex.base.widgets.WebClient;
import com.galvinex.base.widgets.dialog.CommonDialog;
import com.galvinex.student.R;
import com.galvinex.student.databinding.ActivityHtmlBinding;
import com.galvinex.student.widgets.helper.JsInterfaceHelper;
import com.galvinex.usercenter.helper.UserHelper;
import com.galvinex.base.utils.helper.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用Web Activity
 */
public class WebActivity extends BaseActivity<ActivityHtmlBinding> implements JsInterfaceHelper.OnJsMethodCallListener, View.OnClickListener {

    private RelativeLayout rl_activity_html;
    private FrameLayout viewParent;
    private ImageView btnClose;
    private TextView tvTitle;
    private ImageView btnBack;
    private TextView tvAction;
    private ImageView ivAction;
    private WebView webView;
    private WebClient mWebClient;
    private JsInterfaceHelper mInterfaceUtils;
    private String url;
    /**
     * Holds the pending file-input callback from onShowFileChooser. Every path must answer it
     * exactly once and then null it: onActivityResult for pictures, or clearUploadMessage
     * otherwise.
     */
    private ValueCallback mUploadCallbackAboveL;
    private String buckName;
    /**
     * Both values come from intent extras and default to -1. The action icon is shown only when
     * ivActionIcon is a positive resource id and startType equals 1000.
     */
    int ivActionIcon = -1;
    int startType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);//状态栏字体颜色适配
    }

    @Override
    protected ActivityHtmlBinding getLayoutView() {
        return ActivityHtmlBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        Utils.setHeadView(viewBinding.statusBarView, this, 0);
        ivActionIcon = getIntent().getIntExtra("ivAction", -1);
        startType = getIntent().getIntExtra("startType", -1);

        rl_activity_html = viewBinding.rlActivityHtml;
        btnClose = viewBinding.btnClose;
        tvTitle = viewBinding.tvTitle;
        tvAction = viewBinding.tvAction;
        ivAction = viewBinding.ivAction;
        viewParent = viewBinding.viewParent;
        mLayout = viewBinding.flVideo;
        btnBack = viewBinding.btnBack;

        if (ivActionIcon > 0 && 1000 == startType) {
            ivAction.setImageResource(ivActionIcon);
            ivAction.setVisibility(View.VISIBLE);
        }
        viewBinding.btnClose.setOnClickListener(this);
        viewBinding.btnBack.setOnClickListener(this);
        try {
            // LollipopFixedWebView is used only on API 21 and 22. Other levels get a plain
            // WebView. If construction throws, webView stays null and the activity finishes below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                webView = new LollipopFixedWebView(this);
            } else {
                webView = new WebView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both early exits return before the WebView is attached or configured. onDestroy
        // therefore checks webView for null.
        if (webView == null) {
            finish();
            return;
        }
        url = getIntent().getStringExtra("web_url");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        viewBinding.viewParent.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Settings, the JavaScript bridge and both clients are all set before loadUrl, so the
        // first page load already sees the COLEXIU object and the custom clients.
        initWebView();
        //设置与js交互接口
        mInterfaceUtils = new JsInterfaceHelper(this);
        mInterfaceUtils.setOnJsCallListener(this);
        webView.addJavascriptInterface(mInterfaceUtils, "COLEXIU");
        mWebClient = new WebClient();
        webView.setWebViewClient(mWebClient);
        webView.setWebChromeClient(new MyWebChromeClient());
        loadUrl();
    }

    /**
     * The token is always handed to WebClient, even when empty. It is URL-encoded and appended
     * only for non-empty tokens on app sites. For example, "/page?a=1" becomes
     * "/page?a=1&Authorization=<token>", while "/page" becomes "/page?Authorization=<token>". The
     * url field is rewritten in place, so each further call would append another parameter.
     */
    private void loadUrl() {
        String userToken = UserHelper.getUserToken();
        mWebClient.setAuthorization(userToken);
        if (!TextUtils.isEmpty(userToken) && WebClient.isAppSite(url)) {
            try {
                userToken = URLEncoder.encode(userToken, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (url.contains("?")) {
                url += "&" + "Authorization" + "=" + userToken;
            } else {
                url += "?" + "Authorization" + "=" + userToken;
            }
        }
        webView.loadUrl(url);
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * 初始化webView配置项
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {


        // The default user agent is kept and the suffix is appended to it. The geolocation
        // database path is set twice here, and the later getDir("geolocation") call is the one
        // that holds.
        final WebSettings webSettings = webView.getSettings();
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";COLEXIUAPPA");
        webSettings.setGeolocationDatabasePath(getApplicationContext().getFilesDir().getPath());
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes every load go to the network. setTextZoom(100) keeps page text
        // independent of the system font scale.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAppCachePath(getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(getDir("databases", 0).getPath());
        webSettings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setTextZoom(100);// 设置webView字体不随系统设置变化

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        // Downloads started by the page reach this empty listener, so no download is started.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype, long contentLength) {
            }

        });
    }

    /**
     * status defaults to 1 when absent. With 1, the bar is white and visible, and the web and
     * video containers are laid out below the header row. Any other value makes the background
     * transparent, hides the close button and title, and lets both containers fill the whole
     * layout under the header area. Any exception, such as from a missing content object, is
     * swallowed and the bar is left as it was.
     */
    @Override
    public void setBarStatus(JSONObject message) {
        try {
            if (TextUtils.isEmpty(message.toString())) {
                return;
            }
            JSONObject content = (JSONObject) message.optJSONObject("content");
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
                RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                relParams.addRule(RelativeLayout.BELOW, R.id.ll_activity_html);
                viewParent.setLayoutParams(relParams);
                mLayout.setLayoutParams(relParams);
            } else {
                rl_activity_html.setBackgroundColor(0);
                btnClose.setVisibility(View.INVISIBLE);
                tvTitle.setVisibility(View.INVISIBLE);
                tvAction.setVisibility(View.INVISIBLE);
                if (ivActionIcon > 0 && 1000 == startType) {
                    ivAction.setVisibility(View.VISIBLE);
                } else {
                    ivAction.setVisibility(View.GONE);
                }
                RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                viewParent.setLayoutParams(relParams);
                mLayout.setLayoutParams(relParams);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Only the exact values black and white change the back icon. Any other or empty iconStyle
     * leaves it untouched.
     */
    @Override
    public void backIconChange(JSONObject message) {
        try {
            if (TextUtils.isEmpty(message.toString())) {
                return;
            }
            JSONObject content = (JSONObject) message.optJSONObject("content");
            String iconStyle = content.optString("iconStyle");
            if (TextUtils.isEmpty(iconStyle)) {
                return;
            }
            if (iconStyle.equals("black")) {
                if (btnBack == null) {
                    return;
                } else {
                    btnBack.setImageResource(R.drawable.ic_back);
                }
            } else if (iconStyle.equals("white")) {
                if (btnBack == null) {
                    return;
                } else {
                    btnBack.setImageResource(R.drawable.ic_back_white);
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * getDimension returns pixels, so navHeight and titleHeight go to the page in px, with dpi
     * giving the density factor to convert them. The same message object is filled in and sent
     * back. If content is missing, the JSONException is caught and the message is sent as
     * received.
     */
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

    /**
     * This path does not set mUploadCallbackAboveL. A file picked here is therefore only uploaded
     * through UploadHelper in onActivityResult, and no page callback is answered.
     */
    @Override
    public void chooseFile(JSONObject message) {
        JSONObject jsonObject = (JSONObject) message.opt("content");
        String image = (String) jsonObject.opt("image/*");
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        showFileChooser();
                    } else {
                        showCommonTipDialog("上传文件需要储存卡读取权限，是否去设置？");
                    }
                });

    }


    /**
     * The fullscreen video container. setBarStatus resizes it together with the web container.
     */
    private FrameLayout mLayout;

    /**
     * The WebView is detached from its parent before destroy, and the JS bridge is released first.
     * Both are null-checked because initView can finish early.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mInterfaceUtils != null) {
            mInterfaceUtils.release();
        }
        if (webView != null) {
            viewParent.removeView(webView);
            webView.destroy();
        }
    }

    /**
     * Back goes through onBackPressed so the activity's back handling applies, while close
     * finishes the activity directly.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_close) {
            finish();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Owns the single fullscreen custom view and its callback between onShowCustomView and
     * onHideCustomView.
     */
    private class MyWebChromeClient extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;

        /**
         * The third argument, retain, is false in both answers, so WebView does not remember the
         * choice. The page will prompt again on its next request.
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            CommonDialog commonDialog = new CommonDialog(WebActivity.this);
            commonDialog.show();
            commonDialog.setTitle("提示");
            commonDialog.setContent("网页请求获取您的位置信息，是否允许？");
            commonDialog.setOnCancelClickListener(view -> {
                callback.invoke(origin, false, false);
                commonDialog.dismiss();
            });
            commonDialog.setOnConfirmClickListener(view -> {
                callback.invoke(origin, true, false);
                commonDialog.dismiss();
            });
        }

        /**
         * The bar is hidden only at exactly 100. Every other value shows it and sets its progress.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            LogUtils.e(newProgress + "");
            if (newProgress == 100 && viewBinding.progressBar != null) {
                viewBinding.progressBar.setVisibility(View.GONE);
            } else {
                if (viewBinding.progressBar != null) {
                    viewBinding.progressBar.setVisibility(View.VISIBLE);
                    viewBinding.progressBar.setProgress(newProgress);
                }
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            LogUtils.i("pq", "fileChooserParams" + fileChooserParams.toString());
            if (fileChooserParams.getAcceptTypes().length == 1 && fileChooserParams.getAcceptTypes()[0].equals("image/*")) {
                mUploadCallbackAboveL = filePathCallback;
                startPictureSelect();
            } else {
                mUploadCallbackAboveL = filePathCallback;
                startFileSelect(fileChooserParams);
            }

            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (!TextUtils.isEmpty(title) && viewBinding.tvTitle != null) {
                viewBinding.tvTitle.setText(title);
            }
        }

        /**
         * A second fullscreen request while one is showing is refused at once through its own
         * callback. The first view stays until onHideCustomView.
         */
        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            view.setVisibility(View.VISIBLE);
            mCustomViewCallback = callback;
            viewBinding.flVideo.addView(mCustomView);
            viewBinding.flVideo.setVisibility(View.VISIBLE);
            viewBinding.headerBarView.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        }

        /**
         * Reverses onShowCustomView: removes the view, notifies WebView, restores the header and
         * forces portrait. A call with no view showing does nothing.
         */
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (mCustomView == null)
                return;
            mCustomView.setVisibility(View.GONE);
            viewBinding.flVideo.removeView(mCustomView);
            mCustomView = null;
            viewBinding.flVideo.setVisibility(View.GONE);
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {
            }
            viewBinding.headerBarView.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }
    }


    /**
     * Separates system-picker results from PictureConfig.CHOOSE_REQUEST in onActivityResult.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 500;

    /**
     * Any MIME type is accepted and multiple selection is allowed. onActivityResult still keeps
     * only the first item.
     */
    private void showFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
    }

    /**
     * On denial the pending page callback is answered with null before the settings prompt, so the
     * page's request does not stay open.
     */
    private void startFileSelect(WebChromeClient.FileChooserParams fileChooserParams) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        showFileChooser();
                    } else {
                        clearUploadMessage();
                        showCommonTipDialog("上传文件需要储存卡读取权限，是否去设置？");
                    }
                });

    }

    /**
     * RxPermissions emits true here only when both camera and storage are granted. Compression is
     * on, so onActivityResult reads the compressed path of the single selected image.
     */
    private void startPictureSelect() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .theme(R.style.picture_daya_style)
                                .selectionMode(PictureConfig.SINGLE)
                                .enableCrop(false)
                                .showCropGrid(false)
                                .compress(true)
                                .circleDimmedLayer(false)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else {
                        clearUploadMessage();
                        showCommonTipDialog("上传照片需要相机权限，是否去设置？");

                    }
                });
    }

    /**
     * Cancel only closes the dialog, while confirm opens this app's system settings page.
     */
    private void showCommonTipDialog(String tips) {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.show();
        commonDialog.setTitle("提示");
        commonDialog.setContent(tips);
        commonDialog.setOnCancelClickListener(view -> commonDialog.dismiss());
        commonDialog.setOnConfirmClickListener(view -> {
            PermissionUtils.toSelfSetting(this);
            commonDialog.dismiss();
        });
    }

    /**
     * The picture branch runs only while a page callback is pending. It returns a one-element Uri
     * array for the compressed file, or an empty array when nothing was chosen, then clears the
     * callback. The system-picker branch uploads the first chosen file, taken from getData or else
     * clip item 0. For example, with three files and a null getData, only item 0 is uploaded. It
     * then answers any pending page callback with null, so the page's input itself receives no
     * file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("pq", "requestCode" + requestCode);
        LogUtils.i("pq", "resultCode" + resultCode);
        Uri uri = null;
        if (requestCode == PictureConfig.CHOOSE_REQUEST && mUploadCallbackAboveL != null) {
            String path = "";
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null && result.size() > 0) {
                path = result.get(0).getCompressPath();
            }
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                Uri[] uris = new Uri[]{PictureFileUtils.parUri(getApplicationContext(), file)};
                mUploadCallbackAboveL.onReceiveValue(uris);
            } else {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
            }
            mUploadCallbackAboveL = null;
            return;
        }
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (data != null && resultCode == Activity.RESULT_OK) {
                uri = data.getData();
                if (uri == null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
                    uri = data.getClipData().getItemAt(0).getUri();
                }
            }
            if (uri != null) {
                File file = UriUtils.uri2File(uri);
                if (file != null && file.exists()) {
                    Log.e("asdfasdfsdf", "onActivityResult: =============");
                    new UploadHelper(this,buckName).uploadFile(file);
                }
            }
            clearUploadMessage();
            return;
        }
    }

    /**
     * Answering with null ends the page's pending request. This must happen before WebView can
     * deliver another file chooser to this activity.
     */
    private void clearUploadMessage() {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }

    }

    /**
     * evaluateJavascript must run on the main thread, and its result is ignored. The page's
     * postMessage receives the text with target origin '*'.
     */
    @Override
    public void onSendMessage(String message) {
        // quote the message as a JS string literal so quotes and backslashes survive
        webView.evaluateJavascript("postMessage(" + JSONObject.quote(message) + ",'*')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }
}
