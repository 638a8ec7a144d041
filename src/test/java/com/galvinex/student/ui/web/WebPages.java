package com.galvinex.student.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

/** A page's side of the bridge in tests: what a page posts to window.COLEXIU and what the app evaluates back. */
public final class WebPages {

    private WebPages() {
    }

    public static WebView webView(Activity activity) {
        return webView(activity.getWindow().getDecorView());
    }

    static WebView webView(View root) {
        WebView found = find(root);
        assertNotNull("no web view", found);
        return found;
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Calls window.COLEXIU.postMessage(json) as the page does, then lets the main thread run. */
    static void post(WebView webView, String api, JSONObject content) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("COLEXIU");
        assertNotNull("no COLEXIU bridge", bridge);
        JSONObject message = new JSONObject().put("api", api).put("content", content);
        Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        postMessage.invoke(bridge, message.toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A page's shareAchievements of a picture; returns the share board it opens. */
    public static android.app.AlertDialog shareImage(WebView webView) throws Exception {
        post(webView, "shareAchievements", new JSONObject().put("type", "image").put("title", "t").put("desc", "")
                .put("image", "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNgAAAAAgABSK+kcQAAAABJRU5ErkJggg=="));
        return (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /**
     * Follows, as the user does in the page, a link to another site (it must open in the browser, the page staying)
     * and then one on the page's own site (it must load in the page).
     */
    static void followLinks(WebView webView, String otherSite, String ownSite) {
        ShadowWebView page = shadowOf(webView);
        String start = page.getLastLoadedUrl();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(webView, link(otherSite)));
        assertEquals(start, page.getLastLoadedUrl());
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(otherSite), browser.getData());

        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(webView, link(ownSite)));
        assertEquals(ownSite, page.getLastLoadedUrl());
    }

    /** A link the user follows in the page's main frame, as the engine hands it to the page's web view client. */
    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    /** The last script the app evaluated in the page (its answer through postMessage), escapes dropped. */
    static String lastAnswer(WebView webView) {
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        return script == null ? "" : script.replace("\\", ""); // unquoted: the JSON as the page reads it
    }
}
