/*
 * Shows the shop mall web page in a WebView created in code and placed inside viewParent. initView
 * builds the view, configures it in initWebView, and registers a JsInterfaceHelper that page
 * scripts reach as COLEXIU. It then installs the WebClient and a chrome client, and loadUrl loads
 * the mall URL with the user token added. clickBack walks the page history before handing back to
 * MainActivity, and onDestroyView takes the WebView down. The JavaScript callbacks received here
 * have empty bodies.
 */
package com.galvinex.student.ui.main;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.widgets.LollipopFixedWebView;
import com.galvinex.base.widgets.WebClient;
import com.galvinex.student.contract.ShopMallContract;
import com.galvinex.student.databinding.FragmentShopmalBinding;
import com.galvinex.student.presenter.main.ShopMallPresenter;
import com.galvinex.student.widgets.helper.JsInterfaceHelper;
import com.galvinex.usercenter.helper.UserHelper;

import org.json.JSONObject;

public class ShopMallFragment extends BaseMVPFragment<FragmentShopmalBinding, ShopMallPresenter>
        implements ShopMallContract.ShopMallView, JsInterfaceHelper.OnJsMethodCallListener {

    /**
     * Starts as the mall address in initView; loadUrl adds the token to it in place, so each call
     * adds another Authorization parameter.
     */
    private String                                url;
    private WebView                               webView;
    private WebClient                             mWebClient;
    private JsInterfaceHelper                     mInterfaceUtils;
    private ValueCallback                         mUploadCallbackAboveL;
    private View                                  view_status_bar;


    @Override
    protected FragmentShopmalBinding getLayoutView() {
        return FragmentShopmalBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ShopMallPresenter createPresenter() {
        return new ShopMallPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        view_status_bar = mViewBinding.viewStatusBar;
        try {
            // The Lollipop-specific WebView subclass is used only for API 21 and 22, because M is
            // 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                webView = new LollipopFixedWebView(getContext());
            } else {
                webView = new WebView(getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If WebView creation threw, the page stays empty and none of the later setup runs;
        // clickBack and onDestroyView allow for webView being null.
        if (webView == null) {
            return;
        }
        // The WebView is added in code rather than in the layout, so onDestroyView has to remove
        // it from viewParent itself.
        url = WebConstants.TEACHER_SHOPMALL;
        mViewBinding.viewParent.addView(webView, new FrameLayout.LayoutParams(FrameLayout
                .LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        initWebView();
        mInterfaceUtils = new JsInterfaceHelper(getActivity());
        mInterfaceUtils.setOnJsCallListener(this);
        // Calls from the page come back to this fragment through the OnJsMethodCallListener set on
        // the line above.
        webView.addJavascriptInterface(mInterfaceUtils, "COLEXIU");
        // mWebClient must exist before loadUrl, which gives it the token, so this order in
        // initView is required.
        mWebClient = new WebClient();
        webView.setWebViewClient(mWebClient);
        webView.setWebChromeClient(new MyWebChromeClient());
        loadUrl();
    }

    @Override
    public void onSendMessage(String content) {

    }

    @Override
    public void onDestroyView() {
        // The WebView is detached before it is destroyed, and the field is set to null so a later
        // clickBack goes straight to the activity.
        if (webView != null) {
            mViewBinding.viewParent.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }



    /**
     * Example: a URL without "?" ends up as "...?Authorization=token", and one that already has
     * "?x=1" ends up as "...?x=1&Authorization=token".
     */
    private void loadUrl() {
        String authorization = UserHelper.getUserToken();
        // The same token goes to the WebViewClient and into the query string.
        mWebClient.setAuthorization(authorization);
        if (url.contains("?")) {
            url += "&Authorization=" + authorization;
        } else {
            url += "?Authorization=" + authorization;
        }
        webView.loadUrl(url);
    }

    /**
     * If there is no WebView or no page history, the back press goes to the host activity, which
     * must be MainActivity or the cast fails.
     */
    public void clickBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            ((MainActivity) getActivity()).clickBackPressed();
        }
    }

    @Override
    public void setBarStatus(JSONObject jsonObject) {

    }

    @Override
    public void backIconChange(JSONObject jsonObject) {

    }

    @Override
    public void getNavHeight(JSONObject jsonObject) {

    }

    @Override
    public void chooseFile(JSONObject jsonObject) {

    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Grants geolocation only to the mall page's own scheme and host, and does not
            // remember the decision.
            Uri page = Uri.parse(WebConstants.TEACHER_SHOPMALL);
            Uri requester = Uri.parse(origin);
            boolean sameSite = page.getHost() != null && page.getHost().equals(requester.getHost())
                    && page.getScheme() != null && page.getScheme().equals(requester.getScheme());
            // For example, an origin with the same host but a different scheme, such as http
            // against https, is refused, and so is any origin if the mall address has no host.
            callback.invoke(origin, sameSite, false);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            LogUtils.e(newProgress + "");
            // At 100 the bar is hidden; any lower value shows it again and sets it, so a new page
            // load brings the bar back.
            if (newProgress == 100 && mViewBinding.progressBar != null) {
                mViewBinding.progressBar.setVisibility(View.GONE);
            } else if (mViewBinding.progressBar != null) {
                mViewBinding.progressBar.setVisibility(View.VISIBLE);
                mViewBinding.progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }

    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // The marker appended to the default user agent lets pages detect that they are running
        // inside this app.
        settings.setUserAgentString(settings.getUserAgentString() + ";COLEXIUAPPA");
        // The later setGeolocationDatabasePath call in this method replaces this path.
        settings.setGeolocationDatabasePath(getActivity().getApplicationContext().getFilesDir().getPath());
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setSupportZoom(false);
        // Pages are loaded from the network rather than from the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);


        //设置 应用缓存内容的最大值
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        //设置应用数据缓存路径
        settings.setAppCachePath(getContext().getDir("appcache", Context.MODE_PRIVATE).getPath());


        //设置数据库缓存路径
        settings.setDatabasePath(getContext().getDir("databases", Context.MODE_PRIVATE).getPath());


        //设置地理定位数据库路径
        settings.setGeolocationDatabasePath(getContext().getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());

        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Fixing the text zoom at 100 keeps page text at the same size whatever the system font
        // scale is.
        settings.setTextZoom(100);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示

    }

}
