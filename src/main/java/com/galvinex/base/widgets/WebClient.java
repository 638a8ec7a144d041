package com.galvinex.base.widgets;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens web links inside the WebView with the user's token in the Authorization header; links of other
 * schemes (payment apps and the like) are handed to the app that opens them.
 */
public class WebClient extends WebViewClient {

    private String authorization;

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            if (!request.isForMainFrame()) {
                return false;
            }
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
