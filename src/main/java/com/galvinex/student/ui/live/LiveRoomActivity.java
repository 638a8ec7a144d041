/*
 * Runs a viewer's side of a live room: it checks the room id and login, asks for microphone,
 * storage and camera permission, makes sure the IM connection is up, and then has the presenter
 * load the room. getRoomInfoSuccess sets up the layout, the chat and mic flags and the header,
 * then joins the chat room. After that the presenter calls back into the view methods (stream
 * subscriptions, seat replies, kicks, likes, member counts), and the activity updates the video
 * views, the mic icon and the mic container. Seat state lives in currentSeatStatus (1 not on mic,
 * 2 applying, 3 on mic), which only updateMicIcon's posted runnable writes. Pausing sends a
 * delayed handler message that can bind FloatingWindowService and move the video views into a
 * floating window; onResume unbinds it again.
 */
package com.galvinex.student.ui.live;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rongcloud.rtc.api.RCRTCAudioRouteManager;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCVideoStream;
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCAudioOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCResourceState;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.AppUtils;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.SoftKeyboardUtil;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.Utils;
import com.galvinex.base.widgets.InputBar;
import com.galvinex.base.widgets.dialog.CommonConfirmDialog;
import com.galvinex.base.widgets.dialog.InputBarDialog;
import com.galvinex.student.R;
import com.galvinex.student.adapter.MessageAdapter;
import com.galvinex.student.bean.FriendInfoBean;
import com.galvinex.student.bean.LiveRoomInfoBean;
import com.galvinex.student.contract.LiveRoomContract;
import com.galvinex.student.databinding.ActivityLiveroomLayoutBinding;
import com.galvinex.student.helper.EventHelper;
import com.galvinex.student.helper.ShareHelper;
import com.galvinex.student.presenter.live.LiveRoomPresenter;
import com.galvinex.student.ui.live.floatPop.FloatWindowHelper;
import com.galvinex.student.ui.live.floatPop.FloatingWindowService;
import com.galvinex.student.widgets.dialog.LiveRoomCloseMicTipDialog;
import com.galvinex.student.widgets.dialog.LiveRoomClosePageOnMicTipDialog;
import com.galvinex.student.widgets.dialog.LiveRoomCloseTipDialog;
import com.galvinex.student.widgets.dialog.LiveRoomInviteSeatMicTipDialog;
import com.galvinex.student.widgets.dialog.LiveRoomMicManagerDialog;
import com.galvinex.student.widgets.dialog.LiveRoomShareDialog;
import com.galvinex.student.widgets.dialog.LiveRoomShopCarDialog;
import com.galvinex.student.widgets.dialog.OpenOverlayPermissionTipDialog;
import com.galvinex.student.widgets.helper.LiveRoomAddLikeHelper;
import com.galvinex.student.widgets.helper.LiveRoomAnimatorHelper;
import com.galvinex.student.widgets.helper.VideoViewManager;
import com.galvinex.usercenter.helper.UserHelper;
import com.braberia.io.live.LiveRoomMsgConstants;
import com.braberia.io.live.config.LiveConfig;
import com.braberia.io.live.helper.LiveEventHelper;
import com.braberia.io.live.helper.LiveMemberHelper;
import com.braberia.io.live.helper.LiveMessageHelper;
import com.braberia.io.live.helper.LiveRTCEngineInitHelper;
import com.braberia.io.live.message.RCChatJoinRoomMessage;
import com.braberia.io.live.message.RCOnSnappingUpMessage;
import com.braberia.io.live.message.RCUserKickOutMessage;
import com.braberia.io.live.message.RCUserLogOutUnusualMessage;
import com.braberia.io.live.message.RCUserSeatApplyMessage;
import com.braberia.io.live.message.RCUserSeatResponseMessage;
import com.braberia.io.live.message.RCUserSyncAddLikeCountMessage;
import com.braberia.io.live.widget.LiveRoomMicIconView;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.IMCenter;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Des 房间页面
 */
@Route(path = "/com/galvinex/student/ui/live/LiveRoomActivity")
public class LiveRoomActivity extends BaseMVPActivity<ActivityLiveroomLayoutBinding, LiveRoomPresenter>
        implements View.OnClickListener, LiveRoomContract.view, SoftKeyboardUtil.OnSoftInputChangedListener, UMShareListener {

    /**
     * Intent extra key for the room id; startLiveRoomActivity writes it and initData reads it.
     */
    private static final String ROOMID_KEY = "roomid_key";
    /**
     * Status codes passed to showLiveStatusView, which uses them to pick the overlay icon, text
     * and background.
     */
    public static final int LIVE_STATUS_IS_REST = 1;
    public static final int LIVE_STATUS_IS_CLOSE_VIDEO = 2;
    public static final int LIVE_STATUS_IS_OFFLINE = 3;
    /**
     * Request code for the contact picker opened from the share board's custom "chat" button;
     * onActivityResult matches it with RESULT_OK.
     */
    public static final int SHARE_CHAT_REQUEST_CODE = 500;
    /**
     * Used as the delay in milliseconds for the float-window handler messages, not as a message
     * code.
     */
    public static final int SEND_SHOW_FLOAT_WINDOW_TIME = 1000;
    /**
     * Message codes handled by mHandler; the first two decide whether the floating window starts,
     * and the third opens the shop dialog.
     */
    public static final int SEND_APP_BACKGROUND_MSG = 1001;
    public static final int SEND_JUMP_OTHER_PAGE_MSG = 1002;
    public static final int OPEN_SHOP_CAR_DIALOG = 1003;

    /**
     * View references copied from viewBinding in initView; they stay null until then, so callbacks
     * that can arrive early guard on null.
     */
    ConstraintLayout content_view;
    ImageView mIvClose;
    ConstraintLayout mViewLiveStatus;
    ImageView mIvSwitchVideoOrientation;
    LinearLayout ll_like;
    ImageView iv_mic;
    TextView mTvNumPeople;
    CircleImageView mIvAvatar;
    TextView mTvRoomCreateName;
    LottieAnimationView mViewShopCarAnim;
    ImageView mIvShopCar;
    TextView mTvAddLikeCount;
    ConstraintLayout cs_header_info;
    FrameLayout mFlJoinBarrage;
    TextView mTvJoinBarrage;
    FrameLayout mFlSnapUpBarrage;
    ImageView mIvLiveStatusCenterIcon;
    TextView mTvLiveStatusTipText;
    LiveRoomMicIconView mLlMicContainer;
    RecyclerView mRecyclerMsg;
    ImageView mIvSwitchVideoOrientationFull;
    Group mGroupViews;
    RelativeLayout mFlLiveView;
    TextView mTvSnapUpBarrage;
    TextView tv_input;
    /**
     * Dialogs are created lazily on first use and then reused, so listeners are set once and only
     * content is refreshed on each show.
     */
    private InputBarDialog mInputBarDialog;
    /**
     * Set only by getRoomInfoSuccess; many methods read speakerId, speakerName or roomUid from it
     * and return or skip when it is still null.
     */
    private LiveRoomInfoBean mRoomInfoBean;
    private LiveRoomShopCarDialog mShopCarDialog;
    private VideoViewManager mVideoViewManager;
    private LiveRoomClosePageOnMicTipDialog mLiveRoomClosePageOnMicTipDialog;
    private LiveRoomInviteSeatMicTipDialog mInviteSeatMicTipDialog;
    private String mRoomId;
    /**
     * Used only for presenter.notifyJoinRoomAction, while mImUserId is the identity that isOwn
     * compares incoming messages against.
     */
    private String mUserId;
    private String mImUserId;
    private LiveRoomShareDialog mLiveRoomShareDialog;
    /**
     * Kept after shareLive so onActivityResult can still reach the image when the contact picker
     * returns; if it is null there, sharing fails with a toast.
     */
    private File targetShareImgFile = null;
    /**
     * A true value here means chat is forbidden: checkChatMode blocks input when it is true, and
     * the room config sets it from whether_chat == 1.
     */
    private boolean isEnableChat = false;
    /**
     * A true value means joining the mic is forbidden (checkMicMode blocks on it). A true
     * isEnableAll means this user is blacklisted, which blocks both chat and mic.
     */
    private boolean isEnableMic = false;
    private boolean isEnableAll = false;
    /**
     * True when the room's os is "pc". It picks between the landscape-capable layout and the
     * always-full-screen layout, and it is passed to the video manager and the floating window.
     */
    private boolean isPcClientLive = true;

    /**
     * Seat state: 1 not on mic, 2 applying, 3 on mic. Because updateMicIcon posts the write, code
     * that runs right after updateMicIcon still sees the old value.
     */
    private int currentSeatStatus = 1;
    /**
     * Seeded from likeNum, incremented locally on each tap, and replaced by counts that other
     * users' like messages carry.
     */
    private int currentAddLikeCount = 0;
    private MessageAdapter mMessageAdapter;
    /**
     * The two flags together choose the overlay: audio and video both closed gives the rest view,
     * and video closed alone gives the close-video view.
     */
    private boolean creatorIsCloseAudioStream = false;
    private boolean creatorIsCloseVideoStream = false;
    /**
     * Starts empty; onUserJoinRoom clears it when the id of a remote user who joins matches it.
     */
    private String createRoomId = "";
    /**
     * Header slide animators are built on first use, so each keeps the start and end values it was
     * created with.
     */
    private ObjectAnimator hideHeaderInfoAnim;
    private ObjectAnimator showHeaderInfoAnim;
    /**
     * Set when the IM connection is SUSPEND and cleared on a reconnect that reloads the room;
     * while true, likes and new mic applications are refused.
     */
    private boolean connectStatusIsPaused = false;
    /**
     * True whenever the IM connection is not CONNECTED, so the listener's next CONNECTED event
     * reloads the room through presenter.init.
     */
    private boolean isNeedRefresh = false;
    /**
     * liveIsFinish becomes true once in liveRoomOffline and blocks chat, likes, mic and the
     * floating window on back. liveIsPause is set in onLivePause and cleared when a stream
     * subscription succeeds.
     */
    private boolean liveIsFinish = false;
    private boolean liveIsPause = false;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * False between onPause and onResume. Delayed handler messages read it when they arrive, so
     * returning within the delay stops the floating window from starting.
     */
    private boolean isOnResume = true;
    /**
     * Handler bound to the looper of the thread that builds the activity; it receives the delayed
     * float-window messages and the barrage hide runnable.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // On background, waits out the delay, then starts the floating window only if the page
            // is still not resumed and the whole app is in the background; moving to another
            // screen of the app starts nothing here.
            if (msg.what == SEND_APP_BACKGROUND_MSG) {
                if (isOnResume == false) {
                    if (AppUtils.isApplicationInBackground(LiveRoomActivity.this)) {
                        startFloatWindowService();
                    }
                }
            } else if (msg.what == SEND_JUMP_OTHER_PAGE_MSG) {
                if (isOnResume) {
                    return;
                }
                startFloatWindowService();
            } else if (msg.what == OPEN_SHOP_CAR_DIALOG) {
                showShopCarDialog();
            }
        }
    };
    private ServiceConnection serviceConnection;
    private LiveRoomMicManagerDialog mMicManagerDialog;
    private boolean isAutoScrollToLast = true;
    /**
     * IM connection watcher, added in initData and removed in onDestroy; it closes the room,
     * reloads it after a reconnect, or marks it paused.
     */
    private RongIMClient.ConnectionStatusListener connectStatusListener = new RongIMClient.ConnectionStatusListener() {
        @Override
        public void onChanged(ConnectionStatus connectionStatus) {
            Log.i("pq", "LiveRoomActivity receive ConnectionStatus:" + connectionStatus);
            // These three states end the session. There is no return, so the code below still runs
            // and sets isNeedRefresh because they are not CONNECTED.
            if (connectionStatus == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT
                    || connectionStatus == ConnectionStatus.SIGN_OUT
                    || connectionStatus == ConnectionStatus.TIMEOUT) {
                finish();
            }
            // A reload happens only on a reconnect that something flagged first. Example: SUSPEND
            // sets isNeedRefresh and connectStatusIsPaused; a later CONNECTED clears the pause and
            // calls presenter.init(mRoomId, false).
            if (connectionStatus == ConnectionStatus.CONNECTED) {
                if (presenter == null || isNeedRefresh == false) {
                    return;
                }
                connectStatusIsPaused = false;
                presenter.init(mRoomId, false);
            } else {
                isNeedRefresh = true;
            }
            // Network loss is only reported by toast; the reload waits for the CONNECTED branch
            // above.
            if (connectionStatus == ConnectionStatus.NETWORK_UNAVAILABLE) {
                ToastUtil.getInstance().showShort("您的网络已断开,请检查网络~");
            }
            if (connectionStatus == ConnectionStatus.SUSPEND) {
                connectStatusIsPaused = true;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Keeps the display from sleeping for as long as this window is shown, so a long stream
        // does not dim the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        EventHelper.addEvent("klx_live");
    }

    @Override
    protected void initView() {
        // Copies the binding's views into fields so the rest of the class and the presenter
        // callbacks can reach them directly.
        content_view = viewBinding.contentView;
        mFlLiveView = viewBinding.flLiveView;
        ll_like = viewBinding.llLike;
        mRecyclerMsg = viewBinding.recyclerMsg;
        mTvNumPeople =viewBinding.tvNumPeople;
        iv_mic =viewBinding.ivMic;
        mLlMicContainer = viewBinding.llMicContainer;
        mIvClose = viewBinding.ivClose;
        mTvAddLikeCount = viewBinding.tvAddLikeCount;
        mIvAvatar =viewBinding.ivAvatar;
        mTvRoomCreateName =viewBinding.tvRoomAuthorName;
        mGroupViews = viewBinding.groupViews;
        mViewLiveStatus = viewBinding.viewLiveStatus.csRootLiveStatus;
        mIvLiveStatusCenterIcon =viewBinding.viewLiveStatus.ivCenterIcon;
        mTvLiveStatusTipText = viewBinding.viewLiveStatus.tvLiveStatusTipText;
        mIvSwitchVideoOrientation =viewBinding.ivSwitchVideoOrientation;
        mIvSwitchVideoOrientationFull =viewBinding.ivSwitchVideoOrientationFull;
        cs_header_info =viewBinding.csHeaderInfo;
        mViewShopCarAnim = viewBinding.viewShopCarAnim;
        mIvShopCar =viewBinding.ivShopCar;
        tv_input =viewBinding.tvInput;
        mFlJoinBarrage =viewBinding.flJoinBarrage;
        mTvJoinBarrage = viewBinding.tvJoinBarrage;
        mFlSnapUpBarrage = viewBinding.flSnapUpBarrage;
        mTvSnapUpBarrage = viewBinding.tvSnapUpBarrage;
        initListener();
    }

    /**
     * Sends every click to onClick, which dispatches by view id; the status overlay gets a
     * listener too, so that its taps are caught there.
     */
    private void initListener() {
        mIvClose.setOnClickListener(this);
        mIvSwitchVideoOrientation.setOnClickListener(this);
        mIvSwitchVideoOrientationFull.setOnClickListener(this);
        tv_input.setOnClickListener(this);
        iv_mic.setOnClickListener(this);
        viewBinding.iconAddLike.setOnClickListener(this);
        mViewLiveStatus.setOnClickListener(this);
        mViewShopCarAnim.setOnClickListener(this);
        mFlLiveView.setOnClickListener(this);
        viewBinding.tvAppointmentCourse.setOnClickListener(this);
        viewBinding.tvLiveCourse.setOnClickListener(this);
        viewBinding.tvVideoCourse.setOnClickListener(this);
        viewBinding.tvMusicSheet.setOnClickListener(this);
        viewBinding.ivAvatar.setOnClickListener(this);
        viewBinding.ivShare.setOnClickListener(this);
        // Keeps isAutoScrollToLast up to date: it is true only when, after a scroll state change,
        // the last message is fully visible. Example: with 20 messages, showing position 19 gives
        // true, and scrolling up to 12 gives false, which stops new messages from jumping the
        // list.
        mRecyclerMsg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mLinearLayoutManager == null || mMessageAdapter == null) {
                    return;
                }
                // findLastCompletelyVisibleItemPosition returns -1 when nothing is fully visible;
                // with an empty list size - 1 is also -1, so the flag stays true.
                int lastPosition = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
                if (lastPosition == mMessageAdapter.getMessageSize() - 1) {
                    isAutoScrollToLast = true;
                } else {
                    isAutoScrollToLast = false;
                }
            }
        });
    }

    @Override
    protected ActivityLiveroomLayoutBinding getLayoutView() {
        return ActivityLiveroomLayoutBinding.inflate(getLayoutInflater());
    }

    /**
     * 跳转进入此房间页面的静态方法
     *
     * @param context
     * @param roomId
     */
    public static void startLiveRoomActivity(Context context, String roomId) {
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra(ROOMID_KEY, roomId);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // An empty room id shows a toast and closes the page; a missing user token closes it with
        // no message.
        mRoomId = getIntent().getStringExtra(ROOMID_KEY);
        if (TextUtils.isEmpty(mRoomId)) {
            ToastUtil.getInstance().show(this, "房间id不可为空");
            finish();
            return;
        }
        if (TextUtils.isEmpty(UserHelper.getUserToken())) {
            finish();
            return;
        }
        // Re-creates the RTC engine when the shared LiveConfig flag asks for it, before any room
        // work starts.
        if (LiveConfig.isNeedReInitRTC) {
            LiveRTCEngineInitHelper.initRTC();
        }
        // 音频输出听筒切换外放控制初始化
        RCRTCAudioRouteManager.getInstance().init(Utils.getApp());
        // Posted so the live view has been laid out first: VideoViewManager takes the container's
        // width and height when it is created, and these would be zero before layout.
        mFlLiveView.post(new Runnable() {
            @Override
            public void run() {
                checkVideoViewManager();
            }
        });
        mUserId = UserHelper.getUserId();
        mImUserId = UserHelper.getImUserId();
        // The adapter and layout manager must exist before messages arrive, because
        // addMessageContent and the scroll listener return early without them.
        mMessageAdapter = new MessageAdapter(LiveRoomActivity.this);
        mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerMsg.setLayoutManager(mLinearLayoutManager);
        mRecyclerMsg.setAdapter(mMessageAdapter);
        IMCenter.getInstance().addConnectionStatusListener(connectStatusListener);
        SoftKeyboardUtil.registerSoftInputChangedListener(getWindow(), this);
        // The mic container asks for user details by id; the presenter answers through
        // getFriendInfoSuccess, which updates that entry.
        mLlMicContainer.setOnEventListener(new LiveRoomMicIconView.OnEventListener() {
            @Override
            public void getUserInfoByUserId(String userId) {
                if (presenter != null) {
                    presenter.getUserInfoByUserId(userId);
                }
            }
        });
        // Runs last, so the list, listeners and keyboard watcher are ready before the room starts
        // to load.
        checkNeedPermission();
    }

    /**
     * RxPermissions emits a single boolean that is true only when all three permissions are
     * granted. On denial it offers the settings screen and the room is not loaded.
     */
    private void checkNeedPermission() {
        RxPermissions permission = new RxPermissions(this);
        permission.request(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(
                        b -> {
                            if (b) {
                                prepareInitRoom();
                            } else {
                                CommonConfirmDialog dialog = new CommonConfirmDialog(LiveRoomActivity.this);
                                dialog.show();
                                dialog.setContent("直播需要麦克风、摄像头、储存权限，去设置？");
                                dialog.setConfirmText("去设置");
                                dialog.setOnConfirmClickListener(v -> {
                                    dialog.dismiss();
                                    AppUtils.goSetting(LiveRoomActivity.this);
                                });
                            }
                        }
                );
    }

    /**
     * Loads the room at once when IM is connected. Otherwise it starts an IM connect and sets
     * isNeedRefresh, so the connection listener's CONNECTED branch calls presenter.init.
     */
    private void prepareInitRoom() {
        if (RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            isNeedRefresh = false;
            if (presenter != null) {
                presenter.init(mRoomId, false);
            }
        } else {
            isNeedRefresh = true;
            if (presenter != null) {
                presenter.connectIM();
            }
        }
    }

    /**
     * Dispatches taps by view id. Most branches return after handling, and the status overlay's id
     * returns at once, so its taps do nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.view_live_status) {
            return;
        }
        if (id == R.id.iv_close) {
            // Applying (2) or on mic (3) asks for confirmation first, and that dialog's confirm
            // calls finish directly. Status 1 goes through onBackPressed. There is no return, but
            // no later id check matches iv_close.
            if (currentSeatStatus != 1) {
                showPageCloseOnMicTipDialog();
            } else {
                close();
            }
        }
        if (id == R.id.iv_switch_video_orientation) {
            // Rotation is ignored while the shop dialog is open.
            if (mShopCarDialog != null && mShopCarDialog.isShowing()) {
                return;
            }
            changeOrientation();
            return;
        }
        if (id == R.id.iv_switch_video_orientation_full) {
            changeOrientation();
            return;
        }

        if (id == R.id.tv_input) {
            showInputDialog();
            return;
        }
        if (id == R.id.iv_mic) {
            // When not on mic, the mode checks may refuse with a toast, and a suspended connection
            // refuses silently. When already on mic the dialog always opens, so the user can still
            // leave the mic.
            if (isOnMic() == false) {
                if (checkMicMode()) {
                    return;
                }
                if (connectStatusIsPaused) {
                    return;
                }
            }
            showMicManagerDialog();
            return;
        }
        if (id == R.id.icon_add_like) {
            if (checkAddLikeMode()) {
                return;
            }
            // The count and label go up at once. The helper later reports a count, which goes to
            // the presenter before action -107 is sent.
            currentAddLikeCount++;
            updateAddLikeCountView();
            LiveRoomAddLikeHelper.getInstance().handleClick(new LiveRoomAddLikeHelper.OnAddLikeResultCallBack() {
                @Override
                public void onResult(int count) {
                    if (presenter != null) {
                        presenter.setAddLikeCount(count);
                        presenter.handleAction(-107);
                    }
                }
            });
            LiveRoomAnimatorHelper.getInstance().startAddLikeAnimation(LiveRoomActivity.this, content_view);
            return;
        }

        if (id == R.id.view_shop_car_anim) {
            // After the live ends the shop menu no longer opens; otherwise each tap toggles it
            // between VISIBLE and GONE.
            if (liveIsFinish) {
                ToastUtil.getInstance().show(this, "直播已结束");
                return;
            }
            if (viewBinding.llShopCarMenu.getVisibility() != View.VISIBLE) {
                viewBinding.llShopCarMenu.setVisibility(View.VISIBLE);
            } else {
                viewBinding.llShopCarMenu.setVisibility(View.GONE);
            }
            return;
        }

        if (id == R.id.fl_live_view) {
            // Tapping the video slides the header in or out only in landscape; in portrait the tap
            // does nothing.
            if (isFullScreen()) {
                handleHeaderAnim();
            }
            return;
        }
        if (id == R.id.iv_avatar) {
            if (mRoomInfoBean != null) {
                // Opens the teacher home page in the web container, with speakerId appended to the
                // base URL.
                ARouter.getInstance()
                        .build("/ui/activity/web/HtmlActivity")
                        .withString("web_url", WebConstants.STUDENT_TEACHER_HOME
                                + mRoomInfoBean.speakerId)
                        .navigation();
            }
            return;
        }
        if (id == R.id.tv_appointment_course || id == R.id.tv_live_course
                || id == R.id.tv_video_course || id == R.id.tv_music_sheet) {
            // After opening the tab page, schedules the jump message; if this page has not resumed
            // within 1000 ms, the floating window starts.
            startTeacherHomePage(id);
            sendShowFloatWindowAction(SEND_JUMP_OTHER_PAGE_MSG);
            return;
        }
        if (id == R.id.iv_share) {
            showShareDialog();
            return;
        }
    }

    /**
     * Needs room info for the speaker's picture, name and room uid. The dialog is built once, and
     * its data is set again after each show.
     */
    private void showShareDialog() {
        if (mRoomInfoBean == null) {
            return;
        }
        if (mLiveRoomShareDialog == null) {
            mLiveRoomShareDialog = new LiveRoomShareDialog(this);
            mLiveRoomShareDialog.setOnEventListener(new LiveRoomShareDialog.OnEventListener() {
                @Override
                public void onShare(File file) {
                    shareLive(file);
                }
            });
        }
        if (mLiveRoomShareDialog.isShowing() == false) {
            mLiveRoomShareDialog.show();
        }
        mLiveRoomShareDialog.setData(mRoomInfoBean.speakerPic, mRoomInfoBean.speakerName, mRoomInfoBean.roomUid);
    }

    /**
     * Built once; each time it opens it gets the speaker picture and the current seat status, so
     * it always matches currentSeatStatus.
     */
    private void showMicManagerDialog() {
        if (mMicManagerDialog == null) {
            mMicManagerDialog = new LiveRoomMicManagerDialog(this);
            mMicManagerDialog.setOnEventListener(new LiveRoomMicManagerDialog.OnEventListener() {
                @Override
                public void onApplyMic() {
                    handleMicEvent();
                    // Sets the dialog to 2 at once, because updateMicIcon only changes
                    // currentSeatStatus later on the UI thread.
                    mMicManagerDialog.setMicStatus(2);
                    mMicManagerDialog.dismiss();
                }

                @Override
                public void onApplyCancel() {
                    handleMicEvent();
                }

                @Override
                public void onCloseMic() {
                    handleMicEvent();
                }
            });
        }
        if (mMicManagerDialog.isShowing() == false) {
            mMicManagerDialog.show();
        }
        if (mRoomInfoBean != null) {
            mMicManagerDialog.setLiveTeacherInfo(mRoomInfoBean.speakerPic);
        }
        mMicManagerDialog.setMicStatus(currentSeatStatus);
    }

    /**
     * From status 1 it sends action -102, shows the applying icon and a toast. From 2 or 3 it asks
     * for confirmation before cancelling or leaving the mic.
     */
    private void handleMicEvent() {
        if (currentSeatStatus == 1) {//未连麦申请连麦
            if (presenter != null) {
                presenter.handleAction(-102);
            }
            updateMicIcon(2);
            ToastUtil.getInstance().show(this, getString(R.string.seat_apply_str));
        } else {
            showCloseMicTipDialog();
        }
    }

    /**
     * Maps the tapped view to a tab name and opens the teacher page with it. Example:
     * tv_live_course gives the suffix "&tabs=live". Nothing opens without room info.
     */
    private void startTeacherHomePage(int id) {
        String activeTab = "";
        if (id == R.id.tv_appointment_course) {//预约课
            activeTab = "practice";
        }
        if (id == R.id.tv_live_course) {//直播课
            activeTab = "live";
        }
        if (id == R.id.tv_video_course) {//录播课
            activeTab = "video";
        }
        if (id == R.id.tv_music_sheet) {//乐谱
            activeTab = "music";
        }
        if (mRoomInfoBean != null) {
            ARouter.getInstance()
                    .build("/ui/activity/web/HtmlActivity")
                    .withString("web_url", WebConstants.STUDENT_TEACHER_HOME
                            + mRoomInfoBean.speakerId
                            + "&tabs=" + activeTab)
                    .navigation();
        }
    }

    /**
     * At rest (translationY 0) the header slides up by its bottom edge. Example: a bottom of 180px
     * animates 0 to -180 over 500 ms. Any other offset slides it back to 0 from the value captured
     * when that animator was first created.
     */
    private void handleHeaderAnim() {
        float translationY = cs_header_info.getTranslationY();
        if (translationY == 0) {
            int offsetY = cs_header_info.getBottom();
            if (hideHeaderInfoAnim == null) {
                hideHeaderInfoAnim = ObjectAnimator.ofFloat(cs_header_info, "translationY", 0f, -offsetY);
                hideHeaderInfoAnim.setDuration(500);
            }
            hideHeaderInfoAnim.start();
        } else {
            if (showHeaderInfoAnim == null) {
                showHeaderInfoAnim = ObjectAnimator.ofFloat(cs_header_info, "translationY", translationY, 0f);
                showHeaderInfoAnim.setDuration(500);
            }
            showHeaderInfoAnim.start();
        }
    }

    /**
     * The dialog is built once and gets the room id after each show; opening a product detail only
     * closes it.
     */
    private void showShopCarDialog() {
        if (mShopCarDialog == null) {
            mShopCarDialog = new LiveRoomShopCarDialog(this);
            mShopCarDialog.setOnEventListener(new LiveRoomShopCarDialog.OnEventListener() {
                @Override
                public void onOpenDetail(String url) {
                    mShopCarDialog.dismiss();
                }
            });
        }
        if (mShopCarDialog.isShowing() == false) {
            mShopCarDialog.show();
        }
        mShopCarDialog.setRoomId(mRoomId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("pq", "onResume");
        checkImConnectStatus();
        isOnResume = true;
        unbindService();
        muteAll(false);
    }

    /**
     * Unlike prepareInitRoom, this does not reload when already connected; it only reconnects and
     * flags a reload when the connection is down.
     */
    private void checkImConnectStatus() {
        if (RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            isNeedRefresh = false;
        } else {
            isNeedRefresh = true;
            if (presenter != null) {
                presenter.connectIM();
            }
        }
    }

    /**
     * Shown when closing while applying or on mic; confirming finishes the page without the
     * back-press float checks.
     */
    private void showPageCloseOnMicTipDialog() {
        if (mLiveRoomClosePageOnMicTipDialog == null) {
            mLiveRoomClosePageOnMicTipDialog = new LiveRoomClosePageOnMicTipDialog(this);
            mLiveRoomClosePageOnMicTipDialog.setConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (mLiveRoomClosePageOnMicTipDialog.isShowing() == false) {
            mLiveRoomClosePageOnMicTipDialog.show();
        }
        mLiveRoomClosePageOnMicTipDialog.setTitle("提示");
        mLiveRoomClosePageOnMicTipDialog.setContent("连麦中,是否退出房间?");
    }

    private LiveRoomCloseMicTipDialog mRoomCloseMicTipDialog;

    /**
     * The confirm button cancels the application or leaves the mic and also closes the mic
     * manager. The text depends on status: 2 gives the cancel-application text, anything else the
     * leave-mic text.
     */
    private void showCloseMicTipDialog() {
        if (mRoomCloseMicTipDialog == null) {
            mRoomCloseMicTipDialog = new LiveRoomCloseMicTipDialog(this);
            mRoomCloseMicTipDialog.setConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleCloseMicEvent();
                    mRoomCloseMicTipDialog.dismiss();
                    if (mMicManagerDialog != null) {
                        mMicManagerDialog.dismiss();
                    }
                }
            });
        }
        if (mRoomCloseMicTipDialog.isShowing() == false) {
            mRoomCloseMicTipDialog.show();
        }
        String content = getString(currentSeatStatus == 2 ? R.string.cancel_seat_on_connecting : R.string.cancel_seat_on_connected);
        mRoomCloseMicTipDialog.setContent(content);
    }

    /**
     * Status 2 sends action -104 and resets the icon to 1, but only when a presenter exists.
     * Status 3 asks the presenter to leave the mic, and its result comes back in
     * onExitSeatMicSuccess. Status 1 does nothing.
     */
    private void handleCloseMicEvent() {
        if (currentSeatStatus == 2) {//取消申请连麦
            if (presenter != null) {
                presenter.handleAction(-104);
                updateMicIcon(1);
            }
        }
        if (currentSeatStatus == 3) {
            if (presenter != null) {
                presenter.exitMic();
            }
        }
    }

    private boolean isOnApplyMic() {
        return currentSeatStatus == 2;
    }

    private boolean isOnMic() {
        return currentSeatStatus == 3;
    }

    /**
     * Both the state and the icon change inside a runnable posted to iv_mic, so they always change
     * together on the UI thread. A value outside 1 to 3 is stored without changing the icon.
     */
    private void updateMicIcon(int status) {
        iv_mic.post(new Runnable() {
            @Override
            public void run() {
                currentSeatStatus = status;
                if (status == 1) {//未连麦
                    iv_mic.setImageResource(R.drawable.icon_mic_unconnect);
                }
                if (status == 2) {//申请中
                    iv_mic.setImageResource(R.drawable.icon_mic_connecting);
                }
                if (status == 3) {//已上麦
                    iv_mic.setImageResource(R.drawable.icon_mic_conected);
                }
            }
        });
    }

    /**
     * Returns true, with a toast, when a like must be refused: the live has ended or the IM
     * connection is suspended.
     */
    private boolean checkAddLikeMode() {
        if (liveIsFinish) {
            ToastUtil.getInstance().show(this, "直播已结束");
            return true;
        }
        if (connectStatusIsPaused) {
            ToastUtil.getInstance().show(this, "网络连接状态异常");
            return true;
        }
        return false;
    }

    /**
     * Refuses when chat is blocked. The dialog is built once, and its show listener opens the soft
     * keyboard each time it appears.
     */
    private void showInputDialog() {
        if (checkChatMode()) {
            return;
        }
        if (mInputBarDialog == null) {
            mInputBarDialog = new InputBarDialog(this, new InputBar.InputBarListener() {
                @Override
                public boolean onClickEmoji() {
                    return false;
                }

                @Override
                public boolean onClickSend(String text) {
                    // Each rejection shows a toast and returns false; only a message handed to
                    // sendTextMessage returns true. Example: 41 characters is refused, 40 passes.
                    if (TextUtils.isEmpty(text)) {
                        ToastUtil.getInstance().show(LiveRoomActivity.this, "消息不能为空");
                        return false;
                    }
                    if (text.length() > 40) {
                        ToastUtil.getInstance().show(LiveRoomActivity.this, "聊天消息需在40个字以内哦");
                        return false;
                    }
                    if (LiveMessageHelper.isQuickAction()) {
                        ToastUtil.getInstance().show(LiveRoomActivity.this, "您说话太快啦");
                        return false;
                    }
                    sendTextMessage(text);

                    return true;
                }
            });
            mInputBarDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    if (mInputBarDialog == null) {
                        return;
                    }
                    mInputBarDialog.showInput();
                }
            });
        }
        if (mInputBarDialog.isShowing() == false) {
            mInputBarDialog.show();
        }
    }

    /**
     * Checks the chat mode again because it can change while the input dialog is open; if chat is
     * now blocked, the dialog is closed instead of sending.
     */
    private void sendTextMessage(String text) {
        if (checkChatMode()) {
            if (mInputBarDialog != null) {
                mInputBarDialog.dismiss();
            }
            return;
        }
        if (presenter != null) {
            TextMessage messageContent = TextMessage.obtain(text);
            // Marks the text with the IM user id and display name, and no portrait, before the
            // presenter sends it.
            messageContent.setUserInfo(new UserInfo(mImUserId, UserHelper.getUserName(), null));
            presenter.sendMessage(messageContent);
        }
    }

    /**
     * Flips the requested orientation from the current one; the new layout is applied in
     * onConfigurationChanged.
     */
    private void changeOrientation() {
        boolean isLandscape = getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE;//当前是否为横屏
        if (isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape counts as full screen, and resetVideoContainer rebuilds the constraints to
        // match.
        boolean isFullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;//是否为全屏显示
        resetVideoContainer(isFullScreen);
    }

    /**
     * Goes through onBackPressed so that closing gets the same permission, rotation and confirm
     * steps as the back key.
     */
    private void close() {
        onBackPressed();
    }

    @Override
    protected LiveRoomPresenter createPresenter() {
        return new LiveRoomPresenter();
    }

    /**
     * Ignores a null result or a closing page. Otherwise it stores the room, sets layout and
     * flags, refreshes the header views, then leaves the room uid and joins its chat room; a
     * successful join sends action -100.
     */
    @Override
    public void getRoomInfoSuccess(LiveRoomInfoBean roomInfoBean) {
        if (roomInfoBean == null) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        mRoomInfoBean = roomInfoBean;
        isPcClientLive = TextUtils.equals(roomInfoBean.os, "pc");
        // Rooms not sent from a pc are laid out full screen even in portrait.
        resetVideoContainer(!isPcClientLive);
        if (isShowShare()) {
            viewBinding.ivShare.setVisibility(View.VISIBLE);
        } else {
            viewBinding.ivShare.setVisibility(View.GONE);
        }
        currentAddLikeCount = roomInfoBean.likeNum;
        // The top-level whether_mic and whether_chat are read first; a roomConfig JSON, when
        // present, overrides both, and a missing key there counts as 0, which allows that feature.
        isEnableMic = roomInfoBean.whether_mic == 1;
        isEnableChat = roomInfoBean.whether_chat == 1;
        if (!TextUtils.isEmpty(roomInfoBean.roomConfig)) {
            try {
                JSONObject jsonObject = new JSONObject(roomInfoBean.roomConfig);
                int whether_chat = jsonObject.optInt("whether_chat", 0);
                int whether_mic = jsonObject.optInt("whether_mic", 0);
                isEnableChat = whether_chat == 1;
                isEnableMic = whether_mic == 1;
                int whether_view_shop_cart = jsonObject.optInt("whether_view_shop_cart", 0);
                // In the else branch the static cart icon is INVISIBLE rather than GONE, so it
                // keeps its space while the animated cart shows. A JSON error leaves both views
                // unchanged.
                if (whether_view_shop_cart == 1) {//不显示购物车
                    mViewShopCarAnim.setVisibility(View.GONE);
                    mIvShopCar.setVisibility(View.GONE);
                } else {
                    mViewShopCarAnim.setVisibility(View.VISIBLE);
                    mIvShopCar.setVisibility(View.INVISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        isEnableAll = roomInfoBean.blacklistFlag == 1;
        updateInputTip();
        updateAddLikeCountView();
        // Every room load resets the seat to not on mic.
        updateMicIcon(1);
        if (mTvNumPeople != null) {
            // Shows lookNum plus one. Example: lookNum 9 is formatted from 10 and followed by the
            // people suffix.
            int count = roomInfoBean.lookNum + 1;
            mTvNumPeople.setText(String.format("%s人", LiveMemberHelper.getMemberCountText(count)));
        }
        if (mIvAvatar != null) {
            Glide.with(this)
                    .load(roomInfoBean.speakerPic)
                    .placeholder(R.drawable.icon_teacher_default_head)
                    .error(R.drawable.icon_teacher_default_head)
                    .into(mIvAvatar);
        }
        if (mTvRoomCreateName != null) {
            mTvRoomCreateName.setText(roomInfoBean.speakerName);
        }
        if (mMessageAdapter != null) {
            mMessageAdapter.setRoomAuthorId(roomInfoBean.speakerId);
        }
        if (presenter != null) {
            // Shows the loading indicator, which is hidden in showLiveStatusView's runnable. The
            // event helper is registered on the room uid before the chat room is joined.
            showLoading();
            LiveEventHelper.getInstance().register(mRoomInfoBean.roomUid);
            presenter.leaveRoom(mRoomInfoBean.roomUid, false, true);
            presenter.joinChartRoom(mRoomInfoBean.roomUid, new IRongCoreCallback.OperationCallback() {
                @Override
                public void onSuccess() {
                    Log.i("pq", "加入聊天房间成功");
                    if (presenter != null) {
                        presenter.handleAction(-100);
                    }
                }

                @Override
                public void onError(IRongCoreEnum.CoreErrorCode e) {
                    Log.i("pq", "加入聊天房间fail:" + e);
                    Toast.makeText(LiveRoomActivity.this, "加入聊天房间fail:" + e, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Blacklisted users see the disabled-input hint; everyone else sees the normal prompt.
     */
    private void updateInputTip() {
        if (tv_input == null) {
            return;
        }
        if (isEnableAll) {
            tv_input.setText(getString(R.string.unable_input_tip_str));
        } else {
            tv_input.setText(getString(R.string.live_input_tips_str));
        }
    }

    /**
     * Any load failure closes the page; only an ApiException shows its message first.
     */
    @Override
    public void getRoomInfoError(Throwable error) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (error instanceof ApiException) {
            ApiException e = (ApiException) error;
            ToastUtil.getInstance().show(this, e.getErrmsg());
        }
        finish();
    }

    /**
     * 视频容器的大小显示
     *
     * @param isFullScreen
     */
    private void resetVideoContainer(boolean isFullScreen) {
        if (mVideoViewManager != null) {
            mVideoViewManager.setIsNeedFillScreen(isFullScreen);
        }
        if (isFullScreen) {
            if (isPcClientLive) {
                mGroupViews.setVisibility(View.GONE);
                mIvClose.setVisibility(View.GONE);
                // The running barrage animation is cleared before hiding, so the view is not still
                // drawn after GONE.
                mFlJoinBarrage.clearAnimation();
                mFlJoinBarrage.setVisibility(View.GONE);
                mFlSnapUpBarrage.clearAnimation();
                mFlSnapUpBarrage.setVisibility(View.GONE);
                mIvSwitchVideoOrientation.setVisibility(View.GONE);
                mIvSwitchVideoOrientationFull.setVisibility(View.VISIBLE);
            } else {
                mIvSwitchVideoOrientation.setVisibility(View.GONE);
                mIvSwitchVideoOrientationFull.setVisibility(View.GONE);
            }

            ConstraintSet cs = new ConstraintSet();
            cs.clone(content_view);
            // clear removes all of this view's constraints from the set, so no anchor from the
            // other mode survives.
            cs.clear(mFlLiveView.getId());

            //全屏，消息容器top需在视频中线的底部
            if (isPcClientLive == false) {
                cs.clear(R.id.fl_recycler_container);
                cs.connect(R.id.fl_recycler_container, ConstraintSet.TOP, R.id.view_center, ConstraintSet.BOTTOM, SizeUtils.dp2px(50));
                cs.connect(R.id.fl_recycler_container, ConstraintSet.LEFT, content_view.getId(), ConstraintSet.LEFT, 0);
                cs.connect(R.id.fl_recycler_container, ConstraintSet.RIGHT, content_view.getId(), ConstraintSet.RIGHT, 0);
                cs.connect(R.id.fl_recycler_container, ConstraintSet.BOTTOM, tv_input.getId(), ConstraintSet.TOP, SizeUtils.dp2px(10));
            }
            cs.connect(mFlLiveView.getId(), ConstraintSet.TOP, content_view.getId(), ConstraintSet.TOP, 0);
            cs.connect(mFlLiveView.getId(), ConstraintSet.LEFT, content_view.getId(), ConstraintSet.LEFT, 0);
            cs.connect(mFlLiveView.getId(), ConstraintSet.RIGHT, content_view.getId(), ConstraintSet.RIGHT, 0);
            cs.connect(mFlLiveView.getId(), ConstraintSet.BOTTOM, content_view.getId(), ConstraintSet.BOTTOM, 0);
            cs.applyTo(content_view);
        } else {
            //非全屏，显示头部信息区域
            if (cs_header_info.getTranslationY() != 0) {
                handleHeaderAnim();
            }
            if (isPcClientLive) {
                mGroupViews.setVisibility(View.VISIBLE);
                mIvClose.setVisibility(View.VISIBLE);
                mIvSwitchVideoOrientation.setVisibility(View.VISIBLE);
                mIvSwitchVideoOrientationFull.setVisibility(View.GONE);
            }
            ConstraintSet cs = new ConstraintSet();
            cs.clone(content_view);
            cs.clear(mFlLiveView.getId());
            //非全屏，视频容器需要在头部信息区域的底部
            cs.connect(mFlLiveView.getId(), ConstraintSet.TOP,
                    cs_header_info.getId(), ConstraintSet.BOTTOM, SizeUtils.dp2px(121));
            cs.connect(mFlLiveView.getId(), ConstraintSet.LEFT,
                    content_view.getId(), ConstraintSet.LEFT, 0);
            cs.connect(mFlLiveView.getId(), ConstraintSet.RIGHT,
                    content_view.getId(), ConstraintSet.RIGHT, 0);
            // The video height is constrained to the helper's 16:9 height for this screen.
            int height = UiUtils.getMaxHeightAtRatio16_9(this);
            cs.constrainHeight(mFlLiveView.getId(), height);
            cs.applyTo(content_view);
        }
    }

    public void changVideoViewSize() {
        int childCount = mFlLiveView.getChildCount();
        if (childCount == 0) {
            return;
        }
        View childAt = mFlLiveView.getChildAt(0);
        if (childAt instanceof RCRTCVideoView) {
            RCRTCVideoView view = (RCRTCVideoView) childAt;
        }
    }

    /**
     * Only tells the user that joining failed; the page stays open.
     */
    @Override
    public void showFinishView() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ToastUtil.getInstance().showShort("直播间加入异常,请退出重试");
        Log.i("pq", "加入直播间异常");
    }

    /**
     * Records whether the speaker's audio is closed. The rest view shows only when audio and video
     * are both closed; reopening audio does not clear an overlay here.
     */
    @Override
    public void syncAudioStatus(boolean isClose) {
        creatorIsCloseAudioStream = isClose;
        if (isClose && creatorIsCloseVideoStream) {
            showRestView();
        }
    }

    @Override
    public void showRestView() {
        showLiveStatusView(LIVE_STATUS_IS_REST);
    }

    /**
     * Video off with audio also off gives the rest view; video off alone gives the close-video
     * view.
     */
    @Override
    public void showCloseVideoView() {
        creatorIsCloseVideoStream = true;
        if (creatorIsCloseAudioStream) {
            showRestView();
            return;
        }
        showLiveStatusView(LIVE_STATUS_IS_CLOSE_VIDEO);
    }

    /**
     * Posted to the overlay view so it runs on the UI thread. It hides loading and shows the
     * overlay; the offline state uses 14sp text on a transparent background, the others 12sp on a
     * gray shape.
     */
    private void showLiveStatusView(int status) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mViewLiveStatus == null) {
            return;
        }
        mViewLiveStatus.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                mViewLiveStatus.setVisibility(View.VISIBLE);
                if (status == LIVE_STATUS_IS_REST) {
                    mIvLiveStatusCenterIcon.setImageResource(R.drawable.icon_live_room_rest_bg);
                    mTvLiveStatusTipText.setText("休息一下，马上回来！！");
                    mTvLiveStatusTipText.setTextSize(12);
                    mTvLiveStatusTipText.setBackgroundResource(R.drawable.shape_gray_14dp);
                } else if (status == LIVE_STATUS_IS_CLOSE_VIDEO) {
                    mIvLiveStatusCenterIcon.setImageResource(R.drawable.icon_live_room_close_video);
                    mTvLiveStatusTipText.setText("主持人已关闭画面！");
                    mTvLiveStatusTipText.setTextSize(12);
                    mTvLiveStatusTipText.setBackgroundResource(R.drawable.shape_gray_14dp);
                } else if (status == LIVE_STATUS_IS_OFFLINE) {
                    mIvLiveStatusCenterIcon.setImageResource(R.drawable.icon_live_end_tip);
                    mTvLiveStatusTipText.setText("直播已结束！");
                    mTvLiveStatusTipText.setTextSize(14);
                    mTvLiveStatusTipText.setBackgroundColor(0);
                }
            }
        });
    }

    /**
     * Used when a subscription returns no streams; it shows the rest overlay and rebuilds the mic
     * list from the presenter's current audio streams.
     */
    @Override
    public void showEmptyStatusView() {
        showRestView();
        refreshAudio(null, null);
    }

    @Override
    public View getContentView() {
        return content_view;
    }

    /**
     * Appends the message, then scrolls to the end on the next frame only if the user was at the
     * bottom; with isAutoScrollToLast false the list stays where the user left it.
     */
    @Override
    public void addMessageContent(io.rong.imlib.model.Message message, boolean isNeedShow) {
        Log.i("pq", "收到需要显示msg:" + message);
        if (mMessageAdapter == null) {
            return;
        }
        mMessageAdapter.addMessage(message);
        if (mRecyclerMsg == null || mLinearLayoutManager == null) {
            return;
        }
        mRecyclerMsg.post(new Runnable() {
            @Override
            public void run() {
                if (isAutoScrollToLast == false) {
                    Log.i("pq", "收到消息,不自动滚动");
                    return;
                }
                if (mRecyclerMsg != null) {
                    mRecyclerMsg.scrollToPosition(mMessageAdapter.getItemCount() - 1);
                }
            }
        });

    }

    /**
     * Formats the like count through LiveMemberHelper into the label string.
     */
    private void updateAddLikeCountView() {
        if (mTvAddLikeCount != null) {
            mTvAddLikeCount.setText(getString(R.string.live_room_add_like_count_str, LiveMemberHelper.getStarsCountText(currentAddLikeCount)));
        }
    }

    /**
     * The flag is stored as it comes; true means chat is forbidden, as checkChatMode reads it.
     */
    @Override
    public void switchChatMode(boolean isEnableChat) {
        Log.i("pq", "聊天禁止:" + isEnableChat);
        this.isEnableChat = isEnableChat;
    }

    /**
     * The live has ended. The flag is set first so later checks refuse actions. Then any
     * application or mic seat is closed, the mic list is cleared, the offline overlay shows,
     * dialogs close and the RTC room is left.
     */
    @Override
    public void liveRoomOffline() {
        ToastUtil.getInstance().show(this, "直播已结束");
        liveIsFinish = true;
        if (mMicManagerDialog != null) {
            mMicManagerDialog.dismiss();
        }
        handleCloseMicEvent();
        notifyMicDelAll();
        showLiveStatusView(LIVE_STATUS_IS_OFFLINE);
        hideDialog();
        LiveEventHelper.getInstance().leaveRoom(null);
    }

    /**
     * Goods updates reach only a shop dialog that has already been built; an unopened one loads
     * from the room id when shown.
     */
    @Override
    public void liveGoodsChange(String jsonStr) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (mShopCarDialog != null) {
            mShopCarDialog.changeGoods(jsonStr);
        }
    }

    private void hideDialog() {
        if (mInviteSeatMicTipDialog != null) {
            if (mInviteSeatMicTipDialog.isShowing()) {
                mInviteSeatMicTipDialog.dismiss();
            }
        }
        if (mShopCarDialog != null) {
            if (mShopCarDialog.isShowing()) {
                mShopCarDialog.dismiss();
            }
        }

    }

    /**
     * Only replies addressed to this user count. An agree joins the mic only while still applying,
     * so an application cancelled in the meantime is ignored. A refusal resets the icon and shows
     * a toast.
     */
    @Override
    public void seatResponse(RCUserSeatResponseMessage message) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (message == null) {
            return;
        }
        if (isOwn(message.getAudienceId()) == false) {
            return;
        }
        if (message == null) {
            return;
        }
        int type = message.getType();
        if (type == LiveRoomMsgConstants.MIC_RESPONSE_AGREE) {//同意上麦
            if (presenter != null && isOnApplyMic()) {
                presenter.joinMic();
            }
        } else if (type == LiveRoomMsgConstants.MIC_RESPONSE_DISAGREE) {//拒绝上麦申请
            updateMicIcon(1);
            ToastUtil.getInstance().show(this, getString(R.string.create_refuse_seat_tip));
        }


    }

    /**
     * A user who switches to the audience role is taken off the mic list; other roles change
     * nothing.
     */
    @Override
    public void onSwitchRole(String userId, RCRTCLiveRole role) {//切换为观众时从麦序容器移除
        Log.i("pq", "onSwitchRole:" + userId);
        if (role.getType() == RCRTCLiveRole.AUDIENCE.getType()) {
            notifyMicContainerDel(userId);
        }
    }

    @Override
    public void onUserJoinRoom(RCRTCRemoteUser remoteUser) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Log.i("pq", "onUserJoinRoom:" + remoteUser.getUserId());
        if (TextUtils.equals(remoteUser.getUserId(), createRoomId)) {
            createRoomId = "";
        }
    }

    /**
     * A remote user who leaves or drops out is removed from the mic list by id.
     */
    @Override
    public void onUserLeftRoomMic(RCRTCRemoteUser user) {
        Log.i("pq", "onUserLeftRoomMic:" + user.getUserId());
        if (user == null) {
            return;
        }
        notifyMicContainerDel(user.getUserId());
    }

    @Override
    public void onUserOfflineRoomMic(RCRTCRemoteUser user) {
        Log.i("pq", "onUserOfflineRoomMic:" + user.getUserId());
        if (user == null) {
            return;
        }
        notifyMicContainerDel(user.getUserId());
    }

    /**
     * Any remote publish rebuilds the mic list from the presenter's audio streams.
     */
    @Override
    public void onRemoteUserPublishResource(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Log.i("pq", "收到onRemoteUserPublishResource:" + userId);
        refreshAudio(null, null);
    }

    /**
     * A refusal of all applications closes the mic dialog. If this user was applying, it resets
     * the seat and adds a refusal notice to the chat list.
     */
    @Override
    public void onRefuseAllMicApply() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mMicManagerDialog != null) {
            mMicManagerDialog.dismiss();
        }
        if (isOnApplyMic()) {//当前处于申请连麦中,需要恢复到初始状态
            updateMicIcon(1);
            ToastUtil.getInstance().show(this, getString(R.string.create_refuse_seat_tip));
            buildResponseMessage();
        }
    }

    /**
     * Builds a type 2 seat response that names the speaker and this user, and adds it only to the
     * local message list; nothing here sends it.
     */
    private void buildResponseMessage() {
        if (mRoomInfoBean == null) {
            return;
        }
        String imUserId = UserHelper.getImUserId();
        RCUserSeatResponseMessage rcMessage = new RCUserSeatResponseMessage();
        rcMessage.setType(2);
        rcMessage.setTeacherId(mRoomInfoBean.speakerId);
        rcMessage.setTeacherName(mRoomInfoBean.speakerName);
        rcMessage.setAudienceId(UserHelper.getImUserId());
        rcMessage.setAudienceName(UserHelper.getUserName());
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(imUserId,
                Conversation.ConversationType.CHATROOM, rcMessage);
        message.setObjectName("RC:Chatroom:SeatResponse");
        addMessageContent(message, false);
    }

    /**
     * When the speaker clears every mic, a user on mic leaves it and is told why; applying users
     * are left as they are.
     */
    @Override
    public void onUnderAllMic() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (isOnMic()) {
            if (presenter != null) {
                presenter.exitMic();
            }
            ToastUtil.getInstance().show(this, getString(R.string.down_mic_by_create_tip));
        }
    }

    /**
     * Formats the count string through LiveMemberHelper and adds the people suffix.
     */
    @Override
    public void syncMemberCount(String counts) {
        Log.i("pq", "syncMemberCount" + counts);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mTvNumPeople != null) {
            mTvNumPeople.setText(String.format("%s人", LiveMemberHelper.getMemberCountText(counts)));
        }
    }

    /**
     * Closes the page only when the kick targets this user's IM id.
     */
    @Override
    public void onUserKickOutMsg(RCUserKickOutMessage userKickOutMessage) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (userKickOutMessage == null) {
            return;
        }
        if (isOwn(userKickOutMessage.getTargetId())) {
            Log.i("pq", "receive kickOut msg targetId:" + userKickOutMessage.getTargetId());
            finish();
        }
    }

    /**
     * True means mic is forbidden. A pending application is cancelled through handleCloseMicEvent,
     * while a user already on mic stays there.
     */
    @Override
    public void changeMicControlMode(boolean isEnableMic) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Log.i("pq", "receive mic mode control msg 禁麦模式:" + isEnableMic);
        this.isEnableMic = isEnableMic;
        if (isEnableMic == true) {
            if (isOnApplyMic()) {
                handleCloseMicEvent();
            }
        }
    }

    /**
     * Ignored once the live has ended. A success ends the pause state; a null list shows the empty
     * view, and a non-null list, even an empty one, refreshes video and audio.
     */
    @Override
    public void subscribeAVStreamSuccess(List<RCRTCInputStream> streams) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (liveIsFinish) {
            return;
        }
        liveIsPause = false;
        if (streams != null) {
            refresh();
        } else {
            showEmptyStatusView();
        }
    }

    /**
     * The presenter fills four lists in one call, so the video views and the mic list are built
     * from the same stream snapshot.
     */
    private void refresh() {
        List<RCRTCVideoOutputStream> videoOutputStreams = new ArrayList<>();
        List<RCRTCVideoInputStream> videoInputStreams = new ArrayList<>();
        List<RCRTCAudioInputStream> audioInputStreams = new ArrayList<>();
        List<RCRTCAudioOutputStream> audioOutputStreams = new ArrayList<>();
        presenter.getAllStreams(videoOutputStreams, videoInputStreams, audioInputStreams, audioOutputStreams);
        updateVideoView(videoOutputStreams, videoInputStreams, audioInputStreams, audioOutputStreams);
        refreshAudio(audioInputStreams, audioOutputStreams);
    }

    /**
     * Tells the presenter that this user has joined, using the room id from the intent and the app
     * user id.
     */
    @Override
    public void setRoomData(LiveRoomInfoBean item) {
        if (presenter != null) {
            presenter.notifyJoinRoomAction(mRoomId, mUserId);
        }
    }

    /**
     * Posted so the mic list is cleared on the UI thread.
     */
    private void notifyMicDelAll() {
        if (mLlMicContainer == null) {
            return;
        }
        mLlMicContainer.post(new Runnable() {
            @Override
            public void run() {
                mLlMicContainer.delAll();
            }
        });
    }

    /**
     * Removes one entry from the mic list on the UI thread, with the id wrapped in a UserInfo that
     * has an empty name and no portrait.
     */
    private void notifyMicContainerDel(final String userId) {
        mLlMicContainer.post(new Runnable() {
            @Override
            public void run() {
                mLlMicContainer.deleteMicUser(new UserInfo(userId, "", null));
            }
        });
    }

    /**
     * Joining the mic succeeded: the seat becomes 3 and the manager dialog closes.
     */
    @Override
    public void onSeatMicSuccess() {
        updateMicIcon(3);
        if (mMicManagerDialog != null) {
            mMicManagerDialog.dismiss();
        }
    }

    @Override
    public void onSeatMicFail() {
        updateMicIcon(1);
    }

    /**
     * After leaving the mic, the seat goes back to 1, this user is removed from the mic list, and
     * action -103 is sent.
     */
    @Override
    public void onExitSeatMicSuccess() {
        updateMicIcon(1);
        if (TextUtils.isEmpty(mImUserId) == false) {
            notifyMicContainerDel(mImUserId);
        }
        if (presenter != null) {
            presenter.handleAction(-103);
        }
    }

    /**
     * Handles speaker actions aimed at this user: an invite opens the invite dialog, a withdrawn
     * invite closes it with a toast, and a forced removal leaves the mic.
     */
    @Override
    public void onInviteSeatMic(RCUserSeatApplyMessage applyMessage) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (applyMessage == null) {
            return;
        }
        if (isOwn(applyMessage.getAudienceId()) == false) {
            return;
        }
        if (applyMessage.getType() == LiveRoomMsgConstants.MIC_ACTION_INVITE_SEAT_BY_CREATE) {
            showInviteSeatDialog();

        } else if (applyMessage.getType() == LiveRoomMsgConstants.MIC_ACTION_CANCEL_INVITE_SEAT_BY_CREATE) {
            if (mInviteSeatMicTipDialog != null) {
                mInviteSeatMicTipDialog.dismiss();
            }
            ToastUtil.getInstance().show(this, getString(R.string.create_recall_seat_invite_tip));
        } else if (applyMessage.getType() == LiveRoomMsgConstants.MIC_ACTION_CANCEL_SEAT_BY_CREATE) {
            ToastUtil.getInstance().show(this, getString(R.string.down_mic_by_create_tip));
            if (presenter != null) {
                presenter.exitMic();
            }
        }
    }

    /**
     * Closes the page when the unusual-logout notice names this user.
     */
    @Override
    public void onUserUnusualLogout(RCUserLogOutUnusualMessage loginOutUnusualMessage) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loginOutUnusualMessage == null) {
            return;
        }
        if (isOwn(loginOutUnusualMessage.getUserId()) == false) {
            return;
        }
        Log.i("pq", "unusual logout");
        finish();
    }

    /**
     * Pausing refuses new mic requests until a subscription succeeds again. It also cancels a
     * pending application or leaves the mic, since handleCloseMicEvent acts on 2 and 3.
     */
    @Override
    public void onLivePause() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        liveIsPause = true;
        ToastUtil.getInstance().show(this, getString(R.string.live_is_pause_str));
        //暂停时禁止申请连麦，已在连麦中则自己下麦
        handleCloseMicEvent();
        if (mMicManagerDialog != null) {
            mMicManagerDialog.dismiss();
        }
    }

    @Override
    public void onAddLikeMessage(io.rong.imlib.model.Message message, RCUserSyncAddLikeCountMessage countMessage) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Like messages this user sent come back too and are skipped, so local taps are not
        // overwritten by their own echo.
        if (TextUtils.equals(message.getSenderUserId(), mImUserId)) {
            return;
        }
        if (countMessage == null) {
            return;
        }
        if (mTvAddLikeCount == null) {
            return;
        }
        if (countMessage == null) {
            return;
        }
        // The synced count replaces the local one instead of adding to it.
        currentAddLikeCount = countMessage.getCount();
        updateAddLikeCountView();
    }

    /**
     * Answers the mic list's user info request by updating that entry with nickname and avatar.
     */
    @Override
    public void getFriendInfoSuccess(FriendInfoBean friendInfoBean) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLlMicContainer == null) {
            return;
        }
        if (friendInfoBean == null) {
            return;
        }
        mLlMicContainer.updateTargetUserInfo(new UserInfo(friendInfoBean.imFriendId,
                friendInfoBean.friendNickname, Uri.parse(friendInfoBean.friendAvatar)));
    }

    /**
     * After this user's own streams publish, video and audio are rebuilt from the presenter's
     * streams.
     */
    @Override
    public void onPublishSuccess() {
        refresh();
    }

    /**
     * Applies only to this user. Being blacklisted blocks chat and mic and ends any application or
     * mic seat; a lift only restores the input hint.
     */
    @Override
    public void changeBlackUserStatus(String userId, boolean isBlack) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (isOwn(userId) == false) {
            return;
        }
        isEnableAll = isBlack;
        if (isBlack) {
            if (currentSeatStatus != 1) {
                handleCloseMicEvent();
            }
        }
        updateInputTip();
    }

    /**
     * Compares with the IM user id; TextUtils.equals also matches two nulls.
     */
    private boolean isOwn(String userId) {
        if (TextUtils.equals(mImUserId, userId)) {
            return true;
        }
        return false;
    }

    @Override
    public void onSubscribeFailed() {
    }

    /**
     * Built once. Accept sends action -105 and joins the mic; decline sends -106 and runs
     * handleCloseMicEvent, which acts only on seat 2 or 3. Either button closes the dialog, and
     * the text falls back to the default speaker title when there is no name.
     */
    private void showInviteSeatDialog() {
        if (mInviteSeatMicTipDialog == null) {
            mInviteSeatMicTipDialog = new LiveRoomInviteSeatMicTipDialog(this);
            mInviteSeatMicTipDialog.setViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.tv_sure) {
                        if (presenter != null) {
                            presenter.handleAction(-105);
                            presenter.joinMic();
                        }
                    }
                    if (v.getId() == R.id.tv_cancel) {
                        if (presenter != null) {
                            presenter.handleAction(-106);
                        }
                        handleCloseMicEvent();
                    }
                    mInviteSeatMicTipDialog.dismiss();
                }
            });
        }
        if (mInviteSeatMicTipDialog.isShowing() == false) {
            mInviteSeatMicTipDialog.show();
        }
        String speakerName = mRoomInfoBean == null || TextUtils.isEmpty(mRoomInfoBean.speakerName) ? "主讲人" : mRoomInfoBean.speakerName;
        mInviteSeatMicTipDialog.setContent(speakerName);
    }

    /**
     * If either list is null, both are fetched fresh from the presenter. Audio streams not from
     * the speaker are collected, output before input. Example: outputs from u1 and inputs from the
     * speaker and u2 give [u1, u2]; without room info the list is empty.
     */
    private void refreshAudio(List<RCRTCAudioInputStream> audioInputStreams, List<RCRTCAudioOutputStream> audioOutputStreams) {
        if (audioInputStreams == null || audioOutputStreams == null) {
            audioInputStreams = new ArrayList<>();
            audioOutputStreams = new ArrayList<>();
            presenter.getAudioStreams(audioInputStreams, audioOutputStreams);
        }
        ArrayList<String> userIds = new ArrayList<>();
        for (int i = 0; i < audioOutputStreams.size(); i++) {
            RCRTCAudioOutputStream stream = audioOutputStreams.get(i);
            if (stream.getMediaType() == RCRTCMediaType.AUDIO) {
                String streamUserId = stream.getUserId();
                if (mRoomInfoBean != null && TextUtils.equals(mRoomInfoBean.speakerId, streamUserId) == false) {
                    userIds.add(streamUserId);
                }
            }
        }
        for (int i = 0; i < audioInputStreams.size(); i++) {
            RCRTCAudioInputStream stream = audioInputStreams.get(i);
            if (stream.getMediaType() == RCRTCMediaType.AUDIO) {
                String streamUserId = stream.getUserId();
                if (mRoomInfoBean != null && TextUtils.equals(mRoomInfoBean.speakerId, streamUserId) == false) {
                    userIds.add(streamUserId);
                }
            }
        }
        mLlMicContainer.refreshUI(userIds);
    }

    /**
     * Runs on the UI thread. Each video stream, outputs first, gets a new RCRTCVideoView. The
     * speaker's audio state decides which overlay shows when there is no video.
     */
    public void updateVideoView(final List<RCRTCVideoOutputStream> outputStreams,
                                final List<RCRTCVideoInputStream> inputStreams,
                                final List<RCRTCAudioInputStream> audioInputStreams,
                                final List<RCRTCAudioOutputStream> audioOutputStreams) {
        mFlLiveView.post(new Runnable() {
            @Override
            public void run() {
                List<RCRTCVideoStream> streams = new ArrayList<>();
                streams.addAll(outputStreams);
                streams.addAll(inputStreams);
                ArrayList<RCRTCVideoView> videoViews = new ArrayList<>();
                for (int i = 0; i < streams.size(); i++) {
                    RCRTCVideoStream stream = streams.get(i);
                    RCRTCVideoView videoView = new RCRTCVideoView(LiveRoomActivity.this);
                    stream.setVideoView(videoView);
                    videoViews.add(videoView);
                }
                boolean isPlay = true;
                // isPlay starts true and follows the speaker's audio input; the last matching
                // stream wins, and a state other than NORMAL sets it false.
                for (int i = 0; i < audioInputStreams.size(); i++) {
                    RCRTCAudioInputStream stream = audioInputStreams.get(i);
                    if (stream.getMediaType() == RCRTCMediaType.AUDIO) {
                        String streamUserId = stream.getUserId();
                        if (mRoomInfoBean != null && TextUtils.equals(mRoomInfoBean.speakerId, streamUserId)) {
                            if (stream.getResourceState() == RCRTCResourceState.NORMAL) {
                                isPlay = true;
                            } else {
                                isPlay = false;
                            }
                        }
                    }
                }
                // With at least one view, the overlay hides and the manager shows the views. With
                // none, a speaker whose audio is normal or absent gets the close-video view, and
                // otherwise the rest view.
                if (videoViews.size() != 0) {
                    creatorIsCloseVideoStream = false;
                    mViewLiveStatus.setVisibility(View.GONE);
                    checkVideoViewManager();
                    mVideoViewManager.update(videoViews, isPcClientLive, true);
                } else {
                    creatorIsCloseVideoStream = true;
                    if (isPlay) {
                        showCloseVideoView();
                    } else {
                        showRestView();
                    }
                }
            }
        });

    }

    /**
     * Created once from the container's size at that moment; its retry button subscribes to the
     * streams again.
     */
    private void checkVideoViewManager() {
        if (mVideoViewManager == null) {
            mVideoViewManager = new VideoViewManager(mFlLiveView, mFlLiveView.getWidth(), mFlLiveView.getHeight());
            mVideoViewManager.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter != null) {
                        presenter.subscribeAVStream();
                    }
                }
            });
        }
    }

    /**
     * Returns true for a screen-share tag or for the speaker's own user id, in that order.
     */
    private boolean findMainScreenStreams(String userId, String streamTag) {
        if (TextUtils.equals("screenshare", streamTag)) {
            return true;
        }
        if (TextUtils.equals(mRoomInfoBean.speakerId, userId)) {
            return true;
        }
        return false;
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.i("LiveRoomActivity", "onSaveInstanceState");
    }

    /**
     * Back press: an ended live leaves at once. Without overlay permission a dialog asks for it.
     * In landscape it rotates back to portrait. Otherwise it asks for confirmation before
     * finishing.
     */
    @Override
    public void onBackPressed() {
        if (liveIsFinish) {//直播已结束，此时点击需要直接退回，不启动浮窗
            super.onBackPressed();
            return;
        }
        boolean hasPermission = FloatWindowHelper.requestOverlayPermission(LiveRoomActivity.this);
        if (hasPermission == false) {//没有权限，相关提示弹框
            showOpenOverlayPermissionTipDialog();
            return;
        }
        if (isFullScreen()) {
            changeOrientation();
        } else {
            showExitLiveTipDialog();
        }
    }

    /**
     * A new dialog each time; confirming finishes the page.
     */
    private void showExitLiveTipDialog() {
        LiveRoomCloseTipDialog dialog = new LiveRoomCloseTipDialog(this);
        dialog.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Confirm opens the system overlay permission screen for this package; cancel closes the page
     * without the floating window.
     */
    private void showOpenOverlayPermissionTipDialog() {
        OpenOverlayPermissionTipDialog dialog = new OpenOverlayPermissionTipDialog(this);
        dialog.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, FloatWindowHelper.REQUEST_OVERLAY_CODE);
            }
        });
        dialog.show();
        dialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.i("LiveRoomActivity", "onRestoreInstanceState");
    }

    private int getCurrentOrientation() {
        Configuration mConfiguration = getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        return ori;
    }

    private boolean isFullScreen() {
        return getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Starts the floating window only when overlay permission is held and at least one video view
     * exists. It binds FloatingWindowService with the pc flag, and BIND_AUTO_CREATE creates the
     * service if needed.
     */
    private void startFloatWindowService() {
        boolean hasPermission = FloatWindowHelper.requestOverlayPermission(LiveRoomActivity.this);
        if (hasPermission == false) {
            return;
        }
        if (mVideoViewManager == null) {
            return;
        }
        if (mVideoViewManager.getAllVideoViews() == null
                || mVideoViewManager.getAllVideoViews().size() <= 0) {
            return;
        }
        Intent intent = new Intent(this, FloatingWindowService.class);
        if (serviceConnection == null) {
            initServiceConnection();
        }
        intent.putExtra("isPc", isPcClientLive);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * On connect it passes all current video views to the service. When the service is destroyed
     * or disconnects, the views are put back into the page. When the service asks to unbind,
     * remote audio is muted first.
     */
    private void initServiceConnection() {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service instanceof FloatingWindowService.MyBinder) {
                    FloatingWindowService.MyBinder binder = (FloatingWindowService.MyBinder) service;
                    if (mVideoViewManager != null) {
                        binder.addVideoView(mVideoViewManager.getAllVideoViews());
                    }
                    binder.setOnEventListener(new FloatingWindowService.OnEventListener() {
                        @Override
                        public void onServiceDestroy() {
                            if (mVideoViewManager != null) {
                                mVideoViewManager.update(mVideoViewManager.getAllVideoViews(),
                                        isPcClientLive, false);
                            }
                        }

                        @Override
                        public void onUnbindService() {
                            muteAll(true);
                            unbindService();
                        }
                    });
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                if (mVideoViewManager != null) {
                    mVideoViewManager.update(mVideoViewManager.getAllVideoViews(),
                            isPcClientLive, false);
                }
            }
        };
    }

    /**
     * Does nothing until an RTC room with a local user exists; otherwise it mutes or unmutes all
     * remote audio together.
     */
    private void muteAll(boolean isMute) {
        if (LiveEventHelper.getInstance().getRtcRoom() == null
                || LiveEventHelper.getInstance().getRtcRoom().getLocalUser() == null) {
            return;
        }
        LiveEventHelper.getInstance().getRtcRoom().muteAllRemoteAudio(isMute);
    }

    /**
     * A contact chosen for sharing is handled by ShareHelper with the stored image file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SHARE_CHAT_REQUEST_CODE) {
            if (targetShareImgFile == null) {
                ToastUtil.getInstance().showShort("分享失败");
                return;
            }
            ShareHelper.parseShareContactData(targetShareImgFile, data);
        }
    }

    /**
     * Unbinds only while the service is running, checked by its fully qualified class name, so
     * that string must match if the service moves. Failures from unbinding are caught and logged.
     */
    private void unbindService() {
        if (serviceConnection != null) {
            try {
                boolean isWork = AppUtils.isServiceWork(this, "com.galvinex.student.ui.live.floatPop.FloatingWindowService");
                if (isWork) {
                    unbindService(serviceConnection);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Marks the page not resumed and sends the background message; after 1000 ms the handler
     * decides whether to start the floating window.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isOnResume = false;
        sendShowFloatWindowAction(SEND_APP_BACKGROUND_MSG);

    }

    /**
     * Each call queues a new delayed message; nothing removes earlier ones, and the handler's
     * isOnResume check decides what each does.
     */
    private void sendShowFloatWindowAction(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        mHandler.sendMessageDelayed(msg, SEND_SHOW_FLOAT_WINDOW_TIME);
    }


    /**
     * Returns true, with one toast, when chat is blocked. Checks run in order, so a live that has
     * ended and a blacklisted user shows only the ended toast.
     */
    public boolean checkChatMode() {//true:禁止
        if (liveIsFinish) {
            ToastUtil.getInstance().show(this, "直播已结束");
            return true;
        }
        if (isEnableAll) {
            ToastUtil.getInstance().show(this, "您已被管理员禁言");
            return true;
        }
        if (isEnableChat) {
            ToastUtil.getInstance().show(this, "禁止聊天模式");
            return true;
        }
        return false;
    }

    /**
     * Returns true, with one toast, when joining the mic is blocked; pause is checked first, then
     * ended live, blacklist and mic-disabled mode.
     */
    public boolean checkMicMode() {
        if (liveIsPause) {
            ToastUtil.getInstance().show(this, "老师暂停中，暂时无法接受邀请");
            return true;
        }
        if (liveIsFinish) {
            ToastUtil.getInstance().show(this, "直播已结束");
            return true;
        }
        if (isEnableAll) {
            ToastUtil.getInstance().show(this, "您已被管理员禁言");
            return true;
        }
        if (isEnableMic) {
            ToastUtil.getInstance().show(this, getString(R.string.enable_mic_mode_tip));
            return true;
        }
        return false;
    }

    /**
     * Shows a join banner only when not in landscape and no banner is already showing.
     */
    @Override
    public void receiveJoinMessage(RCChatJoinRoomMessage message) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (message == null) {
            return;
        }
        if (isCanShowBarrage()) {
            String joinMessageName = LiveMemberHelper.getMessageName(message);
            mTvJoinBarrage.setText(getString(R.string.enter_live_tip_str, joinMessageName));
            showBarrageViewAnim(mFlJoinBarrage);
        }
    }

    /**
     * Only while applying: when the joining user is the speaker, by user id or by the id in its
     * user info, the seat goes back to 1.
     */
    private void resetMicStatus(RCChatJoinRoomMessage message) {
        if (isOnApplyMic() == false) {//仅申请状态时重置
            return;
        }
        String userId = message.getUserId();
        if (TextUtils.isEmpty(userId) && message.getUserInfo() != null) {
            userId = message.getUserInfo().getUserId();
        }
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (mRoomInfoBean == null) {
            return;
        }
        if (TextUtils.equals(userId, mRoomInfoBean.speakerId)) {//如果是老师重新加入房间，需要重置麦位状态
            if (isOnApplyMic()) {
                updateMicIcon(1);
            }
        }
    }

    /**
     * One banner at a time: if either banner is visible the new one is dropped. Otherwise it
     * animates in and a hide is scheduled.
     */
    private void showBarrageViewAnim(View hasAddView) {
        if (mFlJoinBarrage.getVisibility() == View.VISIBLE
                || mFlSnapUpBarrage.getVisibility() == View.VISIBLE) {//信息弹框中
            return;
        }
        LiveRoomAnimatorHelper.getInstance().startBarrageViewAnimation(this, hasAddView);
        hideBarrageView();
    }

    /**
     * After 2 seconds both banners are hidden, whichever one was shown.
     */
    private void hideBarrageView() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mFlJoinBarrage != null) {
                    mFlJoinBarrage.setVisibility(View.GONE);
                }
                if (mFlSnapUpBarrage != null) {
                    mFlSnapUpBarrage.setVisibility(View.GONE);
                }
            }
        }, 2 * 1000);
    }

    /**
     * Same rules as join banners, but it fills the snap-up banner.
     */
    @Override
    public void receiveSnapUpMessage(RCOnSnappingUpMessage message) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (message == null) {
            return;
        }
        if (isCanShowBarrage()) {
            String joinMessageName = LiveMemberHelper.getMessageName(message);
            mTvSnapUpBarrage.setText(getString(R.string.live_snap_up_tip_str, joinMessageName));
            showBarrageViewAnim(mFlSnapUpBarrage);
        }
    }

    /**
     * Banners are off in landscape and while another banner is visible.
     */
    private boolean isCanShowBarrage() {
        if (isFullScreen()) {
            return false;
        }
        //信息弹框中
        boolean isShowing = mFlJoinBarrage.getVisibility() == View.VISIBLE
                || mFlSnapUpBarrage.getVisibility() == View.VISIBLE;
        if (isShowing) {
            return false;
        }
        return true;
    }

    /**
     * Closes the share dialog and keeps the image. It opens a share board with three platforms
     * plus a custom "chat" button; that button arrives with a null SHARE_MEDIA and, when its
     * keyword is "chat", opens the contact picker for a result.
     */
    private void shareLive(File shareImgFile) {
        if (mLiveRoomShareDialog != null) {
            if (mLiveRoomShareDialog.isShowing()) {
                mLiveRoomShareDialog.dismiss();
            }
        }
        targetShareImgFile = shareImgFile;
        ShareAction action = new ShareAction(LiveRoomActivity.this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (share_media == null) {
                            if (TextUtils.equals(snsPlatform.mKeyword, "chat")) {//群聊点击
                                ARouter.getInstance().build("/rong/imkit/activity/SelectContactActivity")
                                        .navigation(LiveRoomActivity.this, SHARE_CHAT_REQUEST_CODE);
                            }
                            return;
                        }
                        // The target app must be installed; otherwise a toast is shown and nothing
                        // is shared.
                        boolean install = UMShareAPI.get(getApplicationContext()).isInstall(LiveRoomActivity.this, share_media);
                        if (install == false) {
                            ToastUtil.getInstance().show(getApplicationContext(), "应用未安装,分享失败");
                            return;
                        }
                        // The image is its own thumbnail with scale compression, and this activity
                        // gets the share callbacks.
                        UMImage thumb = new UMImage(LiveRoomActivity.this, shareImgFile);
                        thumb.setThumb(thumb);
                        thumb.compressStyle = UMImage.CompressStyle.SCALE;
                        new ShareAction(LiveRoomActivity.this).withMedia(thumb)
                                .setPlatform(share_media).setCallback(LiveRoomActivity.this).share();
                    }
                });
        action.addButton("群聊", "chat", "icon_share_chat_group", "icon_share_chat_group");
        action.open();
    }

    /**
     * Notifies leaving before super.onDestroy, then removes listeners, cancels animators, releases
     * the helpers and the audio router, clears pending handler messages, unbinds the floating
     * window and releases the video manager.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.notifyLeaveRoomAction();
        }
        super.onDestroy();
        if (connectStatusListener != null) {
            IMCenter.getInstance().removeConnectionStatusListener(connectStatusListener);
        }
        if (hideHeaderInfoAnim != null) {
            hideHeaderInfoAnim.cancel();
            hideHeaderInfoAnim = null;
        }
        if (showHeaderInfoAnim != null) {
            showHeaderInfoAnim.cancel();
            showHeaderInfoAnim = null;
        }
        SoftKeyboardUtil.unregisterSoftInputChangedListener(getWindow());
        LiveRoomAnimatorHelper.getInstance().releaseAnimator();
        LiveRoomAddLikeHelper.getInstance().release();
        LiveEventHelper.getInstance().unRegister();
        RCRTCAudioRouteManager.getInstance().unInit();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        unbindService();
        if (mVideoViewManager != null) {
            mVideoViewManager.onRelease();
        }
    }

    /**
     * A height of 0 means the keyboard closed, and an input dialog still showing is dismissed with
     * it.
     */
    @Override
    public void onSoftInputChanged(int height) {
        Log.i("pq", "height" + height);
        if (height == 0) {//键盘隐藏
            Log.i("pq", "SoftInput hide");
            if (mInputBarDialog != null) {
                if (mInputBarDialog.isShowing()) {
                    mInputBarDialog.dismiss();
                }
            }
        } else {//键盘显示
            Log.i("pq", "SoftInput show");
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    /**
     * The favourite target is matched by enum name; the listed platforms get no success toast.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        if (share_media.name().equals("WEIXIN_FAVORITE")) {
            ToastUtil.getInstance().showShort("收藏成功啦");
        } else {
            if (share_media != SHARE_MEDIA.MORE && share_media != SHARE_MEDIA.SMS
                    && share_media != SHARE_MEDIA.EMAIL && share_media != SHARE_MEDIA.FLICKR
                    && share_media != SHARE_MEDIA.FOURSQUARE && share_media != SHARE_MEDIA.TUMBLR
                    && share_media != SHARE_MEDIA.POCKET && share_media != SHARE_MEDIA.PINTEREST
                    && share_media != SHARE_MEDIA.INSTAGRAM && share_media != SHARE_MEDIA.GOOGLEPLUS
                    && share_media != SHARE_MEDIA.YNOTE && share_media != SHARE_MEDIA.EVERNOTE) {
                ToastUtil.getInstance().showShort("分享成功啦");
            }
        }
    }

    /**
     * Same exclusion list as onResult: those platforms get no failure toast.
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        if (share_media != SHARE_MEDIA.MORE && share_media != SHARE_MEDIA.SMS
                && share_media != SHARE_MEDIA.EMAIL && share_media != SHARE_MEDIA.FLICKR
                && share_media != SHARE_MEDIA.FOURSQUARE && share_media != SHARE_MEDIA.TUMBLR
                && share_media != SHARE_MEDIA.POCKET && share_media != SHARE_MEDIA.PINTEREST
                && share_media != SHARE_MEDIA.INSTAGRAM && share_media != SHARE_MEDIA.GOOGLEPLUS
                && share_media != SHARE_MEDIA.YNOTE && share_media != SHARE_MEDIA.EVERNOTE) {
            ToastUtil.getInstance().showShort("分享失败啦");
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtil.getInstance().showShort("分享取消了");
    }

    @Override
    public void addMessageList(List<MessageContent> list, boolean isNeedShow) {

    }

    /**
     * The share button shows only for rooms whose type is "TEMP"; this runs after mRoomInfoBean is
     * assigned.
     */
    private boolean isShowShare() {
        if (TextUtils.equals(mRoomInfoBean.roomType, "TEMP")) {
            return true;
        }
        return false;
    }
}
