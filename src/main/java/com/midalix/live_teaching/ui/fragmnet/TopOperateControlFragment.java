/*
 * Builds the live classroom's left column of device toggles (camera switch, mic, camera,
 * speaker/earpiece, GONG_GE) and right column of class actions (message, member list, line
 * refresh, complaint, hang up). It shares a ClassViewModel with its host activity and reacts to
 * its LiveData: room id, user info (role and permissions decide which buttons show and their
 * checked state) and unread count. It also routes audio between speaker, wired and Bluetooth
 * headsets, and hands message, member, complaint, GONG_GE and refresh results to a
 * TopOperateControlListener set by the host. A rolling window of video-send packet loss drives the
 * signal icon and a repeating poor-connection toast. onDestroy releases the headset receiver,
 * audio manager and toast timer.
 */
package com.midalix.live_teaching.ui.fragmnet;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.report.StatusBean;
import cn.rongcloud.rtc.api.report.StatusReport;
import cn.rongcloud.rtc.api.stream.RCRTCAudioStreamConfig;
import cn.rongcloud.rtc.base.RCRTCParamsType;

import com.galvinex.base.ui.fragment.BaseFragment;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.usercenter.helper.UserHelper;
import com.midalix.live_teaching.R;
import com.midalix.live_teaching.audioManager.AppRTCAudioManager;
import com.midalix.live_teaching.audioManager.BluetoothUtil;
import com.midalix.live_teaching.common.ResultCallback;
import com.midalix.live_teaching.databinding.FragmentTopOperateControlBinding;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.model.LoginResult;
import com.midalix.live_teaching.model.RequestState;
import com.midalix.live_teaching.model.Role;
import com.midalix.live_teaching.model.UserInfo;
import com.midalix.live_teaching.permission.ClassPermission;
import com.midalix.live_teaching.repository.UserRepository;
import com.midalix.live_teaching.rtc.RtcManager;
import com.midalix.live_teaching.utils.HeadsetPlugReceiver;
import com.midalix.live_teaching.viewmodel.ClassViewModel;
import com.midalix.live_teaching.widget.OnOperateItemListener;
import com.midalix.live_teaching.widget.OperateButtonGroupView;
import com.midalix.live_teaching.widget.OperateItem;
import com.midalix.live_teaching.widget.dialog.LiveCommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 顶部和侧边按钮控制页面
 */
public class TopOperateControlFragment extends BaseFragment<FragmentTopOperateControlBinding>
        implements HeadsetPlugReceiver.OnHeadsetPlugListener {
    /**
     * Created by initAudioManager and closed and nulled in onDestroy; onToggleSpeaker forwards
     * speaker changes to it and swallows any exception it throws.
     */
    private AppRTCAudioManager audioManager;

    /**
     * 左侧操作项
     */
    public enum LeftOperate {
        /**
         * Each value is both the OperateItem id and the index into leftbBtnBgResIds, so the
         * constants must stay in the same order as that array.
         */
        CAMERA_CHANGE(0),//摄像头切换
        MIC(1),//麦克风
        CAMERA(2),//摄像头
        BANED_SOUND(3),//听筒扬声器切换
        GONG_GE(4);

        private int value;

        LeftOperate(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear search over values(); an id with no match, e.g. 7, yields BANED_SOUND instead of
         * null, so the switch statements that use it never see null.
         */
        public static LeftOperate getType(int value) {
            LeftOperate[] types = values();
            for (LeftOperate type : types) {
                if (value == type.getValue()) {
                    return type;
                }
            }
            return BANED_SOUND;
        }
    }

    /**
     * 右侧操作项
     */
    public enum RightOperate {
        /**
         * As on the left, each value is the item id and the index into rightBtnBgResIds, so the
         * order of constants must match that array.
         */
        MESSAGE(0),//消息
        MEMBER(1),//成员列表
        REFRESH(2),//刷新
        COMPLAINT(3),//投诉
        HANGUP(4);//挂断

        private int value;

        RightOperate(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * An id with no match, e.g. 9, falls back to HANGUP, so the right-hand handler would open
         * the exit dialog for it.
         */
        public static RightOperate getType(int value) {
            RightOperate[] types = values();
            for (RightOperate type : types) {
                if (value == type.getValue()) {
                    return type;
                }
            }
            return HANGUP;
        }
    }

    /**
     * Set through setTopOperateControlCheckListener. The MESSAGE and MEMBER branches and the
     * refresh success path call it without a null check, so the host must set it before those
     * buttons can be tapped.
     */
    private TopOperateControlListener listener;

    /**
     * Callbacks the host activity implements for actions this fragment cannot finish itself, such
     * as rebuilding the room after a line refresh.
     */
    public interface TopOperateControlListener {
        void onRefresh(Intent intent);

        void onMessageOrMember(RightOperate operatekey);

        void complaint();

        void GongGe();
    }

    /**
     * Copied from the view binding in initView; any method that touches these needs initView to
     * have run.
     */
    TextView tvTime;
    OperateButtonGroupView leftOperateView;
    OperateButtonGroupView rightOperateView;
    ImageView ivNetworkSignalStrength;
    TextView tvSpeechHint;
    AlphaAnimation alphaAnimation = null;

    private ClassViewModel classViewModel;
    /**
     * Latest room id from the view model; it stays null until that observer fires, and it is the
     * room passed to device sync and leave calls.
     */
    private String roomId;
    /**
     * Only non-null user info is stored here, so a null emission keeps the previous user.
     */
    private UserInfo userInfoValue;
    private boolean isFinish = true;
    /**
     * Mirrors the last value given to onToggleSpeaker; true means speaker output is muted, i.e.
     * audio goes to the earpiece or a headset.
     */
    private boolean muteSpeaker = false;
    /**
     * Cleared when the refresh dialog opens and set again on cancel, or 2 s after the refresh flow
     * ends, so only one line switch runs at a time.
     */
    private boolean allowRefresh = true;
    private boolean isPlayMetronme = false;
    /**
     * Once true, showHasMessageButton stops switching the message button to its red unread
     * background.
     */
    private boolean isHasMesageButton = false;

    // 右侧按钮按钮背景资源
    private int[] rightBtnBgResIds = new int[]{
            R.drawable.fragment_top_operate_message_change_selector,
            R.drawable.fragment_top_operate_member_change_selector,
            R.drawable.fragment_top_operate_refresh_selector,
            R.drawable.ic_live_complaint,
            R.drawable.fragment_top_operate_hangup_selector};

    // 左侧按钮按钮背景资源
    private int[] leftbBtnBgResIds = new int[]{
            R.drawable.fragment_top_operate_camera_change_selector,
            R.drawable.fragment_top_operate_mic_selector,
            R.drawable.fragment_top_operate_camera_selector,
            R.drawable.fragment_top_operate_sound_selector,
            R.drawable.fragment_top_operate_gongge,
    };

    /**
     * Only connection stats add behaviour: each report feeds the packet-loss window. The audio
     * level callbacks just forward to the default implementation.
     */
    private IRCRTCStatusReportListener statusReportListener = new IRCRTCStatusReportListener() {
        @Override
        public void onAudioReceivedLevel(HashMap<String, String> hashMap) {
            super.onAudioReceivedLevel(hashMap);
        }

        @Override
        public void onAudioInputLevel(String audioInputLevel) {
            super.onAudioInputLevel(audioInputLevel);
        }

        @Override
        public void onConnectionStats(StatusReport statusReport) {
            super.onConnectionStats(statusReport);
            unstableNetworkToast(statusReport);
        }
    };

    /**
     * 音频变化和网络变化
     */
    private int lossRateSum = 0;
    /**
     * Sliding window of at most 10 recent per-stream video loss rates; lossRateSum is always the
     * total of its entries.
     */
    private List<Integer> statusReportList = new ArrayList<>();
    /**
     * Non-null while a repeating poor-connection toast is scheduled.
     */
    private Timer networkObserverTimer = null;
    /**
     * Milliseconds between poor-connection toasts.
     */
    private int timerPeriod = 5000;
    private boolean playSound = true;

    @Override
    protected FragmentTopOperateControlBinding getLayoutView() {
        return FragmentTopOperateControlBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        // The fields give the rest of the class direct access to the views without going through
        // mViewBinding.
        ivNetworkSignalStrength = mViewBinding.ivNetworkSignalStrength;
        tvTime = mViewBinding.tvTime;
        tvSpeechHint = mViewBinding.tvSpeechHint;
        leftOperateView = mViewBinding.leftOperateView;
        rightOperateView = mViewBinding.rightOperateView;

        // Both button groups must exist before setViewStatus or the headset callbacks call getView
        // or setItemVisibility on them.
        initRightOperateItem();
        initLeftOperateItem();
    }

    @Override
    protected void initData() {
        //共享ViewModel
        classViewModel = ViewModelProviders.of(getActivity()).get(ClassViewModel.class);
        // Connection reports from this listener drive unstableNetworkToast.
        classViewModel.registerStatusReportListener(statusReportListener);
        // Speaker output is on by default unless a headset was already detected. A headset
        // detected later in initLeftOperateItem changes the routing.
        classViewModel.setEnableSpeakerphone(!muteSpeaker);

        // Keeps roomId current for the dialogs and leave calls that run later.
        classViewModel.getRoomId().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                roomId = s;
            }
        });

        // Each non-null user update reapplies role visibility and the mic and camera states
        // through setViewStatus.
        classViewModel.getUserInfo().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                if (userInfo != null) {
                    userInfoValue = userInfo;
                    setViewStatus(userInfo);
                }
            }
        });

        // Any count above zero turns the message button red; a count of zero leaves it as it is.
        classViewModel.getUnReadMessage().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer > 0) {
                    showHasMessageButton();
                }
            }
        });
    }

    /**
     * The background is swapped to the red variant only while isHasMesageButton is false; this
     * method never restores the normal background.
     */
    private void showHasMessageButton() {
        Button btnRight = (Button) rightOperateView.getView(RightOperate.MESSAGE.getValue());
        if (isHasMesageButton) {
            return;
        } else {
            btnRight.setBackgroundResource(R.drawable.ic_top_operate_message_red);
        }
    }

    /**
     * Lets the host reset the flag, e.g. to false, so that later unread messages can show the red
     * button again.
     */
    public void setIsHasMesageButton(boolean isHasMesageButton) {
        this.isHasMesageButton = isHasMesageButton;
    }

    /**
     * Creates five 34 dp square items with an 11 dp left margin, one per LeftOperate, hides the
     * speaker and GONG_GE items until setViewStatus finds a lecturer, then sets up audio routing
     * and headset detection.
     */
    private void initLeftOperateItem() {
        List<OperateItem> leftMenuItems = new ArrayList<>();
        int res = SizeUtils.dp2px(34);
        int left = SizeUtils.dp2px(11);
        LeftOperate[] leftOperate = LeftOperate.values();
        for (LeftOperate operate : leftOperate) {
            OperateItem item = new OperateItem();
            item.id = operate.getValue();
            item.bgResId = leftbBtnBgResIds[operate.getValue()];
            item.width = res;
            item.height = res;
            item.left = left;
            // Both branches assign CHECKBOX, so every left item is a checkbox whatever its type.
            if (operate == LeftOperate.MIC
                    || operate == LeftOperate.CAMERA
                    || operate == LeftOperate.BANED_SOUND) {
                item.type = OperateItem.Type.CHECKBOX;
            } else {
                item.type = OperateItem.Type.CHECKBOX;
            }
            leftMenuItems.add(item);
        }
        // Taps are handled in onCheckedChanged below; every case of onItemClicked ends with no
        // action.
        leftOperateView.initView(leftMenuItems, new OnOperateItemListener() {
            @Override
            public void onItemClicked(View v, OperateItem item) {
                LeftOperate type = LeftOperate.getType(item.id);
                switch (type) {
                    case CAMERA_CHANGE:

                        break;
                    case MIC:

                    case CAMERA:


                    case BANED_SOUND:

                    case GONG_GE:

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCheckedChanged(View v, OperateItem item, boolean isChecked) {
                // setChecked called from code (setViewStatus, setbanedSound, the dialog cancel
                // handlers) also fires this callback, but the view is not pressed then, so only
                // real user taps act.
                if (v.isPressed()) {
                    LeftOperate type = LeftOperate.getType(item.id);
                    final CheckBox checkBox = (CheckBox) leftOperateView.getView(type.getValue());
                    switch (type) {
                        // 摄像头切换
                        case CAMERA_CHANGE:
                            classViewModel.switchCamera();
                            break;
                        case MIC:
                            // A checked box means the mic is off. The toggle is undone at once:
                            // switching on (isChecked false) syncs mic on right away, while
                            // switching off (isChecked true) first asks for confirmation in
                            // showMicDialog.
                            checkBox.setChecked(!isChecked);
                            if (!isChecked) {
                                deviceSyncMic(roomId, !isChecked);
                            } else {
                                showMicDialog(isChecked, checkBox);
                            }
                            break;
                        // 摄像头
                        case CAMERA:
                            // Same pattern as the mic: checked means camera off, turning on
                            // applies at once and turning off needs confirmation.
                            checkBox.setChecked(!isChecked);
                            if (!isChecked) {
                                deviceSyncCamera(roomId, !isChecked);
                            } else {
                                showCmaeraDialog(isChecked, checkBox);
                            }
                            break;
                        case BANED_SOUND:
                            // Checked means the speakerphone is off, so the view model gets the
                            // negation while onToggleSpeaker gets the checked state itself.
                            classViewModel.setEnableSpeakerphone(!isChecked);
                            onToggleSpeaker(isChecked);
                            break;
                        case GONG_GE:
                            if (listener != null) {
                                listener.GongGe();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        // Only lecturers get these two buttons, and setViewStatus makes them visible again for
        // that role.
        leftOperateView.setItemVisibility(LeftOperate.BANED_SOUND.getValue(), View.GONE);
        leftOperateView.setItemVisibility(LeftOperate.GONG_GE.getValue(), View.GONE);

        // The audio manager must exist before isBluetoothAndWire, because a detected headset goes
        // through onToggleSpeaker into audioManager.
        initAudioManager();

        isBluetoothAndWire();

        // The listener is static on HeadsetPlugReceiver, so onDestroy sets it back to null to stop
        // callbacks reaching this fragment.
        HeadsetPlugReceiver.setOnHeadsetPlugListener(this);

        // The receiver is registered only when Bluetooth is supported, and the same filter also
        // carries the wired headset plug action, so on devices without Bluetooth neither kind of
        // event reaches onNotifyHeadsetState through it.
        if (BluetoothUtil.isSupportBluetooth()) {

            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_HEADSET_PLUG);
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
            headsetPlugReceiver = new HeadsetPlugReceiver();
            getActivity().registerReceiver(headsetPlugReceiver, filter);
        }

    }
    /**
     * Non-null only after registration above; onDestroy unregisters it just in that case.
     */
    private HeadsetPlugReceiver headsetPlugReceiver;

    /**
     * 设备管理，统一麦克风
     */
    private void deviceSyncMic(String roomId, boolean status) {
        // The local mic state is applied first and the same state is then synced to the room, so
        // local capture and the room record agree.
        classViewModel.setLocalMicEnable(status);
        if (classViewModel != null) {
            classViewModel.deviceSyncMic(roomId, status);
        }
    }

    /**
     * Reached only when the user checked the mic box (isChecked true); confirming sends false,
     * i.e. mic off, and cancelling sets the box to false, the mic-on look.
     */
    private void showMicDialog(boolean isChecked, CheckBox checkBox) {
        LiveCommonDialog dialog = new LiveCommonDialog(getContext());
        dialog.show();
        dialog.setTitle("提示");
        dialog.setContent("确定要关闭麦克风吗?");
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceSyncMic(roomId, !isChecked);
                dialog.dismiss();
            }
        });

        dialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(!isChecked);
                dialog.dismiss();
            }
        });
    }

    /**
     * Mirrors deviceSyncMic: local video state first, then the room-wide sync.
     */
    private void deviceSyncCamera(String roomId, boolean status) {
        classViewModel.setLocalVideoEnable(status);
        if (classViewModel != null) {
            classViewModel.deviceSyncCamera(roomId, status);
        }
    }

    /**
     * Same flow as showMicDialog for the camera: confirm turns video off, cancel leaves the box
     * unchecked.
     */
    private void showCmaeraDialog(boolean isChecked, CheckBox checkBox) {
        LiveCommonDialog dialog = new LiveCommonDialog(getContext());
        dialog.show();
        dialog.setTitle("提示");
        dialog.setContent("确定要关闭摄像头吗?");
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceSyncCamera(roomId, !isChecked);
                dialog.dismiss();
            }
        });
        dialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(!isChecked);
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds five 34 dp wide checkbox items, one per RightOperate; only the hang-up item, found by
     * its background, is made three times as tall.
     */
    private void initRightOperateItem() {
        final List<OperateItem> rightMenuItems = new ArrayList<>();

        int res = SizeUtils.dp2px(34);
        int left = SizeUtils.dp2px(11);
        RightOperate[] rightOperate = RightOperate.values();
        for (RightOperate operate : rightOperate) {
            OperateItem item = new OperateItem();
            item.id = operate.getValue();
            item.bgResId = rightBtnBgResIds[operate.getValue()];
            item.width = res;
            // For example, with 34 dp the hang-up item is 34 dp wide and 102 dp tall.
            if (item.bgResId == R.drawable.fragment_top_operate_hangup_selector) {
                item.height = res * 3;
            } else {
                item.height = res;
            }
            item.left = left;
            item.type = OperateItem.Type.CHECKBOX;
            rightMenuItems.add(item);
        }

        // Unlike the left column there is no isPressed filter here, so every checked-state change
        // of a right item triggers its action.
        rightOperateView.initView(rightMenuItems, new OnOperateItemListener() {
            @Override
            public void onItemClicked(View v, OperateItem item) {

            }

            @Override
            public void onCheckedChanged(View v, OperateItem item, boolean isChecked) {
                RightOperate type = RightOperate.getType(item.id);
                switch (type) {
                    case MESSAGE:
                        // Opening messages marks them seen: the flag blocks the red unread
                        // background and the pressed background is set directly.
                        isHasMesageButton = true;
                        listener.onMessageOrMember(type);
                        Button btnRight = (Button) rightOperateView.getView(type.value);
                        btnRight.setBackgroundResource(R.drawable.ic_top_operate_message_pressed);
                        break;
                    case MEMBER:
                        listener.onMessageOrMember(type);
                        break;
                    case REFRESH:
                        // The first tap clears the flag and asks for confirmation; further taps
                        // while a switch is pending only show the "switching line" toast.
                        if (allowRefresh) {
                            allowRefresh = false;
                            showRefreshDialog();
                        } else {
                            ToastUtil.getInstance().showShort("线路切换中，请稍后");
                        }
                        break;
                    case COMPLAINT:
                        if (listener != null) {
                            listener.complaint();
                        }
                        break;
                    case HANGUP:
                        showExitDialog();
                        break;
                    default:
                        break;
                }
            }
        });

        // Both start hidden; setViewStatus shows the member button for lecturers, and the
        // complaint button is not shown again anywhere in this class.
        rightOperateView.setItemVisibility(RightOperate.MEMBER.getValue(), View.GONE);
        rightOperateView.setItemVisibility(RightOperate.COMPLAINT.getValue(), View.GONE);
    }

    /**
     * The manager is created with a callback for audio device changes and must be initialised
     * before onToggleSpeaker forwards speaker changes to it.
     */
    private void initAudioManager() {
        audioManager = AppRTCAudioManager.create(this.getActivity(),
                // This method will be called each time the audio state (number and
                // type of devices) has been changed.
                new Runnable() {
                    @Override
                    public void run() {
                        onAudioManagerChangedState();
                    }
                });
        audioManager.init();
    }

    /**
     * Reports an already connected headset at start-up with the same state codes as
     * onNotifyHeadsetState: 0 for Bluetooth A2DP, 1 for wired. Bluetooth is checked first, so it
     * wins when both are present; with neither, nothing is changed.
     */
    private void isBluetoothAndWire() {
        int state = -1;
        if (BluetoothUtil.hasBluetoothA2dpConnected()) {
            state = 0;
        } else if (BluetoothUtil.isWiredHeadsetOn(getContext())) {
            state = 1;
        }
        if (state != -1) {
            onNotifyHeadsetState(true, state);
        }
    }

    /**
     * status true means a headset was connected, state 0 Bluetooth and 1 wired. Connecting checks
     * the speaker box, mutes the speaker in the audio manager and view model, and disables the box
     * so the user cannot route to the speaker. Disconnecting reverses this and re-enables the box.
     * Any exception, e.g. from a detached fragment, is logged and ignored.
     */
    @Override
    public void onNotifyHeadsetState(boolean status, int state) {
        try {
            if (status) { //插入耳机
                if (state == 0) { //蓝牙监听
                    AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
                    int myAudioMode = audioManager.getMode();
                    // Communication mode is set before Bluetooth SCO is started, and the speaker
                    // is turned off so call audio goes to the headset.
                    if (myAudioMode != AudioManager.MODE_IN_COMMUNICATION) {
                        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    }
                    audioManager.startBluetoothSco();
                    audioManager.setBluetoothScoOn(true);
                    audioManager.setSpeakerphoneOn(false);
                }
                setbanedSound(true);
                onToggleSpeaker(true);
                if (classViewModel != null) {
                    classViewModel.setEnableSpeakerphone(false);
                }
                CheckBox voiceBtn = (CheckBox) leftOperateView.getView(LeftOperate.BANED_SOUND.getValue());
                voiceBtn.setEnabled(false);
                voiceBtn.setClickable(false);
            } else {
                //有线耳机拔出后，蓝牙仍连接着手机
                if (state == 1 && BluetoothUtil.hasBluetoothA2dpConnected()) {
                    return;
                }
                AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
                int myAudioMode = audioManager.getMode();
                if (myAudioMode != AudioManager.MODE_IN_COMMUNICATION) {
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                }
                // Only a Bluetooth disconnect stops SCO and turns the speaker back on here; the
                // wired path relies on the calls below.
                if (state == 0) { //蓝牙监听
                    audioManager.stopBluetoothSco();
                    audioManager.setBluetoothScoOn(false);
                    audioManager.setSpeakerphoneOn(true);
                }
                setbanedSound(false);
                onToggleSpeaker(false);
                if (classViewModel != null) {
                    classViewModel.setEnableSpeakerphone(true);
                }
                CheckBox voiceBtn = (CheckBox) leftOperateView.getView(LeftOperate.BANED_SOUND.getValue());
                voiceBtn.setEnabled(true);
                voiceBtn.setClickable(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Changes the box from code, so the isPressed filter in the left handler ignores it and no
     * second routing change is made.
     */
    public void setbanedSound(boolean b) {
        CheckBox voiceBtn = (CheckBox) leftOperateView.getView(LeftOperate.BANED_SOUND.getValue());
        voiceBtn.setChecked(b);
    }

    private void onAudioManagerChangedState() {
        // TODO: disable video if
        // AppRTCAudioManager.AudioDevice.EARPIECE
        // is active.
    }

    /**
     * Records the muted state before forwarding, so muteSpeaker changes even if the audio manager
     * throws; the argument is returned unchanged.
     */
    public boolean onToggleSpeaker(boolean isChecked) {
        try {
            muteSpeaker = isChecked;
            audioManager.onToggleSpeaker(isChecked);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isChecked;
    }

    /**
     * Confirming starts a line switch through leaveRoom(roomId, true); cancelling sets
     * allowRefresh again at once.
     */
    private void showRefreshDialog() {
        final LiveCommonDialog dialog = new LiveCommonDialog(getContext());
        dialog.show();
        dialog.setTitle("提示");
        dialog.setContent("确认切换线路吗?");
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaveRoom(roomId, true);
                dialog.dismiss();
            }
        });

        dialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allowRefresh = true;
                dialog.dismiss();
            }
        });
    }

    /**
     * Confirming leaves the class through leaveRoom(roomId), which finishes the activity;
     * cancelling only closes the dialog.
     */
    private void showExitDialog() {
        LiveCommonDialog dialog = new LiveCommonDialog(getContext());
        dialog.show();
        dialog.setTitle("提示");
        dialog.setContent("是否退出课堂?");
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaveRoom(roomId);
                dialog.dismiss();
            }
        });

        dialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Line switch: clears the video views, leaves the class and quits the RTC room, then logs in
     * again to get a fresh login result for the host. allowRefresh is set again 2 s after the flow
     * ends either way.
     */
    public void leaveRoom(final String roomId, final boolean isRefresh) {
        ToastUtil.getInstance().showShort("线路切换中，请稍后");
        VideoViewManager.getInstance().clear();
        if (classViewModel != null) {
            // userInfoValue is only set after the user info observer fires, so before that point
            // only the RTC room is quit.
            if (userInfoValue != null) {
                classViewModel.leaveRoom(roomId, userInfoValue.getUserId());
            }
            classViewModel.quitRtcRoom(roomId).observe(this, new Observer<RequestState>() {
                @Override
                public void onChanged(RequestState requestState) {
                    // With isRefresh, a LOADING state is skipped and the first finished state,
                    // success or not, schedules the re-login after 1000 ms. Without isRefresh
                    // every state, LOADING included, just re-enables refresh.
                    if (isRefresh && requestState.getState() != RequestState.State.LOADING) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Logs in to the same class id with the stored user name; the
                                // false flag is passed through to login as is.
                                new UserRepository(getContext())
                                        .login(classViewModel.getClassId(), false, UserHelper.getUserName(), new ResultCallback<LoginResult>() {
                                            @Override
                                            public void onSuccess(LoginResult data) {
                                                Intent i = new Intent();
                                                // The host gets the new login result plus a flag
                                                // that keeps the camera closed when the room is
                                                // rebuilt.
                                                i.putExtra("extra_login_result", data);
                                                i.putExtra("extra_open_camera", false);
                                                listener.onRefresh(i);
                                                allowRefresh();
                                            }

                                            @Override
                                            public void onFail(int errorCode, String message) {
                                                // On failure the host is not called; only the
                                                // refresh button is unlocked again.
                                                allowRefresh();
                                            }
                                        });
                            }
                        }, 1000);
                    } else if (!isRefresh) {
                        allowRefresh();
                    }
                }
            });
        }
    }

    /**
     * The 2000 ms delay keeps the refresh button locked briefly after a switch ends, so rapid taps
     * cannot start another one at once.
     */
    private void allowRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                allowRefresh = true;
            }
        }, 2000);
    }

    /**
     * Exit path: the same cleanup as a line switch, but the first state the quit LiveData emits,
     * LOADING included, finishes the host activity.
     */
    public void leaveRoom(final String roomId) {
        VideoViewManager.getInstance().clear();
        if (classViewModel != null) {
            if (userInfoValue != null) {
                classViewModel.leaveRoom(roomId, userInfoValue.getUserId());
            }
            classViewModel.quitRtcRoom(roomId).observe(this, new Observer<RequestState>() {
                @Override
                public void onChanged(RequestState requestState) {
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * Teardown in reverse of setup: static listener cleared, receiver unregistered from the
     * activity that registered it, audio manager closed and the toast timer cancelled so its
     * thread stops.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        HeadsetPlugReceiver.setOnHeadsetPlugListener(null);

        if (headsetPlugReceiver != null) {
            getActivity().unregisterReceiver(headsetPlugReceiver);
            headsetPlugReceiver = null;
        }

        if (audioManager != null) {
            audioManager.close();
            audioManager = null;
        }

        if (networkObserverTimer != null) {
            networkObserverTimer.cancel();
            networkObserverTimer = null;
        }
    }

    /**
     * Lecturers get the member, speaker and GONG_GE buttons; they are not hidden again if the role
     * changes. Checked boxes mean device off, so a box whose checked state equals the device flag
     * is out of sync. For example, isCamera true with the camera box checked: the box is unchecked
     * and local video is enabled.
     */
    private void setViewStatus(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }

        // 老师会显示成员列表的按钮
        if (userInfo.getRole() == Role.LECTURER) {
            rightOperateView.setItemVisibility(RightOperate.MEMBER.getValue(), View.VISIBLE);
            leftOperateView.setItemVisibility(LeftOperate.BANED_SOUND.getValue(), View.VISIBLE);
            leftOperateView.setItemVisibility(LeftOperate.GONG_GE.getValue(), View.VISIBLE);
        }

        //是否有视频权限
        boolean videoPermission = userInfo.getRole().hasPermission(ClassPermission.VIDEO_CHAT);
        boolean audioPermission = userInfo.getRole().hasPermission(ClassPermission.AUDIO_CHAT);

        //设置老师，学生，旁听视频是否开启
        if (videoPermission) {
            leftOperateView.setItemEnabled(LeftOperate.CAMERA.getValue(), true);
            CheckBox checkBox = (CheckBox) leftOperateView.getView(LeftOperate.CAMERA.getValue());
            if (checkBox.isChecked() == userInfo.isCamera()) {
                checkBox.setChecked(!userInfo.isCamera());
                classViewModel.setLocalVideoEnable(userInfo.isCamera());
            }
            leftOperateView.getView(LeftOperate.CAMERA.getValue()).setEnabled(true);
        } else {
            // Without the permission the item is only disabled; its checked state is left as it
            // was.
            leftOperateView.setItemEnabled(LeftOperate.CAMERA.getValue(), false);
        }

        if (audioPermission) {
            leftOperateView.setItemEnabled(LeftOperate.MIC.getValue(), true);
            CheckBox checkBox = (CheckBox) leftOperateView.getView(LeftOperate.MIC.getValue());
            // Same sync rule as the camera: e.g. isMicrophone false with the box unchecked means
            // the box is checked and the local mic disabled.
            if (checkBox.isChecked() == userInfo.isMicrophone()) {
                checkBox.setChecked(!userInfo.isMicrophone());
                classViewModel.setLocalMicEnable(userInfo.isMicrophone());
            }
        } else {
            leftOperateView.setItemEnabled(LeftOperate.MIC.getValue(), false);
        }
    }

    /**
     * 说明：音乐模式
     *
     * @param isChecked 是否开启
     * @param deviceSync 是否需要设备管理
     */
    private void setAudioScenrio(boolean isChecked, boolean deviceSync) {
        RCRTCEngine.getInstance().getDefaultAudioStream().changeAudioScenario(
                isChecked ? RCRTCParamsType.AudioScenario.MUSIC_CLASSROOM : RCRTCParamsType.AudioScenario.DEFAULT,
                () -> {
                    if (RtcManager.getInstance().getNsLevel() == 0) {
                        if (isChecked) {
                            RCRTCEngine.getInstance().getDefaultAudioStream().setAudioConfig(
                                    RCRTCAudioStreamConfig.Builder.create()
                                            .setNoiseSuppressionLevel(RCRTCParamsType.NSLevel.NS_VERYHIGH)
                                            .setEchoCancel(RCRTCParamsType.AECMode.AEC_MODE2)
                                            .enableAGCControl(false)
                                            .setNoiseSuppression(RCRTCParamsType.NSMode.NS_MODE0)
                                            .enableHighPassFilter(false).build()
                            );
                        } else {
                            RCRTCEngine.getInstance().getDefaultAudioStream().setAudioConfig(
                                    RCRTCAudioStreamConfig.Builder.create()
                                            .setNoiseSuppressionLevel(RCRTCParamsType.NSLevel.NS_VERYHIGH).build());
                        }
                    }
                    RCRTCEngine.getInstance().init(getContext(), RCRTCConfig.Builder.create().enableStereo(true).build());
                });
        if (isChecked) {
            ToastUtil.getInstance().show(getContext(), "音乐模式已开启");
        } else {
            ToastUtil.getInstance().show(getContext(), "音乐模式已关闭");
        }
        if (deviceSync) {
            if (classViewModel != null) {
                classViewModel.deviceSyncMusicMode(roomId, isChecked);
            }
        }

    }

    /**
     * The average is taken before this report is added, so the icon and timer always reflect
     * earlier reports. On the first report the window is empty and 0/0 in float gives NaN; every
     * >= test on NaN is false, so the icon is left unchanged.
     */
    private void unstableNetworkToast(final StatusReport statusReport) {
        float lossRate = (float)lossRateSum / statusReportList.size();
        networkObserverTimer(lossRate);
        setNetworkSignalStrength(lossRate);
        // Each video send stream adds its loss rate, truncated to int, and the oldest entry is
        // dropped once there are 10. Example: 10 entries summing to 100 (average 10); a new 30
        // drops a 10, the sum becomes 120 and the next average is 12.
        for (Map.Entry<String, StatusBean> entry : statusReport.statusVideoSends.entrySet()) {
            int curLossRate = (int) entry.getValue().packetLostRate;
            if (statusReportList.size() == 10) {
                lossRateSum -= statusReportList.remove(0);
            }
            lossRateSum += curLossRate;
            statusReportList.add(curLossRate);
        }
    }

    /**
     * An average below 15 cancels the toast timer. At 15 or above, with more than one class
     * member, a timer is started once; it fires at once and then every timerPeriod ms. The rate is
     * captured when the timer starts, so toasts keep coming until an average below 15 cancels it.
     */
    private void networkObserverTimer(final float lossRate) {
        if (lossRate < 15.0F) {
            if (networkObserverTimer != null) {
                networkObserverTimer.cancel();
                networkObserverTimer = null;
            }
        } else {
            if (classViewModel != null) {
                List<ClassMember> datas = classViewModel.getMemberList().getValue();
                if (networkObserverTimer == null && datas != null && datas.size() > 1) {
                    networkObserverTimer = new Timer("NetWorkObserverTimer");
                    // 启动定时器，每过 timerPeriod 执行一次，过15%后每次执行
                    networkObserverTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            playTipsSound(lossRate);
                        }
                    }, 0, timerPeriod);
                }
            }
        }
    }

    /**
     * Runs on the timer thread, so the toast is posted to the UI thread; a fragment without an
     * activity shows nothing.
     */
    private void playTipsSound(final float lossRate) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (lossRate >= 15.0F) {
                    LogUtils.e("loss rate > 15, play Sound !");
                    if (playSound) {
                        playSound = false;
                        Toast.makeText(activity.getApplicationContext(), "当前通话连接质量不佳",  Toast.LENGTH_SHORT).show();
                        playSound = true;
                    }
                }
            }
        });
    }

    /**
     * 说明:更新网络信号图标
     */
    private void setNetworkSignalStrength(final float lossRate) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (lossRate >= 20) {
                    ivNetworkSignalStrength.setImageResource(R.drawable.ic_network_signal_strength1);
                } else if (lossRate >= 15) {
                    ivNetworkSignalStrength.setImageResource(R.drawable.ic_network_signal_strength2);
                } else if (lossRate >= 10) {
                    ivNetworkSignalStrength.setImageResource(R.drawable.ic_network_signal_strength3);
                } else if (lossRate >= 5) {
                    ivNetworkSignalStrength.setImageResource(R.drawable.ic_network_signal_strength4);
                }
            }
        });
    }

    /**
     * The host must call this before the message, member or refresh paths run, since those use
     * listener without a null check.
     */
    public void setTopOperateControlCheckListener(TopOperateControlListener listener) {
        this.listener = listener;
    }

    /**
     * Relies on initView having set tvSpeechHint.
     */
    public void speechIsShowHint(boolean isShow) {
        tvSpeechHint.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void enableRTCAVInputStream(ClassMember member, boolean isEnable) {
        if (classViewModel != null) {
            List<ClassMember> datas = classViewModel.getMemberList().getValue();
            if (Role.LECTURER == userInfoValue.getRole()) {
                for (ClassMember classMember : datas) {
                    if (classMember.getRole() != Role.LECTURER) {
                        if (member == null) {
                            classViewModel.enableRTCAVInputStream(classMember.getUserId(), isEnable);
                        } else {
                            if (member.getRole() != Role.LECTURER && !member.getUserId().equals(classMember.getUserId())) {
                                classViewModel.enableRTCAVInputStream(classMember.getUserId(), isEnable);
                            } else if (member.getRole() != Role.LECTURER) {
                                classViewModel.enableRTCAVInputStream(classMember.getUserId(), !isEnable);
                            }
                        }
                    }
                }
            }
        }
    }
}
