/*
 * Hosts a web page that drives practice features through a JavaScript bridge: the page calls the
 * listener methods here through the object registered as "COLEXIU", and the fragment answers by
 * evaluating postMessage with a JSON string whose "api" and "content" fields the page reads.
 * Evaluation, recording and sound-check requests share one lazily built JWebSocketClient, stream
 * WAV chunks from one recorder to it and wrap its replies for the page; the flags
 * isSendStartEvaluatingMessage and isWiredHeadsetOn, plus the pending msg, decide what each socket
 * event means. MIDI accompaniment playback, a metronome count-in, payment, sharing and
 * headset-plug notices follow the same pattern: the page asks, the fragment acts, then echoes the
 * request or sends a result. Several replies are delayed on a Handler or posted from worker
 * threads back to the UI thread.
 */
package com.galvinex.student.ui.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.graphics.Bitmap;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.galvinex.base.bean.WxPayResult;
import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.constanst.Constants;
import com.galvinex.base.data.net.RetrofitClientNoToken;
import com.galvinex.base.recorder.AudioChunk;
import com.galvinex.base.recorder.AudioRecordConfig;
import com.galvinex.base.recorder.MsRecorder;
import com.galvinex.base.recorder.PullTransport;
import com.galvinex.base.recorder.Recorder;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.AppUtils;
import com.galvinex.base.utils.EncodeUtils;
import com.galvinex.base.utils.FileUtils;
import com.galvinex.base.utils.HeadsetPlugListener;
import com.galvinex.base.utils.HeadsetPlugReceiver;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.MyFileUtils;
import com.galvinex.base.utils.PermissionUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.Utils;
import com.galvinex.base.websocket.JWebSocketClient;
import com.galvinex.base.widgets.BaseDialog;
import com.galvinex.base.widgets.CommonDialog;
import com.galvinex.base.widgets.DialogUtil;
import com.galvinex.base.widgets.ViewConvertListener;
import com.galvinex.base.widgets.ViewHolder;
import com.galvinex.musictuner.utils.MusicTunerHelper;
import com.galvinex.student.R;
import com.galvinex.student.api.APIService;
import com.galvinex.student.bean.alipay.AuthResult;
import com.galvinex.student.bean.alipay.PayResult;
import com.galvinex.student.bean.weixinpay.WeixinPayInfo;
import com.galvinex.student.databinding.FragmentAccompanyBinding;
import com.galvinex.student.helper.ShareHelper;
import com.galvinex.student.presenter.web.AccompanyPresenter;
import com.galvinex.base.widgets.LollipopFixedWebView;
import com.galvinex.student.widgets.helper.JsInterfaceAccomPanyUtils;
import com.galvinex.usercenter.helper.UserHelper;
import com.google.gson.Gson;
import com.valvinix.midiplaylib.MidiPlayerUtils;
import com.luck.picture.lib.thread.PictureThreadUtils;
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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the bridge listener so JsInterfaceAccomPanyUtils can hand each page command to a
 * method here; the presenter and view binding come from BaseMVPFragment through createPresenter
 * and getLayoutView.
 */
public class AccompanyFragment extends BaseMVPFragment<FragmentAccompanyBinding, AccompanyPresenter>
        implements JsInterfaceAccomPanyUtils.onGetMethodsListener {

    /**
     * Container from the binding that receives the WebView built in initView; the WebView is
     * created in code rather than inflated so the class can be chosen by API level.
     */
    FrameLayout viewParent;
    /**
     * Null when construction in initView threw; initView then stops early, and onSendMessage and
     * onPause check for null before touching it.
     */
    WebView webView;
    /**
     * Built once by startWebSocketClient and then reused: endRecording and onDestroy close it but
     * keep the object, so later requests reconnect the same client, whose callbacks still feed the
     * stream created at construction.
     */
    JWebSocketClient webSocketClient;
    /**
     * Host callbacks for camera, capture, video and status bar; every call site checks for null,
     * so with no listener those page commands only echo (or, for closeCamera and startCapture, do
     * nothing).
     */
    public onListener onAccompanyListener;
    /**
     * Told once per normal page load by WebClient.onPageFinished; null means page loads are not
     * reported.
     */
    public WebViewListener listener;
    /**
     * One recorder shared by startRecording and startSoundCheck, always writing to getVoicePath.
     * endSoundCheck and endEvaluating set it to null so the next start builds a new one;
     * endRecording and cancelEvaluating only stop it, so the next start reuses it.
     */
    private Recorder wavRecorder;
    /**
     * initView overwrites this with WebConstants.getWebSocketUrl() followed by "/" and the user
     * id, before any client can be built from it.
     */
    private URI webSocketUri = URI.create("BuildConfig.BASE_STU_SOCKET_URL");
    private String url;
    private static final String TAG = "AccompanyFragmenttag";
    private IWXAPI api;
    /**
     * what codes read by mHandler: SDK_PAY_FLAG carries the payment result map posted by the
     * payment thread in paymentOrder.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Built in initData and attached to every share started from the share board; it only shows
     * toasts.
     */
    private UMShareListener mShareListener;
    /**
     * Last share board opened by shareAchievements, kept so onConfigurationChanged can close it.
     */
    private ShareAction mShareAction;
    /**
     * Image from the latest image share, read later by the board click handler and by
     * parseShareContactData; the click handler takes the text after the first comma as base64, so
     * it must look like "data:image/png;base64,<data>".
     */
    private String mImageBase64;
    /**
     * Request code passed with the contact-selection route opened by the share board's custom
     * "chat" button.
     */
    public static final int SHARE_CHAT_REQUEST_CODE = 501;
    /**
     * Counts setStatusBarTextColor calls; only the first call (count 1) acts, every later call is
     * ignored for the fragment's lifetime.
     */
    private int setColorCount = 0;

    /**
     * Callbacks into the hosting screen for work the fragment leaves to it: camera and capture
     * control, video updates, status bar colour and the accompaniment download started by
     * openCamera.
     */
    public interface onListener {
        void videoUpdate(JSONObject jsonObject);
        void setStatusBarTextColor(boolean isInit);
        void openCamera();
        void closeCamera();
        void startCapture();
        void endCapture();
        void onDownloadAccompaniment(String url);
    }

    /**
     * True while an evaluation start is waiting on the socket: an open event then sends the
     * SOUND_COMPARE musicXml header, and an error or close sends the pending message back with a
     * failure reason. Permission denials and failure paths reset it to false.
     */
    boolean isSendStartEvaluatingMessage = false;
    /**
     * Set by keepScreenLongLight and cleared by startEvaluating. While true, a socket open only
     * echoes the pending message, no SOUND_COMPARE header is sent, and a socket close or error
     * just clears the flag without telling the page.
     */
    boolean isWiredHeadsetOn = false;
    private HeadsetPlugReceiver headsetPlugReceiver;
    /**
     * Page message awaiting a socket event; startWebSocketClient stores it and the stream observer
     * clears it after handling each event, so only the first event after a start sees it.
     */
    JSONObject msg = null;
    boolean isSendRecordStartTime = false;
    boolean isSoundCheckStartTime = false;
    /**
     * Absolute path of the cached MIDI file found by cloudDetail and handed to
     * MidiPlayerUtils.init.
     */
    String midiFilePath = null;
    //原始速度
    private int midiFileOriginalSpeed = 120;
    /**
     * Current tempo from the page; cloudMetronome also uses it to derive the count-in beat length.
     */
    private int midiFileSpeed = 120;
    /**
     * Song length in milliseconds used to map between player position and page time; 0 makes
     * cloudSuspend and checkPrecess fall back to the player's midiTotalTime.
     */
    long midiFileDuration = 0;

    //间隔
    int processInterval = 16;

    /**
     * Song id copied into progress and finished events; checkPrecess sends nothing while it is
     * empty.
     */
    private String midiSongId = null;

    /**
     * Tuning reference passed to playSound by cloudPlay; 440 unless the page sends "hertz".
     */
    private int hertz = 440;

    /**
     * Replaced by cloudMetronome for each count-in and released by onStop and by the count-in
     * dialog's close tap; playPreSound stops as soon as it sees null.
     */
    private SoundPool soundpool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);//设置能播放的声音个数，流的类型，0
    /**
     * False while a count-in is running; playPreSound only plays beats while it is false, and
     * onStop sets it back to true so the remaining beats are skipped.
     */
    private boolean isReady = true;
    /**
     * Pitch tracker built on first use by handleCloudFollow and released in onDestroy.
     */
    private MusicTunerHelper mMusicTunerHelper;

    /**
     * The url stored here is read back from the arguments in initView and loaded into the WebView.
     */
    public static AccompanyFragment newInstance(String url) {
        AccompanyFragment accompanyFragment = new AccompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        accompanyFragment.setArguments(bundle);
        return accompanyFragment;
    }


    /**
     * Registers with EventBus so loadEventBus receives WxPayResult events (unregistered in
     * onDestroy), and creates the WeChat API object that paymentOrder needs for its install check
     * and payment request.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(getContext(), null);
        api.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    protected FragmentAccompanyBinding getLayoutView() {
        return FragmentAccompanyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected AccompanyPresenter createPresenter() {
        return new AccompanyPresenter();
    }

    /**
     * Order matters: the socket URI needs the user id before any bridge call can open a
     * connection, the bridge and settings must be in place before loadUrl so the first load can
     * use them, and the headset receiver is registered last.
     */
    @Override
    protected void initView(View viewRoot) {
        viewParent = mViewBinding.viewParent;
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
        String userId = UserHelper.getUserId();
        webSocketUri = URI.create(WebConstants.getWebSocketUrl() + "/" + userId);
        // LollipopFixedWebView is used on API 21 and 22 and a plain WebView otherwise; any
        // exception while constructing leaves webView null.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                webView = new LollipopFixedWebView(getActivity());
            } else {
                webView = new WebView(getActivity());
            }
        } catch (Exception e) {

        }
        // Without a WebView the bridge, page load and headset receiver are all skipped; onDestroy
        // checks the receiver for null, so this path is still torn down cleanly.
        if (webView == null) {
            return;
        }
        JsInterfaceAccomPanyUtils jsInterfaceAccomPanyUtils = new JsInterfaceAccomPanyUtils(
                getActivity());
        jsInterfaceAccomPanyUtils.setOnGetMethodsListener(this);
        // Page scripts reach the bridge through this global name, so it must match the name the
        // page uses.
        webView.addJavascriptInterface(jsInterfaceAccomPanyUtils, "COLEXIU");
        viewParent.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // ARGB 0 makes the WebView fully transparent, so the fragment's own layout shows through
        // until the page paints.
        webView.setBackgroundColor(0x00000000);
        initWebView();
        webView.setWebViewClient(new WebClient());
        webView.loadUrl(url);
        registRecevier();
    }

    /**
     * Builds the share listener used by shareAchievements and wires the back arrow of the loading
     * overlay to the activity's back handling.
     */
    @Override
    protected void initData() {

        mShareListener = new CustomShareListener(getActivity());

        mViewBinding.ivLoadingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * Appends ";COLEXIUAPPA;COLEXIUSTUDENT" to the default user agent, which the page can read to
     * know it runs inside this app, then turns on JavaScript, DOM storage, databases and autoplay
     * without a user gesture so the page can start audio itself.
     */
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        String userAgent = webSettings.getUserAgentString() + ";COLEXIUAPPA;COLEXIUSTUDENT";
        webSettings.setUserAgentString(userAgent);
        webSettings.setGeolocationDatabasePath(getContext().getFilesDir().getPath());
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE always fetches from the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // load online by default
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // The app cache, database and geolocation paths point at app-private directories; the
        // geolocation path set here replaces the one set earlier from getFilesDir.
        webSettings.setAppCachePath(getActivity().getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(getActivity().getDir("databases", 0).getPath());
        webSettings.setGeolocationDatabasePath(getActivity().getDir("geolocation", 0).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setTextZoom(100);
        //隐藏滚动条
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
    }

    /**
     * JSONObject.quote turns the text into a JavaScript string literal, escaping quotes and
     * newlines, so any JSON passes into postMessage intact; the script's return value is ignored
     * and nothing is sent while the WebView is null.
     */
    @Override
    public void onSendMessage(String type) {
        Log.i("accom", "message:" + type);
        if (webView != null) {
            webView.evaluateJavascript("postMessage(" + JSONObject.quote(type) + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    /**
     * Only the first call acts: it tells the host false regardless of isDefault and echoes the
     * message 1500 ms later through a Handler.
     */
    @Override
    public void setStatusBarTextColor(final boolean isDefault,JSONObject message) {
        setColorCount++;
        if(setColorCount == 1){
            if (onAccompanyListener != null) {
                onAccompanyListener.setStatusBarTextColor(false);
            }
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onSendMessage(message.toString());
                }
            },1500);

        }
    }

    /**
     * Clears isWiredHeadsetOn and marks an evaluation as pending, then asks for the microphone;
     * the socket path taken depends on whether a client exists and is open.
     */
    @Override
    public void startEvaluating(@NonNull JSONObject message) {
        isWiredHeadsetOn=false;
        isSendStartEvaluatingMessage = true;
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // A client that exists but is not open is reconnected on this thread
                        // before the header is sent; a null client or an open one goes to
                        // startWebSocketClient, which builds the client or, for an open one,
                        // echoes and sends the header itself.
                        if (webSocketClient != null && !webSocketClient.isOpen()) {
                            if (webSocketClient.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
                                if (webSocketClient.isClosed()) {
                                    webSocketClient.reconnectBlocking();
                                } else {
                                    webSocketClient.reconnectBlocking();
                                }
                            } else if (webSocketClient.getReadyState().equals(ReadyState.CLOSED)) {
                                webSocketClient.reconnectBlocking();
                            }
                            // Echo first, then send the header; if "content" is missing,
                            // getJSONObject throws and the header is skipped while the echo has
                            // already gone out.
                            onSendMessage(message.toString());
                            try {
                                JSONObject sendMessage = new JSONObject();
                                JSONObject headerMessage = new JSONObject();
                                headerMessage.put("commond", "musicXml");
                                headerMessage.put("type", "SOUND_COMPARE");
                                headerMessage.put("status", 200);
                                sendMessage.put("header", headerMessage);
                                // The page's "content" object travels unchanged as the
                                // SOUND_COMPARE body.
                                sendMessage.put("body", message.getJSONObject("content"));
                                webSocketClient.send(sendMessage.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            startWebSocketClient(message);
                        }
                    } else {
                        // On denial the page gets the request back with a reason under "reson"
                        // (the key every failure reason in this class uses), the pending flag is
                        // cleared, and a dialog offers the app's settings screen.
                        try {
                            message.getJSONObject("content").put("reson", "\u6ca1\u6709\u9ea6\u514b\u98ce\u6743\u9650");
                            onSendMessage(message.toString());
                            isSendStartEvaluatingMessage = false;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        DialogUtil.showInCenter(getChildFragmentManager(), R.layout.accompany_permissions_popu, (holder1, dialog1) -> {

                            TextView tvTitle = holder1.getView(R.id.tv_title);
                            TextView tvContent = holder1.getView(R.id.tv_content);
                            TextView tvCancel = holder1.getView(R.id.btn_cancel);
                            TextView tvCommit = holder1.getView(R.id.btn_commit);
                            tvTitle.setText("\u63d0\u793a");
                            tvContent.setText("\u8bf7\u5f00\u542f\u9ea6\u514b\u98ce\u8bbf\u95ee\u6743\u9650");
                            tvCancel.setOnClickListener((v->{
                                dialog1.dismiss();
                            }));
                            tvCommit.setOnClickListener((v->{
                                PermissionUtils.toSelfSetting(getContext());
                                dialog1.dismiss();
                            }));
                        });
                    }
                });
    }

    /**
     * Reads content.show (false when absent) to show or hide the loading overlay on the UI thread,
     * then echoes; if "content" is missing the overlay is hidden and nothing is echoed.
     */
    @Override
    public void cloudLoading(@NonNull JSONObject jsonObject) {
        try {
            boolean show = jsonObject.getJSONObject("content").optBoolean("show", false);
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (show) {
                            showLoadingAnim();
                        } else {
                            hideLoadingAnim();
                        }
                    }
                });
            }
            onSendMessage(jsonObject.toString());
        } catch (Exception e) {
            hideLoadingAnim();
            e.printStackTrace();
        }
    }

    /**
     * Shows the back arrow together with the loading layout so the user can leave while the page
     * is loading.
     */
    private void showLoadingAnim() {
        mViewBinding.ivLoadingBack.setVisibility(View.VISIBLE);
        mViewBinding.llLoading.setVisibility(View.VISIBLE);
        mViewBinding.viewLoadingAnim.playAnimation();
    }

    /**
     * Hides both views and stops the animation; the reverse of showLoadingAnim.
     */
    private void hideLoadingAnim() {
        mViewBinding.ivLoadingBack.setVisibility(View.GONE);
        mViewBinding.viewLoadingAnim.clearAnimation();
        mViewBinding.llLoading.setVisibility(View.GONE);
    }

    /**
     * Three cases: a closed or closing client is reconnected asynchronously and its open or close
     * event is handled by the observer below; an open client gets the header at once if an
     * evaluation is pending; no client means one is built and connected on a new thread.
     */
    private void startWebSocketClient(JSONObject message) throws JSONException {
        msg = message;
        if (webSocketClient != null) {
            // Pending is set as the inverse of isWiredHeadsetOn before reconnecting, so the coming
            // open event either sends the header (evaluation) or only echoes
            // (keepScreenLongLight).
            if (webSocketClient.isClosed() || webSocketClient.isClosing()) {
                if (isWiredHeadsetOn) {
                    isSendStartEvaluatingMessage = false;
                } else {
                    isSendStartEvaluatingMessage = true;
                }
                webSocketClient.reconnect();
                return;
            } else {
                // With isWiredHeadsetOn set, the already-open socket only gets the echo; the
                // header is sent only when an evaluation is pending.
                if (isWiredHeadsetOn) {
                    isSendStartEvaluatingMessage = false;
                } else if (isSendStartEvaluatingMessage) {
                    isWiredHeadsetOn = false;
                    try {
                        JSONObject sendMessage = new JSONObject();
                        JSONObject headerMessage = new JSONObject();
                        headerMessage.put("commond", "musicXml");
                        headerMessage.put("type", "SOUND_COMPARE");
                        headerMessage.put("status", 200);
                        sendMessage.put("header", headerMessage);
                        sendMessage.put("body", message.getJSONObject("content"));
                        webSocketClient.send(sendMessage.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                onSendMessage(message.toString());
            }
        } else {
            // The client's callbacks become stream items: "-1" for open, "-2" for error or close,
            // and any other string is a server message. connect() returns at once, so every event
            // arrives later and is observed on the main thread.
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                    Map<String, String> authHeader = new HashMap<>();
                    authHeader.put("Authorization", UserHelper.getUserToken());
                    webSocketClient = new JWebSocketClient(webSocketUri, authHeader) {
                        @Override
                        public void onMessage(String message) {
                            // Server text passes through unchanged; the observer wraps it as a
                            // sendResult for the page.
                            emitter.onNext(message);
                        }

                        @Override
                        public void onError(Exception ex) {
                            super.onError(ex);
                            emitter.onNext("-2");
                        }

                        @Override
                        public void onOpen(ServerHandshake handShake) {
                            super.onOpen(handShake);
                            emitter.onNext("-1");
                        }

                        @Override
                        public void onClose(int code, String reason, boolean remote) {
                            super.onClose(code, reason, remote);
                            emitter.onNext("-2");
                        }
                    };
                    webSocketClient.setConnectionLostTimeout(60000);
                    // Starts the handshake asynchronously; onOpen or onError/onClose then emit the
                    // matching item.
                    webSocketClient.connect();
                }
            }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {


                }

                @Override
                public void onNext(String res) {
                    if ("-1".equals(res) && isWiredHeadsetOn) {
                        if (msg != null) {
                            onSendMessage(msg.toString());
                        }
                    } else if ("-1".equals(res) && isSendStartEvaluatingMessage) {
                        if (msg != null) {
                            onSendMessage(msg.toString());
                        }
                        try {
                            JSONObject sendMessage = new JSONObject();
                            JSONObject headerMessage = new JSONObject();
                            headerMessage.put("commond", "musicXml");
                            headerMessage.put("type", "SOUND_COMPARE");
                            headerMessage.put("status", 200);
                            sendMessage.put("header", headerMessage);
                            sendMessage.put("body", msg.getJSONObject("content"));
                            webSocketClient.send(sendMessage.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if ("-2".equals(res)) {
                        if (isSendStartEvaluatingMessage) {
                            isSendStartEvaluatingMessage = false;
                            try {
                                if (msg != null) {
                                    msg.getJSONObject("content").put("reson", "\u670d\u52a1\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
                                    onSendMessage(msg.toString());
                                    msg = null;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (isWiredHeadsetOn) {
                            isWiredHeadsetOn = false;
                            return;
                        }

                    } else {
                        JSONObject returnData = new JSONObject();
                        try {
                            returnData.put("api", "sendResult");
                            returnData.put("content", new JSONObject(res));
                            onSendMessage(returnData.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    msg = null;
                }

                // Reached when the subscribe block throws, for example while building or
                // connecting the client; this ends the stream, and the page gets a failure reason
                // unless only isWiredHeadsetOn was set.
                @Override
                public void onError(Throwable e) {
                    if (isSendStartEvaluatingMessage) {
                        isSendStartEvaluatingMessage = false;
                        try {
                            msg.getJSONObject("content").put("reson", "\u670d\u52a1\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
                            onSendMessage(msg.toString());
                            msg = null;
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    } else if (isWiredHeadsetOn) {
                        isWiredHeadsetOn = false;
                    } else {
                        // With no request pending, a standalone cancelEvaluating message carries
                        // the reason.
                        JSONObject builder = new JSONObject();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("reson", "\u670d\u52a1\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
                            builder.put("api", "cancelEvaluating");
                            builder.put("content", jsonObject);
                            onSendMessage(builder.toString());
                        } catch (Exception e1) {
                            e.printStackTrace();
                        }
                    }
                    msg = null;
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Echoes at once, arms the one-shot start-time report, sends recordStart if the socket is
     * open, then starts a take; each take begins from an empty WAV file at getVoicePath.
     */
    @Override
    public void startRecording(@NonNull JSONObject message) {
        onSendMessage(message.toString());
        isSendRecordStartTime = true;
        if (webSocketClient != null && webSocketClient.isOpen()) {
            try {
                JSONObject sendMessage = new JSONObject();
                JSONObject headerMessage = new JSONObject();
                headerMessage.put("commond", "recordStart");
                headerMessage.put("type", "SOUND_COMPARE");
                headerMessage.put("status", 200);
                sendMessage.put("header", headerMessage);
                webSocketClient.send(sendMessage.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reuse keeps the chunk listener fixed when the recorder was first built, so a recorder
        // created by startSoundCheck keeps that method's checks here, and the reverse.
        if (wavRecorder != null) {
            wavRecorder.stopRecording();
            MyFileUtils.deleteFile(getVoicePath());
            wavRecorder.startRecording(getContext());

        } else {
            // Builds the recorder on a new thread. Each pulled chunk is sent as binary while the
            // socket is open; the first chunk after startRecording emits "-2", a chunk with the
            // socket not open emits "-1", and "1" marks that recording has started.
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                    wavRecorder = MsRecorder.wav(new File(getVoicePath()),
                            new AudioRecordConfig(),
                            new PullTransport.Default().setOnAudioChunkPulledListener(new PullTransport.OnAudioChunkPulledListener() {
                                @Override
                                public void onAudioChunkPulled(AudioChunk audioChunk) {
                                    if (webSocketClient != null && webSocketClient.isOpen()) {
                                        webSocketClient.send(audioChunk.toBytes());
                                        if (isSendRecordStartTime) {
                                            isSendRecordStartTime = false;
                                            emitter.onNext("-2");
                                        }
                                    } else {
                                        emitter.onNext("-1");
                                    }
                                }
                            }));
                    if (wavRecorder != null) {
                        wavRecorder.startRecording(getContext());
                    }
                    emitter.onNext("1");
                }
            }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String res) {
                    // The start time is the main thread's wall clock in milliseconds, sent under
                    // "inteveral". A "-2" with no pending evaluation is still not "1", so it falls
                    // through to the cancel branch below.
                    if ("-2".equals(res) && isSendStartEvaluatingMessage) {
                        try {
                            JSONObject returnData = new JSONObject();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("inteveral", System.currentTimeMillis());
                            returnData.put("api", "recordStartTime");
                            returnData.put("content", jsonObject);
                            onSendMessage(returnData.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (!"1".equals(res)) {
                        JSONObject builder = new JSONObject();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("reson", "\u670d\u52a1\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
                            builder.put("api", "cancelEvaluating");
                            builder.put("content", jsonObject);
                            onSendMessage(builder.toString());
                            if (wavRecorder != null) {
                                wavRecorder.stopRecording();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Failures while building or starting the recorder end the stream and tell the
                // page with a different reason string than the socket failures.
                @Override
                public void onError(Throwable e) {
                    JSONObject builder = new JSONObject();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("reson", "\u5f55\u5236\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5");
                        builder.put("api", "cancelEvaluating");
                        builder.put("content", jsonObject);
                        onSendMessage(builder.toString());
                        if (wavRecorder != null) {
                            wavRecorder.stopRecording();
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Does nothing without a recorder. It stops the recorder and closes the socket but keeps both
     * objects, so the next startRecording restarts this recorder and a later start reconnects the
     * client.
     */
    @Override
    public void endRecording(@NonNull JSONObject message) {
        if (wavRecorder == null) {
            return;
        }
        wavRecorder.stopRecording();
        if (webSocketClient != null) {
            webSocketClient.close();
        }
        onSendMessage(message.toString());
    }

    /**
     * Echoes, marks the connection as requested by this call and, only when no client exists yet,
     * asks for the microphone and builds one; an existing client is left as it is.
     */
    @Override
    public void keepScreenLongLight(@NonNull JSONObject message) {
        onSendMessage(message.toString());
        isWiredHeadsetOn=true;
        if (webSocketClient == null) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(Manifest.permission.RECORD_AUDIO)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            startWebSocketClient(message);
                        } else {
                            DialogUtil.showInCenter(getChildFragmentManager(), R.layout.accompany_permissions_popu, (holder, dialog) -> {
                                TextView tvTitle = holder.getView(R.id.tv_title);
                                TextView tvContent = holder.getView(R.id.tv_content);
                                TextView tvCancel = holder.getView(R.id.btn_cancel);
                                TextView tvCommit = holder.getView(R.id.btn_commit);
                                tvTitle.setText("\u63d0\u793a");
                                tvContent.setText("\u8bf7\u5f00\u542f\u9ea6\u514b\u98ce\u8bbf\u95ee\u6743\u9650");
                                tvCancel.setOnClickListener((v->{
                                    dialog.dismiss();
                                }));
                                tvCommit.setOnClickListener((v->{
                                    PermissionUtils.toSelfSetting(getContext());
                                    dialog.dismiss();
                                }));
                            });
                        }
                    });
        }
    }

    /**
     * Same flow as startRecording but sends the PITCH_DETECTION "start" header and arms a separate
     * one-shot flag; a socket failure is never reported through "-1" here.
     */
    @Override
    public void startSoundCheck(@NonNull JSONObject message) {
        onSendMessage(message.toString());
        isSoundCheckStartTime = true;
        if (webSocketClient != null && webSocketClient.isOpen()) {
            try {
                JSONObject sendMessage = new JSONObject();
                JSONObject headerMessage = new JSONObject();
                headerMessage.put("commond", "start");
                headerMessage.put("type", "PITCH_DETECTION");
                headerMessage.put("status", 200);
                sendMessage.put("header", headerMessage);
                webSocketClient.send(sendMessage.toString());
            } catch (Exception e) {

            }
        }
        if (wavRecorder != null) {
            wavRecorder.stopRecording();
            MyFileUtils.deleteFile(getVoicePath());
            wavRecorder.startRecording(getContext());

        } else {
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                    wavRecorder = MsRecorder.wav(new File(getVoicePath()),
                            new AudioRecordConfig(),
                            new PullTransport.Default().setOnAudioChunkPulledListener(new PullTransport.OnAudioChunkPulledListener() {
                                @Override
                                public void onAudioChunkPulled(AudioChunk audioChunk) {
                                    // Chunks are sent whenever a client exists, open or not, and
                                    // the first one emits "-2".
                                    if (webSocketClient != null) {
                                        webSocketClient.send(audioChunk.toBytes());
                                        if (isSoundCheckStartTime) {
                                            isSoundCheckStartTime = false;
                                            emitter.onNext("-2");
                                        }
                                    }
                                }
                            }));
                    if (wavRecorder != null) {
                        wavRecorder.startRecording(getContext());
                    }
                    emitter.onNext("1");
                }
            }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String res) {
                    // Unlike startRecording, the start time is reported regardless of any pending
                    // evaluation.
                    if ("-2".equals(res)) {
                        try {
                            JSONObject returnData = new JSONObject();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("inteveral", System.currentTimeMillis());
                            returnData.put("api", "recordStartTime");
                            returnData.put("content", jsonObject);
                            onSendMessage(returnData.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (!"1".equals(res)) {
                        JSONObject builder = new JSONObject();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("reson", "\u670d\u52a1\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
                            builder.put("api", "cancelEvaluating");
                            builder.put("content", jsonObject);
                            onSendMessage(builder.toString());
                            if (wavRecorder != null) {
                                wavRecorder.stopRecording();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    JSONObject builder = new JSONObject();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("reson", "\u5f55\u5236\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5");
                        builder.put("api", "cancelEvaluating");
                        builder.put("content", jsonObject);
                        onSendMessage(builder.toString());
                        if (wavRecorder != null) {
                            wavRecorder.stopRecording();
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }

    }

    /**
     * Echoes even when nothing is recording; the recorder is then stopped and dropped, so the next
     * start builds a fresh one with its own chunk listener.
     */
    @Override
    public void endSoundCheck(@NonNull JSONObject message) {
        onSendMessage(message.toString());
        if (wavRecorder == null) {
            return;
        }
        wavRecorder.stopRecording();
        wavRecorder = null;
    }

    /**
     * One fixed file in the app cache directory, shared by recording and sound check and
     * overwritten by every take.
     */
    private String getVoicePath() {
        return MyFileUtils.getCacheDir(getContext()) + File.separator + "wav-accompany.wav";
    }

    /**
     * Does nothing without a recorder. It stops and drops the recorder, then after 1000 ms sends
     * recordEnd if the socket is still open and echoes; the echo is sent even when the socket is
     * closed.
     */
    @Override
    public void endEvaluating(@NonNull JSONObject message) {
        if (wavRecorder == null) {
            return;
        }
        wavRecorder.stopRecording();
        wavRecorder = null;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (webSocketClient != null && webSocketClient.isOpen()) {
                    try {
                        JSONObject sendMessage = new JSONObject();
                        JSONObject headerMessage = new JSONObject();
                        headerMessage.put("commond", "recordEnd");
                        headerMessage.put("type", "SOUND_COMPARE");
                        headerMessage.put("status", 200);
                        sendMessage.put("header", headerMessage);
                        webSocketClient.send(sendMessage.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                onSendMessage(message.toString());
            }
        }, 1000);
    }

    /**
     * Stops the recorder and removes its file; nothing is echoed, the socket is untouched and the
     * recorder object is kept for reuse.
     */
    @Override
    public void cancelEvaluating() {
        if (wavRecorder == null) {
            return;
        }
        wavRecorder.stopRecording();
        MyFileUtils.deleteFile(getVoicePath());
    }


    /**
     * Echoes only when a recorder exists, so the page gets no reply otherwise.
     */
    @Override
    public void resumeRecording(@NonNull JSONObject message) {
        if (wavRecorder != null) {
            wavRecorder.resumeRecording(getContext());
            onSendMessage(message.toString());
        }
    }

    @Override
    public void pauseRecording(@NonNull JSONObject message) {
        if (wavRecorder != null) {
            wavRecorder.pauseRecording();
            onSendMessage(message.toString());
        }
    }

    /**
     * Answers with checkIsWired (true whenever checkType finds a device) and the device label,
     * then makes sure a socket exists or is connecting; a missing "content" returns before any
     * socket work.
     */
    @Override
    public void isWiredHeadsetOn(@NonNull JSONObject message) {
        try {
            JSONObject jsonObject = message.getJSONObject("content");
            jsonObject.put("checkIsWired", !TextUtils.isEmpty(checkType()));
            jsonObject.put("type", checkType());
            onSendMessage(message.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        if (webSocketClient != null) {
            // A client never connected and not closed gets its first connectBlocking; a closed one
            // is reconnected with reconnectBlocking. Both block the calling thread until the
            // handshake ends.
            if (webSocketClient.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
                if (webSocketClient.isClosed()) {
                    try {
                        webSocketClient.reconnectBlocking();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        webSocketClient.connectBlocking();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } else if (webSocketClient.getReadyState().equals(ReadyState.CLOSED)) {
                try {
                    webSocketClient.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // No client yet: builds one with this message as the pending one, which is echoed or
            // used according to the two flags.
            try {
                startWebSocketClient(message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps "content" as the body under a proxyMessage header with no type or status; nothing is
     * sent and nothing is echoed when the socket is not open.
     */
    @Override
    public void proxyMessage(@NonNull JSONObject message) {
        if (webSocketClient != null && webSocketClient.isOpen()) {
            try {
                JSONObject sendMessage = new JSONObject();
                JSONObject headerMessage = new JSONObject();
                headerMessage.put("commond", "proxyMessage");
                sendMessage.put("header", headerMessage);
                sendMessage.put("body", message.getJSONObject("content"));
                webSocketClient.send(sendMessage.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Needs content.header.type; SOUND_CHECK messages are dropped with no echo, and a missing
     * field ends the call silently. Other messages are sent after 1000 ms as the raw "content"
     * object if the socket is open, and echoed either way.
     */
    @Override
    public void proxyServiceMessage(@NonNull JSONObject message) {
        try {
            String headerType = message.getJSONObject("content").getJSONObject("header").getString("type");
            if ("SOUND_CHECK".equals(headerType)) { //校音测试信息不转发
                return;
            }
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (webSocketClient != null && webSocketClient.isOpen()) {
                        try {
                            JSONObject sendMessage = message.getJSONObject("content");
                            webSocketClient.send(sendMessage.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    onSendMessage(message.toString());
                }
            }, 1000);
        } catch (JSONException e) {
        }
    }

    /**
     * RxPermissions emits a single true only when all three permissions are granted. The host gets
     * openCamera plus the "accompanimentUrl" field ("" when absent), and the page gets the echo
     * even when no host listener is set.
     */
    @Override
    public void openCamera(@NonNull JSONObject message) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE) // 请求多个权限
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // 打开摄像头
                        if (onAccompanyListener != null) {
                            onAccompanyListener.openCamera();
                            onAccompanyListener.onDownloadAccompaniment(
                                    message.getJSONObject("content").optString("accompanimentUrl"));
                        }
                        onSendMessage(message.toString());
                    } else {

                        try {
                            // Also clears the pending-evaluation flag, the same way
                            // startEvaluating does on denial.
                            message.getJSONObject("content").put("reson", "\u6ca1\u6709\u6444\u50cf\u5934\uff0c\u9ea6\u514b\u98ce\uff0c\u50a8\u5b58\u6743\u9650");
                            onSendMessage(message.toString());
                            isSendStartEvaluatingMessage = false;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        DialogUtil.showInCenter(getChildFragmentManager(), R.layout.accompany_permissions_popu, (holder1, dialog1) -> {

                            TextView tvTitle = holder1.getView(R.id.tv_title);
                            TextView tvContent = holder1.getView(R.id.tv_content);
                            TextView tvCancel = holder1.getView(R.id.btn_cancel);
                            TextView tvCommit = holder1.getView(R.id.btn_commit);
                            tvTitle.setText("\u63d0\u793a");
                            tvContent.setText("\u8bf7\u5f00\u542f\u6444\u50cf\u5934\u3001\u9ea6\u514b\u98ce\u3001\u50a8\u5b58\u8bbf\u95ee\u6743\u9650");
                            tvCancel.setOnClickListener((v->{
                                dialog1.dismiss();
                            }));
                            tvCommit.setOnClickListener((v->{
                                PermissionUtils.toSelfSetting(getContext());
                                dialog1.dismiss();
                            }));
                        });
                    }
                });
    }

    /**
     * 关闭摄像头
     */
    @Override
    public void closeCamera(@NonNull JSONObject message) {
        // The echo goes out only when a host listener exists, so without one the page gets no
        // reply.
        if (onAccompanyListener != null) {
            onAccompanyListener.closeCamera();
            onSendMessage(message.toString());
        }

    }

    /**
     * 开始采集
     */
    @Override
    public void startCapture(@NonNull JSONObject message) {
        // Same permission set as openCamera; on grant the echo goes out only when a host listener
        // exists.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE) // 请求多个权限
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        if (onAccompanyListener != null) {
                            onAccompanyListener.startCapture();
                            onSendMessage(message.toString());
                        }
                    } else {
                        try {
                            message.getJSONObject("content").put("reson", "\u6ca1\u6709\u6444\u50cf\u5934\uff0c\u9ea6\u514b\u98ce\uff0c\u50a8\u5b58\u6743\u9650");
                            onSendMessage(message.toString());
                            isSendStartEvaluatingMessage = false;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        DialogUtil.showInCenter(getChildFragmentManager(), R.layout.accompany_permissions_popu, (holder1, dialog1) -> {

                            TextView tvContent = holder1.getView(R.id.tv_content);
                            TextView tvCancel = holder1.getView(R.id.btn_cancel);
                            TextView tvCommit = holder1.getView(R.id.btn_commit);
                            tvContent.setText("\u8bf7\u5f00\u542f\u6444\u50cf\u5934\u3001\u9ea6\u514b\u98ce\u3001\u50a8\u5b58\u8bbf\u95ee\u6743\u9650");
                            tvCancel.setOnClickListener((v->{
                                dialog1.dismiss();
                            }));
                            tvCommit.setOnClickListener((v->{
                                PermissionUtils.toSelfSetting(getContext());
                                dialog1.dismiss();
                            }));
                        });
                    }
                });
    }

    @Override
    public void endCapture(@NonNull JSONObject message) {
        if (onAccompanyListener != null) {
            onAccompanyListener.endCapture();
        }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onSendMessage(message.toString());
            }
        }, 1500);
    }

    /**
     * Returns one of two fixed labels, or null when no headset is found; isWiredHeadsetOn turns
     * null into checkIsWired false.
     */
    private String checkType() {
        String typeName = null;
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later the first matching output device wins. A built-in earpiece
            // counts as the wired label only when Constants.HEADSET_PLUE_TAG is non-empty; with it
            // empty the scan stops there, so devices listed after the earpiece are never checked.
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo d : devices) {
                int type = d.getType();
                if (type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                    typeName = "\u6709\u7ebf\u8033\u673a";
                    break;
                }
                if (type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    typeName = "\u84dd\u7259\u8033\u673a";
                    break;
                }
                if (type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE) {
                    if (Constants.HEADSET_PLUE_TAG.isEmpty()) {
                        break;
                    }
                    typeName = "\u6709\u7ebf\u8033\u673a";
                    break;
                }
            }
        } else {
            // 普通耳机的判断
            if (audioManager.isWiredHeadsetOn()) {
                typeName = "\u6709\u7ebf\u8033\u673a";
            }
            else// 蓝牙耳机的判断
            if (audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn()) {
                typeName = "\u84dd\u7259\u8033\u673a";
            }

        }
        return typeName;
    }

    /**
     * Passes the message to the host at once and echoes it to the page 1500 ms later.
     */
    @Override
    public void videoUpdate(@NonNull JSONObject message) {
        if (onAccompanyListener != null) {
            onAccompanyListener.videoUpdate(message);
        }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onSendMessage(message.toString());
            }
        }, 1500);
    }

    /**
     * Unlike onSendMessage this passes '*' as postMessage's second argument and does not check for
     * a null WebView; cloudVolume, cloudGetMediaStatus, cloudDestroy and sendSavePicCallBack reply
     * through it.
     */
    public void sendMessage(String msg) {
        LogUtils.i("sendMessage:" + msg);
        webView.evaluateJavascript("postMessage(" + JSONObject.quote(msg) + ",'*')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    //注册耳机插拔监听
    public void registRecevier() {
        // Listens for wired plug changes and Bluetooth headset connection changes. Each callback
        // hops to the UI thread and sends listenerWiredStatus with the plug state and type from
        // HeadsetPlugReceiver; the receiver is registered on mContext and unregistered in
        // onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.HEADSET_PLUG");     //有线耳机
        filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");  //蓝牙耳机

        mContext.registerReceiver(headsetPlugReceiver = new HeadsetPlugReceiver(new HeadsetPlugListener() {
            @Override
            public void onHeadsetPlug(final boolean isPlug, String type) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("api", "listenerWiredStatus");
                            JSONObject jsonObjectContent = new JSONObject();
                            jsonObjectContent.put("checkIsWired", isPlug);
                            jsonObjectContent.put("type", type);
                            jsonObject.put("content", jsonObjectContent);
                            onSendMessage(jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }), filter);
    }


    /**
     * Tells the page to pause whatever it is playing each time the fragment pauses; the message
     * has no "content".
     */
    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("api", "suspendPlay");
                onSendMessage(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tears down everything the fragment owns: the WebView, recorder, socket, EventBus
     * registration, headset receiver, MIDI playback, share API and pitch tracker.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
        if (wavRecorder != null) {
            wavRecorder.stopRecording();
        }
        if (webSocketClient != null) {
            webSocketClient.close();
        }
        EventBus.getDefault().unregister(this);
        if (headsetPlugReceiver != null) {
            mContext.unregisterReceiver(headsetPlugReceiver);
        }
        MidiPlayerUtils.getInstance().stopPlay();
        UMShareAPI.get(mContext).release();
        if (mMusicTunerHelper != null) {
            mMusicTunerHelper.release();
        }
    }


    /**
     * Cancels a running count-in (isReady true makes playPreSound skip beats), frees the sound
     * pool and stops progress ticks. If MIDI was playing it is stopped and the page gets
     * cloudplayed with the current song id, as if the song had ended.
     */
    @Override
    public void onStop() {
        super.onStop();
        isReady = true;
        if (soundpool != null) {
            soundpool.release();
        }
        loopHandler.removeMessages(1);
        if (MidiPlayerUtils.getInstance().isPlaying()) {
            MidiPlayerUtils.getInstance().stopPlay();
            try {
                JSONObject jsonObjectContent = new JSONObject();
                jsonObjectContent.put("songID", midiSongId);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("api", "cloudplayed");
                jsonObject.put("content", jsonObjectContent);
                onSendMessage(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setOnAccompanyListener(onListener onAccompanyListener) {
        this.onAccompanyListener = onAccompanyListener;
    }

    public void setOnWebViewListener(WebViewListener webViewListener) {
        this.listener = webViewListener;
    }

    /**
     * Needs content.title, desc and type; any missing field throws and the call ends silently.
     * Video shares send a web link to the chosen platform, any other type shares the base64 image
     * and adds a custom button that opens contact selection.
     */
    @Override
    public void shareAchievements(@NonNull JSONObject message) {

        try {
            JSONObject content = message.getJSONObject("content");
            String shareTitle = content.getString("title");
            String shareDesc = content.getString("desc");
            String type = content.getString("type");
            if ("video".equals(type)) {
                String videoUrl = content.getString("video");
                mShareAction = new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                UMWeb web = new UMWeb(videoUrl);
                                web.setTitle(shareTitle);//标题
                                // An empty description falls back to the title.
                                web.setDescription(shareDesc.isEmpty() ? shareTitle : shareDesc);//描述
                                new ShareAction(getActivity()).withMedia(web)
                                        .setPlatform(share_media)
                                        .setCallback(mShareListener)
                                        .share();
                            }
                        });
                mShareAction.open();
            } else {
                String imageBase64 = content.getString("image");
                mImageBase64 = imageBase64;
                mShareAction = new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                //如果 share_media 为空的话，则表示点击的自定义的按钮
                                if (share_media == null) {
                                    if (TextUtils.equals(snsPlatform.mKeyword, "chat")) {
                                        ARouter.getInstance().build("/rong/imkit/activity/SelectContactActivity").navigation(getActivity(), SHARE_CHAT_REQUEST_CODE);
                                    }
                                } else {
                                    if (!UMShareAPI.get(Utils.getApp()).isInstall(getActivity(), share_media)) {
                                        ToastUtil.getInstance().show(Utils.getApp(), "\u5e94\u7528\u672a\u5b89\u88c5,\u5206\u4eab\u5931\u8d25");
                                        return;
                                    }
                                    //如果 share_media 不为空，则表示添加了可以指定社会化平台，用户点击社会化平台后会直接进行分享
                                    UMImage image = new UMImage(mContext, MyFileUtils.base64ToBitmap(mImageBase64.split(",")[1]));
                                    image.setThumb(image);
                                    // The same image doubles as its thumbnail, scaled down by the
                                    // SCALE compress style.
                                    image.compressStyle = UMImage.CompressStyle.SCALE;
                                    new ShareAction(getActivity()).withMedia(image)
                                            .setPlatform(share_media)
                                            .setCallback(mShareListener)
                                            .share();
                                }
                            }
                        }).addButton("\u7fa4\u804a", "chat", "icon_share_chat_group", "icon_share_chat_group");
                mShareAction.open();
            }
        } catch (JSONException e) {
        }

    }


    /**
     * Static with a weak reference to the activity so the share SDK does not keep the fragment or
     * activity alive; the callbacks only show toasts.
     */
    private static class CustomShareListener implements UMShareListener {
        private WeakReference<Activity> mActivity;

        private CustomShareListener(Activity activity) {
            mActivity = new WeakReference(activity);
        }

        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * The favourites target gets its own toast; the platforms in the exclusion list get no
         * success toast.
         */
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                ToastUtil.getInstance().showShort("\u6536\u85cf\u6210\u529f\u5566");
            } else {
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                    ToastUtil.getInstance().showShort("\u5206\u4eab\u6210\u529f\u5566");
                }

            }
        }

        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                ToastUtil.getInstance().showShort("\u5206\u4eab\u5931\u8d25\u5566");
            }
        }

        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.getInstance().showShort("\u5206\u4eab\u53d6\u6d88\u4e86");
        }
    }

    /**
     * Closes an open share board on rotation or other configuration changes.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mShareAction != null) {
            mShareAction.close();
        }
    }

    /**
     * Reads the MIDI URL, original tempo (which also resets the current tempo), duration and tick
     * interval, then with storage permission looks for a cached copy. The cache name is the MD5
     * hex of the URL plus its extension; a cached file is loaded at once, otherwise
     * MidiFileObserver receives the download.
     */
    @Override
    public void cloudDetail(@NonNull JSONObject message) {

        try {
            JSONObject jsonObjectC = message.optJSONObject("content");
            String midi = jsonObjectC.optString("midi");
            midiFileSpeed = midiFileOriginalSpeed = jsonObjectC.optInt("originalSpeed", 120);
            midiFileDuration = jsonObjectC.optLong("duration");
            processInterval = jsonObjectC.optInt("interval", 16);
            if (!TextUtils.isEmpty(midi)) {
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE) // 请求多个权限
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                try {
                                    String extension = MyFileUtils.urlFileExtension(midi);

                                    if (!TextUtils.isEmpty(extension)) {
                                        String midiPath = MyFileUtils.getPublicDirectory("file");
                                        String midiName = hashKeyForDisk(midi) + "." + extension;
                                        File midiFile = new File(midiPath + "/" + midiName);

                                        // A zero-length file counts as missing, so an empty
                                        // leftover is downloaded again.
                                        if (midiFile.exists() && midiFile.length() > 0) {
                                            midiFilePath = midiFile.getAbsolutePath();
                                            MidiPlayerUtils.getInstance().init(BaseApplication.context, midiFilePath);

                                            double dur = MidiPlayerUtils.getInstance().getTotalLength2Second();
                                            // Example: the page says 180000 ms and the player
                                            // reports 175.5 s, a gap of 4500 ms over the 2000 ms
                                            // limit, so 175500 is used; with 181.0 s the gap is
                                            // 1000 ms and 180000 stays.
                                            double diff = Math.abs(midiFileDuration - dur * 1000);
                                            if (diff > 2000) {
                                                // 超过2秒的误差要启用自算生成midi文件时长
                                                midiFileDuration = (long) (dur * 1000);
                                            }
                                            JSONObject jsonObject = message.optJSONObject("content");
                                            if (jsonObject != null) {
                                                jsonObject.put("midiDuration", midiFileDuration);
                                                // The reply carries the corrected duration as
                                                // midiDuration and the URL-encoded form of the midi
                                                // address.
                                                jsonObject.put("midi", EncodeUtils.urlEncode(midi)); //规范URL
                                            }
                                            onSendMessage(message.toString());
                                        } else {

                                            RetrofitClientNoToken.getInstance().getRetrofit().create(APIService.class).downloadFileWithFixedUrl(midi)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(Schedulers.io())
                                                    .subscribeWith(new MidiFileObserver(AccompanyFragment.this, midiPath, midiName, message, midi));
                                        }
                                    } else {
                                        // A URL without an extension gets a toast and no reply to
                                        // the page.
                                        ToastUtil.getInstance().showShort("\u6587\u4ef6\u5f02\u5e38");
                                        return;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                DialogUtil.showInCenter(getChildFragmentManager(), R.layout.accompany_permissions_popu, (holder, dialog) -> {

                                    TextView tvContent = holder.getView(R.id.tv_content);
                                    TextView tvCancel = holder.getView(R.id.btn_cancel);
                                    TextView tvCommit = holder.getView(R.id.btn_commit);
                                    tvContent.setText("\u8bf7\u5f00\u542f\u50a8\u5b58\u8bbf\u95ee\u6743\u9650");
                                    tvCancel.setOnClickListener(v -> dialog.dismiss());
                                    tvCommit.setOnClickListener((v -> {
                                        PermissionUtils.toSelfSetting(getContext());
                                        dialog.dismiss();
                                    }));
                                });
                            }
                        });

            } else {
                ToastUtil.getInstance().showShort("\u6587\u4ef6\u5f02\u5e38");
            }
        } catch (Exception e) {
        }

    }

    /**
     * 32 hex characters of MD5 over the string's default-charset bytes; if MD5 is unavailable the
     * decimal String.hashCode is used, which can start with '-'.
     */
    private String hashKeyForDisk(String str) {
        String key;
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(str.getBytes());
            key = bytesToHexString(digest.digest());
        } catch (final NoSuchAlgorithmException e) {
            key = String.valueOf(str.hashCode());
        }
        return key;
    }

    private String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a signed byte into 0..255, and single digits are padded:
            // byte -1 gives "ff", byte 10 gives "a", padded to "0a".
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }


    /**
     * Each what-1 message calls checkPrecess and schedules the next one processInterval ms later.
     * Removing pending ticks before posting collapses duplicate sendEmptyMessage(1) calls into one
     * loop after a single run.
     */
    private Handler loopHandler = new Handler() {  //定时上报播放进度
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                checkPrecess();
                loopHandler.removeMessages(1);
                loopHandler.sendEmptyMessageDelayed(1, processInterval);
            }
        }
    };

    /**
     * Reads speed, song id and hertz each time. A paused player resumes and restarts ticks;
     * otherwise a new playback starts at speed / original speed, and the second callback stops
     * ticks and reports cloudplayed.
     */
    @Override
    public void cloudPlay(@NonNull JSONObject message) {
        JSONObject jsonObjectC;
        try {
            jsonObjectC = message.optJSONObject("content");
            midiFileSpeed = jsonObjectC.optInt("speed", 120);
            midiSongId = jsonObjectC.optString("songID");
            hertz = jsonObjectC.optInt("hertz", 440);
            if (MidiPlayerUtils.getInstance().isPause()) {
                MidiPlayerUtils.getInstance().resumePlay();
                loopHandler.sendEmptyMessage(1);
                onSendMessage(message.toString());
            } else {
                loopHandler.removeMessages(1);
                // Example: speed 90 with original 120 gives 0.75.
                MidiPlayerUtils.getInstance().playSound((float) midiFileSpeed / midiFileOriginalSpeed, hertz, mp -> {
                    onSendMessage(message.toString());
                    loopHandler.sendEmptyMessage(1);
                }, mp -> {
                    loopHandler.removeMessages(1);
                    try {
                        JSONObject jsonObjectContent = new JSONObject();
                        jsonObjectContent.put("songID", jsonObjectC.optString("songID"));
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("api", "cloudplayed");
                        jsonObject.put("content", jsonObjectContent);
                        onSendMessage(jsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // The request is echoed and ticks start right after playSound returns, and again
                // from the first callback, so the page can get the echo twice.
                onSendMessage(message.toString());
                loopHandler.sendEmptyMessage(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Pauses and stops ticks, then reports currentTime in milliseconds; the finally block echoes
     * even when pausing threw.
     */
    @Override
    public void cloudSuspend(@NonNull JSONObject message) {
        try {
            MidiPlayerUtils.getInstance().pausePlay();
            loopHandler.removeMessages(1);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                JSONObject jsonObjectC = message.optJSONObject("content");
                // Position scaled by duration over total length: position 480 of 1920 with
                // duration 200000 gives 50000 ms. If the calculation throws, currentTime is left
                // out but the echo is still sent.
                long currentMillis = MidiPlayerUtils.getInstance().getCurrentPosition() * (midiFileDuration == 0 ? MidiPlayerUtils.getInstance().midiTotalTime : midiFileDuration) / MidiPlayerUtils.getInstance().getTotalLength();
                jsonObjectC.put("currentTime", currentMillis);
            } catch (Exception e) {
                e.printStackTrace();
            }
            onSendMessage(message.toString());
        }
    }

    /**
     * The inverse mapping of cloudSuspend: 50000 ms with total length 1920 and duration 200000
     * seeks to 480. It has no midiTotalTime fallback, and the echo is sent even when seeking
     * failed.
     */
    @Override
    public void cloudSetCurrentTime(@NonNull JSONObject message) {
        try {
            int currentTime = message.optJSONObject("content").optInt("currentTime");
            MidiPlayerUtils.getInstance().seekTo(currentTime * MidiPlayerUtils.getInstance().getTotalLength() / midiFileDuration);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            onSendMessage(message.toString());
        }
    }

    /**
     * Updates the tempo used for playback and for later metronome count-ins; nothing is echoed.
     */
    @Override
    public void cloudChangeSpeed(@NonNull JSONObject message) {
        try {
            midiFileSpeed = message.optJSONObject("content").optInt("speed", 120);
            MidiPlayerUtils.getInstance().setSpeed((float) midiFileSpeed / midiFileOriginalSpeed);
        } catch (Exception e) {
        }
    }

    /**
     * Resets every track to 0.7, then mutes each part named in content.parts, so any part not
     * listed returns to base volume. No reply is sent.
     */
    @Override
    public void cloudSwitch(@NonNull JSONObject message) {
        try {
            JSONArray partNamesArray = message.optJSONObject("content").optJSONArray("parts");
            for (int i = 0; i < MidiPlayerUtils.getInstance().getMidiTracks().size(); i++) {
                //设置回基础音量
                MidiPlayerUtils.getInstance().setTrackVolume(i, 0.7f);
            }
            for (int i = 0; i < partNamesArray.length(); i++) {
                String partName = partNamesArray.optString(i);
                MidiPlayerUtils.getInstance().setTrackVolumeByName(partName, 0f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * activeMidiVolume is a percentage, default 70, so 85 becomes 0.85; activeMidiId -1 returns
     * without a reply, and the finally block only logs each track's volume.
     */
    @Override
    public void cloudVolume(@NonNull JSONObject message) {
        try {
            JSONObject content = message.optJSONObject("content");
            if (content != null) {
                int activeMidiId = content.optInt("activeMidiId");
                int activeMidiVolume = content.optInt("activeMidiVolume", 70);
                if (activeMidiId == -1) {
                    return;
                }
                MidiPlayerUtils.getInstance().setTrackVolumeById(activeMidiId, activeMidiVolume / 100f);
            }
            sendMessage(message.toString());
        } catch (Exception e) {
            e.printStackTrace();
            sendMessage(message.toString());
        } finally {
            for (int i = 0; i < MidiPlayerUtils.getInstance().getMidiTracks().size(); i++) {
                Log.i(TAG, "track " + i + " vol is " + MidiPlayerUtils.getInstance().getTrackVolume(i));
            }
        }
    }

    /**
     * Only a playing player reports "play"; paused, stopped or any other state reports "suspend".
     * The reply is always sent.
     */
    @Override
    public void cloudGetMediaStatus(@NonNull JSONObject message) {
        try {
            if (MidiPlayerUtils.getInstance().isPlaying()) {
                message.optJSONObject("content").put("status", "play");
            } else if (MidiPlayerUtils.getInstance().isPause()) {
                message.optJSONObject("content").put("status", "suspend");
            } else if (MidiPlayerUtils.getInstance().isStop()) {
                message.optJSONObject("content").put("status", "suspend");
            } else {
                message.optJSONObject("content").put("status", "suspend");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            sendMessage(message.toString());
        }
    }

    /**
     * Stops playback and always replies, even if stopping threw.
     */
    @Override
    public void cloudDestroy(@NonNull JSONObject message) {
        try {
            MidiPlayerUtils.getInstance().stopPlay();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            sendMessage(message.toString());
        }
    }


    /**
     * Forwards an address chosen elsewhere as a getAddress message; text that is not a JSON object
     * is dropped after logging.
     */
    public void selectAddress(String address) {
        try {
            onSendMessage(new JSONObject().put("api", "getAddress").put("content", new JSONObject(address)).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * "ali_app" runs the payment on a new thread and hands the result map to mHandler; any other
     * channel parses orderInfo as WeixinPayInfo and sends a PayReq, whose result arrives later
     * through loadEventBus. A missing payment app answers status 2 at once.
     */
    @Override
    public void paymentOrder(String orderNo, String payChannel, String orderInfo) {
        if (payChannel.equals("ali_app")) {
            if (!AppUtils.checkAliPayInstalled(getContext())) {
                sendPayResult(2);
                return;
            }
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(AccompanyFragment.this.getActivity());
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i("msp", result.toString());

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();

        } else {
            if (!api.isWXAppInstalled()) {
                sendPayResult(2);
                return;
            }
            WeixinPayInfo data = new Gson().fromJson(orderInfo, WeixinPayInfo.class);
            PayReq request = new PayReq();
            request.appId = data.getAppid();
            request.partnerId = data.getPartnerid();
            request.prepayId = data.getPrepayid();
            request.nonceStr = data.getNoncestr();
            request.timeStamp = data.getTimestamp();
            request.packageValue = data.getPackageValue();
            request.sign = data.getSign();
            goPay = true;
            api.sendReq(request);
        }
    }


    /**
     * Set just before a WeChat payment request so that loadEventBus forwards only a result for a
     * request made here, and cleared once that result arrives.
     */
    private boolean goPay = false;

    /**
     * A payment status of "9000" takes the success path (status 1) and any other value, including
     * null, the error path (3); auth results also need result code "200".
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.getInstance().showShort("\u652f\u4ed8\u6210\u529f");
                        sendPayResult(1);
                    } else {
                        ToastUtil.getInstance().showShort("\u652f\u4ed8\u5931\u8d25" + resultInfo);
                        sendPayResult(3);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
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
     * Replies with "success" or "fail" and the page's uuid, so the page can match the reply to its
     * request.
     */
    @Override
    public void savePicture(String imgBase64, String uuid) {
        try {
            FileUtils.saveBase64ImgToLocalFile(imgBase64);
            sendSavePicCallBack("savePicture", "success", uuid);
        } catch (Exception e) {
            // 保存失败
            sendSavePicCallBack("savePicture", "fail", uuid);
            e.printStackTrace();
        }
    }

    /**
     * Pitch following starts or stops only after the microphone is granted; a denial sends nothing
     * to the page.
     */
    @Override
    public void cloudToggleFollow(String type) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // 已获得录音权限
                        handleCloudFollow(type);
                    }
                });
    }

    /**
     * Builds the tracker once; each result hops to the UI thread and goes to the page as
     * cloudFollowTime. "start" starts it, any other value, including null, stops it.
     */
    private void handleCloudFollow(String type) {
        if (mMusicTunerHelper == null) {
            mMusicTunerHelper = new MusicTunerHelper(new MusicTunerHelper.OnEventListener() {
                @Override
                public void onResult(float result) {
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendCloudToggleFollowResult(result);
                        }
                    });
                }
            });
        }
        if (TextUtils.equals(type, "start")) {
            mMusicTunerHelper.start();
        } else {
            mMusicTunerHelper.stop();
        }
    }

    /**
     * @param api
     * @param result success 保存成功，fail保存失败
     */
    private void sendSavePicCallBack(String api, String result, String uuid) {
        // Replies through sendMessage as {"api":api,"content":{"status":result,"uuid":uuid}}.
        JSONObject obj = new JSONObject();
        JSONObject objContent = new JSONObject();
        try {
            obj.put("api", api);
            objContent.put("status", result);
            objContent.put("uuid", uuid);
            obj.put("content", objContent);
            sendMessage(obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread. resultCode 0 maps to status 1 and anything else to 3; events
     * arriving while no payment is pending are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadEventBus(WxPayResult payResult) {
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
    public void allMeasureEnd(JSONObject message) {

    }

    @Override
    public void measureStart(JSONObject message) {

    }


    @Override
    public void joinChatGroup(String type, String id) {

    }

    @Override
    public void joinLiveRoom(String roomId, String teacherId) {

    }

    //打节拍 开始
    private ImageView iv1, iv2, iv3, iv4, iv5, iv6;
    /**
     * Count-in dialog; the worker thread in cloudMetronome dismisses it when the beats end, and a
     * tap on its close view cancels the count-in.
     */
    private CommonDialog preCountDialog;

    /**
     * Loads one sound per beat of the bar, derives the beat length from the current tempo, shows
     * the count-in dialog and plays the beats on a worker thread; the page gets status "finish"
     * when they end, or "cancel" from the dialog.
     */
    @Override
    public void cloudMetronome(@NonNull JSONObject message) {
        try {
            JSONObject jsonObject = message.optJSONObject("content");
            int repeat = jsonObject.optInt("repeat", 1);
            final int denominator = jsonObject.optInt("denominator", 4);
            int cycle = jsonObject.optInt("numerator", 4);
            if (soundpool != null) {
                soundpool.release();
                soundpool = null;
            }
            isReady = false;
            final HashMap<Integer, Integer> soundLoaderId = new HashMap<>();
            // Beat patterns by numerator: 2 loads midstrong, feeble; 3 adds another feeble; 6 is
            // two groups of midstrong, feeble, feeble; any other value gives four beats, midstrong
            // then three feeble.
            if (cycle == 2) {   //拍子数,节拍器效果是不同的
                soundpool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
                soundLoaderId.put(0, soundpool.load(getContext(), R.raw.midstrong, 1));
                soundLoaderId.put(1, soundpool.load(getContext(), R.raw.feeble, 1));
            } else if (cycle == 3) {
                soundpool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
                soundLoaderId.put(0, soundpool.load(getContext(), R.raw.midstrong, 1));
                soundLoaderId.put(1, soundpool.load(getContext(), R.raw.feeble, 1));
                soundLoaderId.put(2, soundpool.load(getContext(), R.raw.feeble, 1));
            } else if (cycle == 6) {
                soundpool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
                soundLoaderId.put(0, soundpool.load(getContext(), R.raw.midstrong, 1));
                soundLoaderId.put(1, soundpool.load(getContext(), R.raw.feeble, 1));
                soundLoaderId.put(2, soundpool.load(getContext(), R.raw.feeble, 1));
                soundLoaderId.put(3, soundpool.load(getContext(), R.raw.midstrong, 1));
                soundLoaderId.put(4, soundpool.load(getContext(), R.raw.feeble, 1));
                soundLoaderId.put(5, soundpool.load(getContext(), R.raw.feeble, 1));
            } else {
                soundpool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
                soundLoaderId.put(0, soundpool.load(getContext(), R.raw.midstrong, 1));
                soundLoaderId.put(1, soundpool.load(getContext(), R.raw.feeble, 1));
                soundLoaderId.put(2, soundpool.load(getContext(), R.raw.feeble, 1));
                soundLoaderId.put(3, soundpool.load(getContext(), R.raw.feeble, 1));
            }
            // Example: tempo 90 with denominator 4 gives 90 bpm and 666 ms per beat; with
            // denominator 8 it gives 180 bpm and 333 ms. A non-positive tempo keeps 60 bpm, 1000
            // ms per beat.
            int bpm = 60; //默认每分钟60拍

            if (denominator == 4) {
                if (midiFileSpeed > 0) {
                    bpm = midiFileSpeed;
                }
            } else {
                if (midiFileSpeed * 2 > 0) {
                    bpm = midiFileSpeed * 2;
                }
            }
            final long playDuration = (long) (60 * 1000.0 / bpm);


            showCountDownDialog(soundLoaderId.size(), message);


            // The finish message is sent only if the pool still exists, because the dialog's
            // cancel tap sets it to null and sends "cancel" instead.
            new Thread(() -> {
                playPreSound(soundLoaderId, playDuration, repeat);
                PictureThreadUtils.runOnUiThread(() -> {
                    if (preCountDialog != null) {
                        preCountDialog.dismiss();
                    }
                    if (soundpool != null) {
                        try {
                            message.optJSONObject("content").put("status", "finish");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        onSendMessage(message.toString());
                    }
                });
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the dialog's six dots onto iv1..iv6 so that iv1 is the first beat: 2 beats use iv_3 and
     * iv_4, 3 beats add iv_5, 4 beats use iv_2 to iv_5, and the unused dots are hidden. All dots
     * start gray.
     */
    private void showCountDownDialog(int count, JSONObject message) {
        preCountDialog = CommonDialog.init()
                .setLayoutId(R.layout.dialog_student_precount)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseDialog dialog) {
                        if (count == 2) {
                            iv1 = holder.getView(R.id.iv_3);
                            iv2 = holder.getView(R.id.iv_4);
                            iv3 = holder.getView(R.id.iv_1);
                            iv4 = holder.getView(R.id.iv_2);
                            iv5 = holder.getView(R.id.iv_5);
                            iv6 = holder.getView(R.id.iv_6);
                            iv3.setVisibility(View.INVISIBLE);
                            iv4.setVisibility(View.INVISIBLE);
                            iv5.setVisibility(View.INVISIBLE);
                            iv6.setVisibility(View.INVISIBLE);
                        } else if (count == 3) {
                            iv1 = holder.getView(R.id.iv_3);
                            iv2 = holder.getView(R.id.iv_4);
                            iv3 = holder.getView(R.id.iv_5);
                            iv4 = holder.getView(R.id.iv_2);
                            iv5 = holder.getView(R.id.iv_1);
                            iv6 = holder.getView(R.id.iv_6);
                            iv4.setVisibility(View.INVISIBLE);
                            iv5.setVisibility(View.INVISIBLE);
                            iv6.setVisibility(View.INVISIBLE);
                        } else if (count == 4) {
                            iv1 = holder.getView(R.id.iv_2);
                            iv2 = holder.getView(R.id.iv_3);
                            iv3 = holder.getView(R.id.iv_4);
                            iv4 = holder.getView(R.id.iv_5);
                            iv5 = holder.getView(R.id.iv_1);
                            iv6 = holder.getView(R.id.iv_6);
                            iv5.setVisibility(View.INVISIBLE);
                            iv6.setVisibility(View.INVISIBLE);
                        }
                        iv1.setImageResource(R.drawable.bg_play_metronome_gray_dots_shape);
                        iv2.setImageResource(R.drawable.bg_play_metronome_gray_dots_shape);
                        iv3.setImageResource(R.drawable.bg_play_metronome_gray_dots_shape);
                        iv4.setImageResource(R.drawable.bg_play_metronome_gray_dots_shape);
                        iv5.setImageResource(R.drawable.bg_play_metronome_gray_dots_shape);
                        iv6.setImageResource(R.drawable.bg_play_metronome_gray_dots_shape);
                        // Closing releases and clears the pool, so the worker's next beat sees
                        // null and stops, and reports "cancel" to the page.
                        holder.getView(R.id.iv_dialog_student_precount).setOnClickListener(v -> {
                            dialog.dismiss();
                            if (soundpool != null) {
                                // 使用完成，释放改资源
                                soundpool.release();
                                soundpool = null;
                            }
                            try {
                                message.optJSONObject("content").put("status", "cancel");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            onSendMessage(message.toString());
                        });
                    }
                })
                .setDimAmount(0.6f)
                .setOutCancel(true)
                .setGravity(Gravity.CENTER)
                .show(getChildFragmentManager());
    }

    /**
     * 切换节拍点的颜色
     */
    private void changeImageState(int soundSize, int count) {
        // Skips updates once the dialog is gone. playPreSound passes beat indexes 0..size-1, so
        // index equals count: the first beat turns its dot green and every later beat whitens its
        // own dot, and dots stay lit across repeats.
        if (preCountDialog == null || !preCountDialog.isVisible()) {
            return;
        }
        int resId = (count < soundSize) ? R.drawable.bg_play_metronome_white_dots_shape : -1;
        int index = count % soundSize;
        if (index == 0) {
            iv1.setImageResource(R.drawable.bg_play_metronome_green_dots_shape);
        } else if (index == 1) {
            iv2.setImageResource(resId);
        } else if (index == 2) {
            iv3.setImageResource(resId);
        } else if (index == 3) {
            iv4.setImageResource(resId);
        } else if (index == 4) {
            iv5.setImageResource(resId);
        } else if (index == 5) {
            iv6.setImageResource(resId);
        }
    }

    /**
     * Each pass waits 500 ms, then for each beat sleeps one beat length, plays it and updates its
     * dot; rep counts passes, and a value of 0 or less still plays one. Example: rep 2, four beats
     * of 666 ms: 500 + 2664 + 500 + 2664 + a final 666 = 6994 ms. With isReady true beats are
     * skipped without sleeping, and a null pool returns at once.
     */
    private void playPreSound(HashMap<Integer, Integer> soundLoaderId, long playDuration, int rep) {
        // 开始播放
        SystemClock.sleep(500);
        rep--;
        for (int j = 0; j < soundLoaderId.size(); j++) {
            if (!isReady) {
                SystemClock.sleep(playDuration);
                if (soundpool == null) {
                    return;
                }
                // Both channel volumes 1, priority 0, no looping, normal rate.
                soundpool.play(soundLoaderId.get(j), 1, 1, 0, 0, 1);
                final int count = j;
                PictureThreadUtils.runOnUiThread(() -> changeImageState(soundLoaderId.size(), count));
            }
        }
        if (rep > 0) {
            playPreSound(soundLoaderId, playDuration, rep);
        } else {
            SystemClock.sleep(playDuration);
        }
    }


    /**
     * Runs on each tick while playing: tick 960 of 3840 with duration 200000 gives 0.25 and 50000
     * ms, sent as cloudTimeUpdae with the song id; nothing is sent while the song id is empty.
     */
    private void checkPrecess() {
        if (!MidiPlayerUtils.getInstance().isPlaying()) {
            return;
        }
        float scale = (float) MidiPlayerUtils.getInstance().getCurrentTICK() / MidiPlayerUtils.getInstance().getTotalTICK();
        long currentMillis = (long) (scale * (midiFileDuration == 0 ? MidiPlayerUtils.getInstance().midiTotalTime : midiFileDuration));
        LogUtils.i("pq", "dur:" + currentMillis);
        try {
            if (TextUtils.isEmpty(midiSongId)) return;
            JSONObject jsonObjectContent = new JSONObject();
            jsonObjectContent.put("currentTime", currentMillis);
            jsonObjectContent.put("songID", midiSongId);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("api", "cloudTimeUpdae");
            jsonObject.put("content", jsonObjectContent);
            onSendMessage(jsonObject.toString());
        } catch (Exception e) {
        }
    }

    /**
     * 将分享的联系人数据发送到H5
     *
     * @param data
     */
    public void parseShareContactData(Intent data) {
        // Hands the last shared image and the returned contact data to ShareHelper.
        ShareHelper.parseShareContactData(mImageBase64, data);
    }

    /**
     * 巡音跟随结果回调
     *
     * @param frequency
     */
    private void sendCloudToggleFollowResult(float frequency) {
        // Forwards each pitch result as {"api":"cloudFollowTime","content":{"frequency":...}}.
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObjectC = new JSONObject();
            jsonObject.put("api", "cloudFollowTime");
            jsonObjectC.put("frequency", frequency);
            jsonObject.put("content", jsonObjectC);
            onSendMessage(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付结果回调       //返回支付的结果值，1 成功，2 支付未安装，3 失败，4 取消
     *
     * @param status
     */
    private void sendPayResult(int status) {


        // A code other than 1 to 4 still sends paymentOperation, with an empty content object.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObjectC = new JSONObject();
        try {
            jsonObject.put("api", "paymentOperation");
            if (status == 1) {
                jsonObjectC.put("status", "success");
            }
            if (status == 3) {
                jsonObjectC.put("status", "error");
            }
            if (status == 2) {
                jsonObjectC.put("status", "fail");
            }
            if (status == 4) {
                jsonObjectC.put("status", "cancel");
            }
            jsonObject.put("content", jsonObjectC);
            onSendMessage(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the host react to finished page loads, for example to read the title or refresh the
     * status bar.
     */
    public interface WebViewListener {
        /**
         * 页面加载完成，可以获取页面标题与更新状态栏
         */
        public void onPageFinished();
    }

    /**
     * 区分页面开始加载与重定向，仅在正常加载完成后回调 onPageFinished
     */
    private class WebClient extends WebViewClient {
        /**
         * onPageStarted records a start, and the String overload of shouldOverrideUrlLoading
         * records a redirect; onPageFinished notifies the listener only when the last recorded
         * state is a start.
         */
        private final int PAGE_STARTED = 0x1;
        private final int PAGE_REDIRECTED = 0x2;
        private int webViewPreviousState;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            webViewPreviousState = PAGE_STARTED;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (webViewPreviousState == PAGE_STARTED && listener != null) {
                listener.onPageFinished();
            }
        }

        /**
         * Frame loads accepted by isFrameWebLoad stay in the WebView; for the rest,
         * WebViewClient's default passes the URL on to the String overload below.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (com.galvinex.base.widgets.WebClient.isFrameWebLoad(request)) {
                return false;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * Same-host URLs load in this WebView, which starts a new page and sets the state back to
         * started; others open in an external app, and a failure such as no matching app is only
         * logged. Returning true means the WebView never follows the URL itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            webViewPreviousState = PAGE_REDIRECTED;
            if (com.galvinex.base.widgets.WebClient.isSameHost(AccompanyFragment.this.url, url)) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }

        /**
         * Only the default handling runs; load errors are not reported to the page or the
         * listener.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }


}
