package com.galvinex.base.widgets;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galvinex.base.BuildConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens links to the page's own site inside the WebView with the user's token in the Authorization header;
 * other links (other sites, payment apps and the like) are handed to the app that opens them.
 */
public class WebClient extends WebViewClient {

    private String authorization;

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    /** Whether otherUrl is on pageUrl's host (a page's token and location go to its own host only). */
    public static boolean isSameHost(String pageUrl, String otherUrl) {
        String host = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
        return host != null && otherUrl != null && host.equalsIgnoreCase(Uri.parse(otherUrl).getHost());
    }

    /** Whether url is on the app's own H5 site, the only one whose start address is given the user's token. */
    public static boolean isAppSite(String url) {
        return isSameHost(BuildConfig.BASE_URL_H5_STUDENT, url);
    }

    /** A web link loading inside a frame of the page: it stays in its frame. */
    public static boolean isFrameWebLoad(WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        return !request.isForMainFrame() && ("http".equals(scheme) || "https".equals(scheme));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (isFrameWebLoad(request)) {
            return false;
        }
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if (("http".equals(scheme) || "https".equals(scheme)) && isSameHost(view.getUrl(), uri.toString())) {
            Map<String, String> headers = new HashMap<>();
            if (!TextUtils.isEmpty(authorization)) {
                headers.put("Authorization", authorization);
            }
            view.loadUrl(uri.toString(), headers);
            return true;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no app for this link
        }
        return true;
    }
}
