package com.galvinex.student.ui.web;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;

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

    /** The last script the app evaluated in the page (its answer through postMessage), escapes dropped. */
    static String lastAnswer(WebView webView) {
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        return script == null ? "" : script.replace("\\", ""); // unquoted: the JSON as the page reads it
    }
}
