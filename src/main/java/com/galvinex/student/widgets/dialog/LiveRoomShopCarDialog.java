/*
 * Shows the live room's goods page in a bottom sheet. The WebView exists only after onCreate,
 * which runs on the first show(). The room id can arrive through setRoomId before or after that
 * point. load() therefore runs from both places and does nothing until it has both the view and
 * the id. Main-frame link taps are diverted to the app's web screen, and the URL is passed to the
 * listener.
 */
package com.galvinex.student.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.common.WebConstants;
import com.galvinex.student.R;
import com.galvinex.student.databinding.DialogLiveRoomShopCarLayoutBinding;

/**
 * The room's goods (the web page of the live room's activities) at the bottom of the screen; a
 * goods link opens its page in the web screen and is reported to the listener.
 */
public class LiveRoomShopCarDialog extends Dialog {
    private DialogLiveRoomShopCarLayoutBinding binding;
    private OnEventListener onEventListener;
    /**
     * Null until setRoomId is called; while it is null, load() does nothing.
     */
    private String roomId;

    public LiveRoomShopCarDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated here, so before the first show() binding is still null and load() returns
        // early.
        binding = DialogLiveRoomShopCarLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Anchors the window to the bottom edge at full width, with its height set by the
            // content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only top-level navigations are intercepted; frames inside the page load
                // normally.
                if (!request.isForMainFrame()) {
                    return false;
                }
                String url = request.getUrl().toString();
                // Returning true below stops the WebView from following the link itself, so the
                // goods page stays while the tapped page opens in the web screen.
                ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                        .withString("web_url", url)
                        .navigation();
                if (onEventListener != null) {
                    onEventListener.onOpenDetail(url);
                }
                return true;
            }
        });
        // Tapping the background band at the top closes the dialog.
        binding.viewTopBg.setOnClickListener(v -> dismiss());
        // Loads the page if setRoomId already ran before the dialog was first shown.
        load();
    }

    /** Shows the goods of this room. */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
        load();
    }

    /** The room's goods changed: the list is loaded again. */
    public void changeGoods(String goods) {
        load();
    }

    private void load() {
        if (binding == null || roomId == null) {
            return;
        }
        // The room id is appended as the roomUid query parameter. For room id "42" the URL is the
        // base URL followed by "?roomUid=42".
        binding.webView.loadUrl(WebConstants.STUDENT_LIVE_SHOP_CAR_URL + "?roomUid=" + roomId);
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    public interface OnEventListener {
        void onOpenDetail(String url);
    }
}
