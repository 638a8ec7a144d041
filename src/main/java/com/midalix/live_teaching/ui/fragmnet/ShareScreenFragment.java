/*
 * Drives the classroom's main display pane. It observes an activity-scoped ClassViewModel, and on
 * each ScreenDisplay change it moves the matching RadioRtcVideoView into the camera slot, the
 * screen-share slot or the empty placeholder, switching RTC streams through RtcManager as it goes.
 * Camera views are cached per user in VideoViewManager, and one shared view is used for screen
 * sharing. A lecturer gets five checkbox buttons whose checked states mirror the displayed member;
 * their clicks go through confirmation dialogs to ClassViewModel control calls, while students get
 * a raise-hand button instead. The observers in initData write to the view fields that initView
 * fills, and an optional OnVideoViewChangeListenr receives stage, user and hint changes.
 */
package com.midalix.live_teaching.ui.fragmnet;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCAudioStreamConfig;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCParamsType;

import com.galvinex.base.ui.fragment.BaseFragment;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.ToastUtil;
import com.midalix.live_teaching.R;
import com.midalix.live_teaching.common.ResultCallback;
import com.midalix.live_teaching.common.ShowToastObserver;
import com.midalix.live_teaching.databinding.FragmentShareScreenBinding;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.model.RequestState;
import com.midalix.live_teaching.model.Role;
import com.midalix.live_teaching.model.ScreenDisplay;
import com.midalix.live_teaching.model.UserInfo;
import com.midalix.live_teaching.permission.ClassPermission;
import com.midalix.live_teaching.repository.UserRepository;
import com.midalix.live_teaching.rtc.RtcManager;
import com.midalix.live_teaching.ui.view.ClassVideoListItem;
import com.midalix.live_teaching.ui.view.DisplayNullView;
import com.midalix.live_teaching.ui.view.RadioRtcVideoView;
import com.midalix.live_teaching.utils.log.SLog;
import com.midalix.live_teaching.viewmodel.ClassViewModel;
import com.midalix.live_teaching.widget.OnOperateItemListener;
import com.midalix.live_teaching.widget.OperateButtonGroupView;
import com.midalix.live_teaching.widget.OperateItem;
import com.midalix.live_teaching.widget.dialog.LiveCommonDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

public class ShareScreenFragment extends BaseFragment<FragmentShareScreenBinding> {

    /**
     * Bound in initView to the same classShareVideoview view as shareVideoView, so both fields
     * refer to one object.
     */
    RelativeLayout  classShareRootView; // 主持人的视频窗口
    ImageView iv_fragment_share_screen_onstage; // 上下台图标
    ImageView iv_raise_hands; // 举手按钮
    /**
     * Slot that hosts the single shared screen-share RadioRtcVideoView while the display type is
     * SCREEN.
     */
    ClassVideoListItem shareScreenVideoView; // 分享的屏幕
    DisplayNullView displayNull; // 没有人分享屏幕展示default
    /**
     * Slot that hosts the per-user camera view for the LECTURER and STUDENT display types; its
     * data holds the member now shown, which the display observer reads back to know whose stream
     * to switch off.
     */
    ClassVideoListItem shareVideoView; // 主持人的视频窗口
    OperateButtonGroupView shareOperateView; // 主持人的操作按钮

    /**
     * Toggle label whose text, either "上台" or "下台", doubles as the on-stage state that the click
     * handler tests; setStudentViewStatus keeps it in step with the displayed member.
     */
    TextView tvSpeech;
    /**
     * Latest UserInfo of the local user; it is null until the user-info observer or the display
     * observer fills it.
     */
    private UserInfo userInfoValue;

    /**
     * Checkbox backgrounds indexed by BtnOperate value, so the entry order must match the enum:
     * index 0 is the mic selector and index 4 the accompaniment selector.
     */
    private int[] btnBgResIds = new int[]{
            R.drawable.fragment_share_screen_operate_mic_selector,
            R.drawable.fragment_share_screen_operate_camera_selector,
            R.drawable.fragment_share_screen_music_mode_selector,
            R.drawable.fragment_share_screen_operate_metronome_selector,
            R.drawable.fragment_share_screen_operate_accompaniment_selector
    };

    /**
     * Optional host callback; every call site checks it for null before use.
     */
    private OnVideoViewChangeListenr onVideoViewChangeListenr;
    private ClassViewModel classViewModel;
    /**
     * Id of the member taken on or off stage by the last tvSpeech click, read from the current
     * ScreenDisplay.
     */
    private String displayUserId;// 在看谁的屏幕

    /**
     * Room id taken from the view model's LiveData; it stays null until the first emission and is
     * passed to every control and sync call.
     */
    private String roomId;
    private TextView tvShareName;


    /**
     * Button positions in the operate row; each value is both the item id given to
     * OperateButtonGroupView and the index into btnBgResIds.
     */
    public enum BtnOperate {
        MIC(0), CAMERA(1), MUSIC_MODE(2), METRONOME(3), ACCOMPANIMENT(4);
        private int value;

        BtnOperate(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear search over the five constants; an id with no match, such as 7, falls back to MIC
         * rather than returning null.
         */
        public static BtnOperate getType(int value) {
            for (BtnOperate v : values()) {
                if (value == v.getValue()) {
                    return v;
                }
            }
            return MIC;
        }
    }

    /**
     * 暴露父布局的显示和隐藏的状态
     */
    public interface OnVideoViewChangeListenr {
        /**
         * Reports a single member whose video binding or role state changed.
         */
        void onChangeUser(ClassMember user);

        /**
         * Receives the previous and new displayed user ids after each display change, e.g. ["u1",
         * "u2"], or only the new id when the video slot was empty.
         */
        void onChangeUser(List<String> userIds);

        void onRemoveUser(ClassMember user);

        /**
         * 学生上下台
         */
        void onSpeech(String playUserId, boolean isOnStage);

        /**
         * Asks the host to show or hide the hint telling a student it is their turn.
         */
        void onSpeechIsShowHint(boolean isShowHint);
    }

    /**
     * Inflates the generated view binding; initView reads the views from it through mViewBinding.
     */
    @Override
    protected FragmentShareScreenBinding getLayoutView() {
        return FragmentShareScreenBinding.inflate(getLayoutInflater());
    }

    /**
     * Caches the bound views, hides role labels on both video slots, builds the operate buttons,
     * and wires the stage toggle and raise-hand clicks.
     */
    @Override
    protected void initView(View view) {
        classShareRootView = mViewBinding.classShareVideoview;
        shareScreenVideoView = mViewBinding.classShareScreenVideoview;
        displayNull = mViewBinding.classShareScreenNull;
        shareVideoView = mViewBinding.classShareVideoview;
        shareOperateView = mViewBinding.shareOperateView;
        tvSpeech = mViewBinding.tvSpeech;
        iv_fragment_share_screen_onstage = mViewBinding.ivFragmentShareScreenOnstage;
        iv_raise_hands = mViewBinding.ivRaiseHands;
        tvShareName = mViewBinding.tvShareName;
        shareVideoView.setHideRole(true);
        shareScreenVideoView.setHideRole(true);
        // Both slots start empty; the display observer fills one of them on its first emission.
        shareVideoView.clear();
        shareScreenVideoView.clear();
        // 操作按钮的初始化
        initOperateItem();

        // Lecturer's stage toggle. When the label is not "上台", the displayed member is on stage
        // and is taken down. Otherwise the displayed member is put on stage, every other member is
        // taken off, and any metronome or accompaniment playing for others is stopped.
        tvSpeech.setOnClickListener(v -> {
            if (!"上台".equals(tvSpeech.getText().toString())) { // 下台变成上台
                tvSpeech.setText("上台");
                iv_fragment_share_screen_onstage.setImageResource(R.drawable.ic_student_on_stage);
                displayUserId = classViewModel.getDisplay().getValue().getUserId();
                if(null != onVideoViewChangeListenr) {
                    onVideoViewChangeListenr.onSpeech(userInfoValue.getUserId(), false);
                }
                // Only the first member matching displayUserId is marked off stage, and an empty
                // id changes nothing; the edited list is then written back through setMemberList.
                List<ClassMember> allClassMember = classViewModel.getMemberList().getValue();
                for(ClassMember member : allClassMember) {
                    if(!TextUtils.isEmpty(displayUserId)) {
                        if (displayUserId.equals(member.getUserId())) {
                            member.setOnStage(false);
                            break;
                        }
                    }
                }
                classViewModel.setMemberList(allClassMember);
            } else {
                // Going on stage uses the id of whoever the current ScreenDisplay shows.
                ScreenDisplay display = classViewModel.getDisplay().getValue();
                String userId = display.getUserId();
                displayUserId = userId;
                if(null != onVideoViewChangeListenr) {
                    onVideoViewChangeListenr.onSpeech(userId, true);
                }
                // 上台
                if(null != display.getClassMember()) {
                    // A raised hand is lowered as part of going on stage, and only when the
                    // display carries member data.
                    if(display.getClassMember().isHandUpOn()) {
                        classViewModel.controlHandUpOn(roomId, displayUserId,false);
                    }
                }
                // Every member other than the newly displayed one ends off stage. Others besides
                // the local user who have an enabled playMidiJson, or any score entry playing, go
                // into downList so their playback can be stopped. Example: A displayed, B with
                // metronome on, C with a score playing, D idle and local user L give A on stage,
                // B, C, D and L off stage, and downList = [B, C].
                List<ClassMember> allClassMember = classViewModel.getMemberList().getValue();
                List<String> downList= new ArrayList<>();
                for(ClassMember member : allClassMember) {
                    if(displayUserId.equals(member.getUserId())) {
                        member.setOnStage(true);
                    } else {
                        if(!member.getUserId().equals(userInfoValue.getUserId()) && null != member.getPlayMidiJson() && member.getPlayMidiJson().isEnable()) { // 如果有人在播节拍器，那么其他的人都得下台
                            downList.add(member.getUserId());
                            member.setOnStage(false);
                        } else {
                            // Same score test as setStudentViewStatus: the first entry with
                            // playStatus or accompanimentPlayStatus equal to 1 is enough.
                            if(!member.getUserId().equals(userInfoValue.getUserId())) {
                                List<ClassMember.ScheduleStudentMusicScoresBean> scheduleStudentMusicScores = member.getScheduleStudentMusicScores();
                                if(scheduleStudentMusicScores != null && scheduleStudentMusicScores.size() > 0) {
                                    boolean hasMusic = false;
                                    for (ClassMember.ScheduleStudentMusicScoresBean scoresBean : scheduleStudentMusicScores) {
                                        if (scoresBean != null && (scoresBean.getPlayStatus() == 1 || scoresBean.getAccompanimentPlayStatus() == 1)) { // 播放状态
                                            hasMusic = true;
                                            break;
                                        }
                                    }
                                    if (hasMusic) {
                                        downList.add(member.getUserId());
                                    }
                                }
                                member.setOnStage(false);
                            } else {
                                member.setOnStage(false);
                            }
                        }
                    }
                }
                // Members of the no-join list, except the local user, are always added to
                // downList, with no playback check.
                List<ClassMember> currentMemberList = classViewModel.getQueryNoJoinStu().getValue();
                if(currentMemberList != null && currentMemberList.size() > 0) {
                    for(ClassMember member : currentMemberList) {
                        if(!member.getUserId().equals(userInfoValue.getUserId())) {
                            downList.add(member.getUserId());
                        }
                    }
                }
                    // 判断音乐是否存在
                    if(downList.size() > 0) {
                        // 如果有人在播节拍器，那么其他的人都得下台,播节拍器的同时必须下台
                        if(classViewModel.isOnMetronomeIsPlay()) {
                            // Both stops take the ids as one comma-joined string, e.g. "B,C"; each
                            // is sent only while the view model reports that kind of playback as
                            // running.
                            setMetronome(false, TextUtils.join(",",downList));
                        }
                        // 如果有人在播伴奏，那么其他的人都得下台,播伴奏的同时，必须下台
                        if(classViewModel.isOnMusicIsPlay()) {
                            setAccompaniment(false, TextUtils.join(",",downList));
                        }
                    }

                // The label flips to "下台" only after the member updates and playback stops have
                // been issued.
                iv_fragment_share_screen_onstage.setImageResource(R.drawable.ic_student_down_stage);
                tvSpeech.setText("下台");
            }
        });
        // The on-stage icon forwards to the label's click handler, so both share one code path.
        iv_fragment_share_screen_onstage.setOnClickListener((v) -> { // 点击上下台的文本或图标
            tvSpeech.callOnClick();
        });
        // Student raise-hand button. The dialog wording follows the current hand-up flag, and on
        // confirm the inverted flag goes out through deviceSyncHandUpOn with a null user id. The
        // icon is changed by the user-info observer, not here.
        iv_raise_hands.setOnClickListener(v -> { // 学生举手按键

            String text = userInfoValue.isHandUpOn() ?  "确认取消举手吗" : "确认举手吗？";
            LiveCommonDialog dialog = new LiveCommonDialog(getContext());
            dialog.show();
            dialog.setTitle("提示");
            dialog.setContent(text);
            dialog.setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(userInfoValue.isHandUpOn()) {
                        classViewModel.deviceSyncHandUpOn(roomId, null, false);
                    } else {
                        classViewModel.deviceSyncHandUpOn(roomId, null, true);
                    }
                    dialog.dismiss();
                }
            });
            dialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        });
    }

    /**
     * Registers all LiveData observers with this fragment as lifecycle owner, so they stop
     * delivering once it is destroyed.
     */
    @Override
    protected void initData() {
        // Scoped to the activity, so this is the same ClassViewModel instance as for anything else
        // that uses this activity as owner.
        classViewModel = ViewModelProviders.of(getActivity()).get(ClassViewModel.class);
        classViewModel.getRoomId().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                roomId = s;
            }
        });
        /**
         * 用户信息
         */
        classViewModel.getUserInfo().observe(this, new Observer<UserInfo>() {
            // Runs on every UserInfo change of the local user. It lays out the role-specific
            // controls and, depending on the VIDEO_CHAT permission, starts or stops the local RTC
            // chat.
            @Override
            public void onChanged(final UserInfo userInfo) {
                userInfoValue = userInfo;
                // Any role other than LECTURER counts as a student: lecturer controls are hidden,
                // the operate row is re-anchored to the top of the stage icon, and the raise-hand
                // icon mirrors isHandUpOn.
                if(userInfo.getRole() != Role.LECTURER) { // 学生
                    // 主持人操作按钮的状态
                    shareOperateView.setVisibility(View.GONE);
                    tvSpeech.setVisibility(View.GONE); //上台
                    iv_fragment_share_screen_onstage.setVisibility(View.INVISIBLE); //上台点击图标
                    RelativeLayout.LayoutParams params= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.ALIGN_TOP, R.id.iv_fragment_share_screen_onstage);
                    shareOperateView.setLayoutParams(params);
                    if(userInfo.isHandUpOn()) {
                        iv_raise_hands.setImageResource(R.drawable.ic_live_student_hands_up);// 举手
                    } else {
                        iv_raise_hands.setImageResource(R.drawable.ic_living_raise_hand);// 未举手
                    }
                } else if(classViewModel.getDisplay().getValue().getClassMember() != null && classViewModel.getDisplay().getValue().getClassMember().getRole() == Role.LECTURER) { // 主持人
                    // A lecturer's own buttons are refreshed here only while the current display
                    // shows a lecturer; the UserInfo itself is passed as the ClassMember source.
                    setViewStatus(userInfo);
                }

                // The cached view for this user is reused when present. isBindVideo guards the
                // start, so repeated UserInfo emissions start RTC chat only once per binding.
                if (userInfo.getRole().hasPermission(ClassPermission.VIDEO_CHAT)) {
                    RadioRtcVideoView videoView = null;
                    if (!VideoViewManager.getInstance().containsKey(userInfo.getUserId())) {
                        videoView = new RadioRtcVideoView(getActivity());
                        VideoViewManager.getInstance().put(userInfo.getUserId(), videoView);
                    } else {
                        videoView = VideoViewManager.getInstance().get(userInfo.getUserId());
                    }
                    if (!videoView.isBindVideo()) {
                        videoView.setBindVideo(true);

                        // After the start request reports its state, a user whose camera flag is
                        // off has local video disabled to match that flag.
                        classViewModel.startRtcChat(videoView).observe(ShareScreenFragment.this, new ShowToastObserver(getActivity()) {
                            @Override
                            public void onChanged(RequestState requestState) {
                                super.onChanged(requestState);
                                if (!userInfo.isCamera()) {
                                    classViewModel.setLocalVideoEnable(userInfo.isCamera());
                                }
                            }
                        });
                        if(null != onVideoViewChangeListenr) {
                            onVideoViewChangeListenr.onChangeUser(userInfo);
                        }
                    }
                } else {
                    // Losing VIDEO_CHAT unbinds the cached view, stops RTC chat and notifies the
                    // host; a user with no cached view is left alone, and the view stays in
                    // VideoViewManager.
                    if (VideoViewManager.getInstance().containsKey(userInfo.getUserId())) {
                        RadioRtcVideoView videoView = VideoViewManager.getInstance().get(userInfo.getUserId());
                        videoView.setBindVideo(false);
                        classViewModel.stopRtcChat();
                        //  通知上层
                        if(null != onVideoViewChangeListenr) {
                            onVideoViewChangeListenr.onChangeUser(userInfo);
                        }
                    }
                }
            }
        });
        /**
         * 被切换的主讲人
         */
        classViewModel.getRoleChangeUser().observe(this, new Observer<ClassMember>() {
            // Acts only for the member now in the video slot. A member who is still LECTURER has
            // its data refreshed; for any other role the video is removed and the host is
            // notified.
            @Override
            public void onChanged(ClassMember user) {
                ClassMember videoUser = shareVideoView.getData();
                ScreenDisplay display = classViewModel.getDisplay().getValue();

                // All three conditions must hold: a member is in the slot, a display exists, and
                // the ids match.
                if(videoUser != null && display != null && videoUser.getUserId().equals(user.getUserId())) {
                    if(user.getRole() == Role.LECTURER) {
                        //更新数据
                        shareVideoView.setData(user);
                    } else {
                        // 显示状态重置
                        shareVideoView.removeVideoView();
                        //  通知上层
                        if(null != onVideoViewChangeListenr) {
                            onVideoViewChangeListenr.onChangeUser(user);
                        }
                    }
                }
            }
        });
        /**
         * 获取显示的类型！
         */
        classViewModel.getDisplay().observe(this, new Observer<ScreenDisplay>() {
            @Override
            public void onChanged(final ScreenDisplay screenDisplay) {
                // Rebuilds the display pane for each ScreenDisplay. The member shown before is
                // captured first so its stream can be switched off; then the slot is emptied and
                // one branch (LECTURER, SCREEN, STUDENT, another type, or NONE/null) fills the
                // pane again.
                LogUtils.d("Display , screenDisplay ==" + screenDisplay);

                // This observer may fire before the user-info observer has set the field, so it
                // falls back to the current LiveData value.
                if(null == userInfoValue) {
                    userInfoValue = classViewModel.getUserInfo().getValue();
                }
                // The name is cleared first so that a display without a member does not keep the
                // previous name.
                tvShareName.setText("");
                if(null != screenDisplay.getClassMember()) {
                    tvShareName.setText(screenDisplay.getClassMember().getUserName());
                }
                // Holds at most two ids: the previous member's id and, added at the end, the new
                // display's user id.
                List<String> unSubscribe = new ArrayList<>();
                unSubscribe.clear();
                // av is the member shown before this change; its id becomes the first entry of
                // unSubscribe and is reused by the branches and the final listener call.
                final ClassMember av =  shareVideoView.getData();
                if (av != null) {
                    unSubscribe.add(av.getUserId());
                }
                // The slot is emptied before any branch runs; the branches that show a camera
                // attach a view again.
                shareVideoView.removeVideoView();
                shareVideoView.setData(null);

                ScreenDisplay.Display type = screenDisplay.getType();
                if (type == ScreenDisplay.Display.LECTURER) {
                    // Lecturer on screen. A lecturer viewer gets the operate row without metronome
                    // and accompaniment, with every box cleared and then set from the displayed
                    // member; a student viewer gets the raise-hand button.
                    final String userId = screenDisplay.getUserId();

                    // 主持人
                    if (Role.LECTURER == userInfoValue.getRole()) {
                        // 操作按钮可见
                        shareOperateView.setVisibility(View.VISIBLE);
                        tvSpeech.setVisibility(View.GONE);//主持人
                        iv_fragment_share_screen_onstage.setVisibility(View.INVISIBLE); //上台点击图标
                        RelativeLayout.LayoutParams params= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.ALIGN_TOP, R.id.iv_fragment_share_screen_onstage);
                        shareOperateView.setLayoutParams(params);
                        shareOperateView.setItemVisibility(BtnOperate.METRONOME.getValue(), View.GONE);
                        shareOperateView.setItemVisibility(BtnOperate.ACCOMPANIMENT.getValue(), View.GONE);
                        // Clearing first lets setViewStatus compare against unchecked boxes. E.g.
                        // with the camera off, unchecked equals isCamera() false, so the box gets
                        // checked and local video is disabled.
                        clearshareOperateView();
                        // 操作按钮的可用状态
                        setViewStatus(screenDisplay.getClassMember());
                    } else {
                        // Both branches show the raise-hand button; only when the previous display
                        // was this student is the host asked to hide the turn hint.
                        if(unSubscribe.size() > 0 && unSubscribe.get(0).equals(userInfoValue.getUserId())) { // 之前展示的是自己
                            if(null != onVideoViewChangeListenr) {
                                onVideoViewChangeListenr.onSpeechIsShowHint(false); // 隐藏提示信息
                            }
                            iv_raise_hands.setVisibility(View.VISIBLE); // 显示举手按钮
                        } else {
                            iv_raise_hands.setVisibility(View.VISIBLE); // 显示举手按钮
                        }
                    }
                    // The new user's stream is switched on first, and the previous one is switched
                    // off only if it belongs to a different user, so showing the same lecturer
                    // again keeps the stream.
                    RtcManager.getInstance().switchStream(userId, true);
                    if(unSubscribe.size() > 0 && !unSubscribe.get(0).equals(userId)) {
                        RtcManager.getInstance().switchStream(unSubscribe.get(0), false);
                    }

                    shareVideoView.setVisibility(View.VISIBLE);
                    displayNull.setVisibility(View.GONE);
                    shareScreenVideoView.setVisibility(View.GONE);
                    // The per-user view is created on first use and kept in VideoViewManager for
                    // later displays.
                    if (!VideoViewManager.getInstance().containsKey(userId)) {
                        VideoViewManager.getInstance().put(userId, new RadioRtcVideoView(getContext()));
                    }
                    RadioRtcVideoView videoView = VideoViewManager.getInstance().get(userId);
                    // An Android view can have only one parent, so the cached view is detached
                    // from its old container before it is added here.
                    if(videoView.isHasParent()) {
                        ((ViewGroup)videoView.getParent()).removeAllViews();
                    }
                    shareVideoView.addVideoView(videoView, getItemLayoutParams());
                    shareVideoView.setData(screenDisplay.getClassMember());
                    videoView.setZOrderOnTop(false);
                    videoView.setZOrderMediaOverlay(false);
                } else if (type == ScreenDisplay.Display.SCREEN) {
                    // 屏幕分享
                    RtcManager.getInstance().switchStream(screenDisplay.getUserId(), true);
                    shareVideoView.setVisibility(View.GONE);
                    displayNull.setVisibility(View.GONE);

                    // The sharer's member data labels the screen slot, and only that slot stays
                    // visible.
                    shareScreenVideoView.setData(screenDisplay.getClassMember());
                    shareScreenVideoView.setVisibility(View.VISIBLE);
                    // One screen view is shared by all sharers and is created lazily. Its size
                    // listener stores width divided by height as the view's ratio; e.g. 1920 by
                    // 1080 gives about 1.78.
                    RadioRtcVideoView videoView = VideoViewManager.getInstance().getShareScreenVideoView();
                    if (videoView == null) {
                        videoView = new RadioRtcVideoView(getActivity());
                        final RadioRtcVideoView finalVideoView = videoView;
                        videoView.setOnSizeChangedListener(new RCRTCVideoView.OnSizeChangedListener() {
                            @Override
                            public void onChanged(RCRTCVideoView.Size size) {
                                if (size != null) {
                                    float radio = (float) size.with / (float) size.height;
                                    SLog.d("video_size", "size == " + size.with + ", " + size.height + ", " + radio);
                                    finalVideoView.setRadio(radio);
                                }
                            }
                        });
                        VideoViewManager.getInstance().setShareScreenVideoView(videoView);
                    }
                    // Same single-parent rule as above: detach before adding again.
                    if(videoView.isHasParent()) {
                        ((ViewGroup)videoView.getParent()).removeAllViews();
                    }
                    shareScreenVideoView.addVideoView(videoView, getItemLayoutParams());
                    videoView.setZOrderOnTop(false);
                    videoView.setZOrderMediaOverlay(false);
                } else if (type == ScreenDisplay.Display.STUDENT) {
                    // Student on screen. A lecturer viewer gets the stage icon with the operate
                    // row to its right, the metronome button shown, and every box set from the
                    // student's flags.
                    final String userId = screenDisplay.getUserId();
                    // 主持人
                    if (Role.LECTURER == userInfoValue.getRole()) {
                        // 操作按钮可见
                        shareOperateView.setVisibility(View.VISIBLE);
                        iv_fragment_share_screen_onstage.setVisibility(View.VISIBLE); //上台点击图标
                        RelativeLayout.LayoutParams params= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.ALIGN_TOP, R.id.iv_fragment_share_screen_onstage);
                        params.addRule(RelativeLayout.RIGHT_OF, R.id.iv_fragment_share_screen_onstage);
                        shareOperateView.setLayoutParams(params);
                        shareOperateView.setItemVisibility(BtnOperate.METRONOME.getValue(), View.VISIBLE);

                        clearshareOperateView();
                        // 操作按钮的可用状态
                        setStudentViewStatus(screenDisplay.getClassMember());
                    } else {
                        // A student viewer who is the one on screen hides the raise-hand button
                        // and asks for the turn hint; anyone else sees the button and has the hint
                        // hidden.
                        if(userId.equals(userInfoValue.getUserId())) { // 轮到自己
                            iv_raise_hands.setVisibility(View.GONE);
                            if(null != onVideoViewChangeListenr) {
                                onVideoViewChangeListenr.onSpeechIsShowHint(true); // 显示提示信息
                            }
                        } else {
                            if(!userId.equals(userInfoValue.getUserId())) {
                                iv_raise_hands.setVisibility(View.VISIBLE);
                                if (null != onVideoViewChangeListenr) {
                                    onVideoViewChangeListenr.onSpeechIsShowHint(false); // 隐藏提示信息
                                }
                            }
                        }
                    }
                    // Here the previous stream is always switched off before the new one is
                    // switched on, so when the same student is shown again the final state is
                    // still on.
                    if(unSubscribe.size() > 0) {
                        RtcManager.getInstance().switchStream(unSubscribe.get(0), false);
                    }
                    RtcManager.getInstance().switchStream(userId, true);

                    shareVideoView.setVisibility(View.VISIBLE);
                    displayNull.setVisibility(View.GONE);
                    shareScreenVideoView.setVisibility(View.GONE);
                    if (!VideoViewManager.getInstance().containsKey(userId)) {
                        VideoViewManager.getInstance().put(userId, new RadioRtcVideoView(getContext()));
                    }
                    RadioRtcVideoView videoView = VideoViewManager.getInstance().get(userId);
                    if(videoView.isHasParent()) { // 不能重复添加
                        ((ViewGroup)videoView.getParent()).removeAllViews();
                    }
                    shareVideoView.addVideoView(videoView, getItemLayoutParams());

                    shareVideoView.setData(screenDisplay.getClassMember());
                    videoView.setZOrderOnTop(false);
                    videoView.setZOrderMediaOverlay(false);
                } else if (type != null && type != ScreenDisplay.Display.NONE) {
                    // 白板的显示

                   if(type == null || type == ScreenDisplay.Display.WHITEBOARD) {
                       // Whiteboard: the previous camera stream is switched off and the turn hint
                       // is hidden, while the slot's member data is put back.
                       if(unSubscribe.size() > 0) {
                           RtcManager.getInstance().switchStream(unSubscribe.get(0), false);
                       }
                       if(null != av) {
                           shareVideoView.setData(av); // 将正常的视频流显示
                       }
                       if(null != onVideoViewChangeListenr) {
                           onVideoViewChangeListenr.onSpeechIsShowHint(false); // 隐藏提示信息
                       }
                   }
                }  else {
                    // Reached for a null or NONE type. A lecturer viewer has all controls hidden,
                    // and every viewer sees only the placeholder.
                    if(Role.LECTURER == userInfoValue.getRole()) {
                        // 隐藏按钮
                        shareOperateView.setVisibility(View.GONE);
                        tvSpeech.setVisibility(View.GONE);
                        iv_fragment_share_screen_onstage.setVisibility(View.INVISIBLE); //上台点击图标
                        RelativeLayout.LayoutParams params= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.ALIGN_TOP, R.id.iv_fragment_share_screen_onstage);
                        shareOperateView.setLayoutParams(params);
                        iv_raise_hands.setVisibility(View.GONE);
                    }
                    if(null != av) {
                        shareVideoView.setData(av); // 将正常的视频流显示
                    }
                    shareVideoView.setVisibility(View.GONE);
                    shareScreenVideoView.setData(null);
                    shareScreenVideoView.setVisibility(View.GONE);
                    displayNull.setVisibility(View.VISIBLE);
                    // The placeholder content comes from the local user's info, read straight from
                    // the view model.
                    displayNull.setContent(classViewModel.getUserInfo().getValue());
                }
                // The listener receives the previous id, if there was one, followed by the new
                // display's user id.
                if (null != onVideoViewChangeListenr) {
                    unSubscribe.add(screenDisplay.getUserId());
                    onVideoViewChangeListenr.onChangeUser(unSubscribe);
                }
            }
        });
        /**
         * 获取成员列表
         */
        classViewModel.getMemberList().observe(this, new Observer<List<ClassMember>>() {
            // For a lecturer viewing a student, each member-list change syncs the buttons again
            // from that student's entry. The loop returns at the first match and does nothing for
            // other display types or viewers.
            @Override
            public void onChanged(List<ClassMember> memberList) {
                if(null != userInfoValue && userInfoValue.getRole() == Role.LECTURER) {
                    ScreenDisplay display = classViewModel.getDisplay().getValue();
                    if(display.getType() == ScreenDisplay.Display.STUDENT) {
                        for(ClassMember member : memberList) {
                            if(member.getUserId().equals(display.getUserId())) {
                                // 查找元素
                                setStudentViewStatus(member);
                                return;
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * True only in portrait; landscape and undefined orientations give false.
     */
    public boolean isScreenOriatationPortrait(){
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 底部操作按钮
     */
    private void initOperateItem() {
        // Builds one checkbox item per BtnOperate value, each 34dp square with a 5dp left offset;
        // the sizes are converted to pixels once, before the loop.
        List<OperateItem> items = new ArrayList<>();
        int widthTmp = SizeUtils.dp2px(34);
        int leftTmp = SizeUtils.dp2px(5);
        for (BtnOperate type : BtnOperate.values()) {
            OperateItem item = new OperateItem();
            item.id = type.getValue();
            item.bgResId = btnBgResIds[type.getValue()];
            item.width = widthTmp;
            item.height = widthTmp;
            item.left = leftTmp;
            item.type = OperateItem.Type.CHECKBOX;
            items.add(item);
        }
        // Only onCheckedChanged acts; plain clicks are ignored.
        shareOperateView.initView(items, new OnOperateItemListener() {
            @Override
            public void onItemClicked(View view, OperateItem item) {

            }

            @Override
            public void onCheckedChanged(View v, final OperateItem item, boolean isChecked) {
                final BtnOperate type = BtnOperate.getType(item.id);
                final CheckBox view = (CheckBox) shareOperateView.getView(type.getValue());
                // isPressed is true only while the user touches the box, so setChecked calls made
                // by this class, which may also reach this callback, are ignored here.
                if (view.isPressed()) {
                    // isOtherUser is true when the display shows someone other than the local
                    // user; with no user info or no display it stays false and the local-device
                    // path is taken.
                    ScreenDisplay display = classViewModel.getDisplay().getValue();
                    boolean isOtherUser = false;
                    if(null != userInfoValue && null != display) {
                        isOtherUser = !userInfoValue.getUserId().equals(display.getUserId());
                    }

                    // Apart from accompaniment without an id, each case first reverts the box with
                    // setChecked(!isChecked), so the box shows the new state only if later code
                    // sets it.
                    switch (type) {
                        case MIC: {
                            view.setChecked(!isChecked);

                            // A checked mic box means muted. For another user the dialog type is 1
                            // when muting and 0 when unmuting. The local user is asked to confirm
                            // only before muting; unmuting is applied at once with
                            // deviceSyncMic(roomId, true).
                            if(isOtherUser) {
                                showMemListOperteDialog(isChecked ? 1 : 0, display.getUserId(), isChecked, view);
                            } else {
                                if(isChecked) {
                                    showMicDialog(isChecked, view);
                                } else {
                                    deviceSyncMic(roomId, !isChecked);
                                }
                            }
                            break;
                        }
                        case CAMERA:{
                            view.setChecked(!isChecked);
                            if(isOtherUser) {
                                // The camera codes run the other way round: 3 when the box is
                                // being checked (camera off) and 2 when it is being unchecked.
                                showMemListOperteDialog(!isChecked ? 2 : 3 , display.getUserId(), isChecked, view);
                            } else {
                                if(isChecked) {
                                    showCmaeraDialog(isChecked, view);
                                } else {
                                    deviceSyncCamera(roomId, !isChecked);
                                }
                            }
                            break;
                        }
                        case MUSIC_MODE:{
                            view.setChecked(!isChecked);
                            // The music-mode box is checked when the mode is on. Another user gets
                            // dialog 4 or 5, while the local user switches the audio scenario
                            // directly and syncs it.
                            if(isOtherUser) {
                                showMemListOperteDialog(isChecked ? 4 : 5, display.getUserId(), isChecked, view);
                            } else {
                                setAudioScenrio(isChecked, true);
                            }
                            break;
                        }
                        case METRONOME: {
                            view.setChecked(!isChecked);
                            // While accompaniment plays or its box is checked, dialog 7 (metronome
                            // together with accompaniment) is used in either direction; otherwise
                            // 6 starts and 8 stops the metronome.
                            CheckBox accompanimentView = (CheckBox)shareOperateView.getView(BtnOperate.ACCOMPANIMENT.getValue());
                            if(classViewModel.isOnMusicIsPlay() || accompanimentView.isChecked()) {
                                showMemListOperteDialog(7, display.getUserId(), isChecked, view);
                            } else {
                                showMemListOperteDialog(isChecked ? 6 : 8, display.getUserId(), isChecked, view);
                            }
                            break;
                        }
                        case ACCOMPANIMENT: {
                            // Without a selected accompaniment id the box is forced off and a
                            // toast asks for one, with no dialog.
                            if(TextUtils.isEmpty(classViewModel.getMusicScoreAccompanimentId())) {
                                view.setChecked(false);
                                ToastUtil.getInstance().show(getActivity(), "请选择伴奏");
                            } else {
                                view.setChecked(!isChecked);
                                // Dialog 10 covers a playing metronome; otherwise 9 starts and 11
                                // stops the accompaniment.
                                if(classViewModel.isOnMetronomeIsPlay()) { // 如果在播节拍器，此时无法操作伴奏
                                    showMemListOperteDialog(10, display.getUserId(), isChecked, view);
                                } else {
                                    showMemListOperteDialog(isChecked ? 9 : 11, display.getUserId(), isChecked, view);
                                }
                            }
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Fills the parent slot in both directions; a new instance is made for each addVideoView call.
     */
    private LinearLayout.LayoutParams getItemLayoutParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setOnVideoViewChangeListenr(OnVideoViewChangeListenr onVideoViewChangeListenr) {
        this.onVideoViewChangeListenr = onVideoViewChangeListenr;
    }


    /**
     * Applies the mic state to the local stream first, then syncs it to the room.
     */
    private void deviceSyncMic(String roomId,boolean isEnable) {
        classViewModel.setLocalMicEnable(isEnable);
        if (classViewModel != null) {
            classViewModel.deviceSyncMic(roomId, isEnable);
        }
    }

    /**
     * Shown only when the local user mutes, so confirming calls deviceSyncMic with false.
     * Cancelling sets the box to !isChecked, the same reverted state the caller already applied.
     */
    private void showMicDialog(final boolean isChecked, final CheckBox checkBox) {
        final LiveCommonDialog dialog = new LiveCommonDialog(getContext());
        dialog.show();
        dialog.setTitle("提示");
        dialog.setContent("确定要关闭麦克风吗");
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
     * Same order as deviceSyncMic, for video: local stream first, then the room sync.
     */
    private void deviceSyncCamera(String roomId,boolean isEnable) {
        classViewModel.setLocalVideoEnable(isEnable);
        if (classViewModel != null) {
            classViewModel.deviceSyncCamera(roomId, isEnable);
        }
    }

    /**
     * Camera counterpart of showMicDialog: confirming disables the camera, and cancelling leaves
     * the box unchecked.
     */
    private void showCmaeraDialog(final boolean isChecked, final CheckBox checkBox) {
        final LiveCommonDialog dialog = new LiveCommonDialog(getContext());
        dialog.show();
        dialog.setTitle("提示");
        dialog.setContent("确定要关闭摄像头吗");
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
     * Shows the confirmation text for an operation code and, on confirm, runs the matching
     * ClassViewModel call for userId. Codes 0 to 11 index
     * R.array.class_member_list_operate_dialog_content, so that array needs at least 12 entries.
     */
    private void showMemListOperteDialog(final int type, final String userId,final boolean isChecked, final CheckBox checkBox) {
        String strRes = getResources().getStringArray(R.array.class_member_list_operate_dialog_content)[type];
        final LiveCommonDialog dialog = new LiveCommonDialog(getContext());
        dialog.show();
        dialog.setTitle("提示");
        dialog.setContent(strRes);
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 0:
                    case 1:
                        // The mic and camera codes pass !isChecked as the enable flag: checking a
                        // box, which turns a device off, sends false.
                        classViewModel.controlMicrophone(roomId, userId,!isChecked);
                        break;
                    case 2:
                    case 3:
                        classViewModel.controlCamera(roomId, userId,!isChecked);
                        break;
                    case 4:
                    case 5:
                        // Music mode sends isChecked unchanged, because its box is checked when
                        // the mode is on.
                        classViewModel.controlMusicMode(roomId, userId, isChecked);
                        break;
                    case 6:
                    case 8:
                        // Only the metronome codes set the box directly, to the requested state,
                        // before the request goes out; setMetronome turns it back if the request
                        // fails for the displayed member.
                        if(isChecked) { // 去播
                            checkBox.setChecked(true);
                        } else {
                            checkBox.setChecked(false);
                        }
                        setMetronome(isChecked, userId);
                        break;
                    case 7: // 节拍器和伴奏一起操作
                        // Stops the accompaniment with a null user id, putting "false" into
                        // statusStr or mpStatus according to isAccompaniment as setAccompaniment
                        // does, then starts or stops the metronome.
                        String statusStr = null;
                        if(!classViewModel.isAccompaniment()) {
                            statusStr = String.valueOf(false);
                        }
                        String mpStatus = null;
                        if(classViewModel.isAccompaniment()) {
                            mpStatus = String.valueOf(false);
                        }
                        classViewModel.batchControlExamSong(roomId, null, statusStr, mpStatus,classViewModel.getMusicScoreAccompanimentId());
                        setMetronome(isChecked, userId);
                        break;
                    case 10: // 先关闭节拍器
                        // Stops the metronome with a null user id, and starts or stops the
                        // accompaniment only after that succeeds. A failure shows the error text,
                        // or "ERROR:" plus the code when the text is empty.
                        classViewModel.sendImPlayMidiMessage(null,roomId, false, new ResultCallback<Boolean>() {

                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                setAccompaniment(isChecked, userId);
                            }

                            @Override
                            public void onFail(int errorCode, String errorStr) {
                                ToastUtil.getInstance().show(getActivity(), TextUtils.isEmpty(errorStr) ? "ERROR:" + errorCode : errorStr);
                            }
                        });
                        break;
                    case 9:
                    case 11:
                        setAccompaniment(isChecked, userId);
                        break;
                }
                dialog.dismiss();
            }
        });
        // Cancel only dismisses; the box keeps the state the click handler reverted it to.
        dialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Unchecks all five boxes; nothing is pressed, so onCheckedChanged ignores these changes.
     */
    private void clearshareOperateView() {
        for (BtnOperate type : BtnOperate.values()) {
            CheckBox view = (CheckBox)shareOperateView.getView(type.getValue());
            view.setChecked(false);
        }
    }

    /**
     * Syncs the lecturer's own camera, mic and music-mode boxes, and the local devices, to member,
     * and does nothing for null. A device box is checked when that device is off; the music-mode
     * box is checked when the mode is on.
     */
    private void setViewStatus(ClassMember member) {
        if(null == member) {
            return;
        }
        // Without a permission the button is disabled and its checked state is left unchanged.
        boolean hasVideoPermisson = member.getRole().hasPermission(ClassPermission.VIDEO_CHAT);
        boolean hasAudioPermisson = member.getRole().hasPermission(ClassPermission.AUDIO_CHAT);
        if (hasVideoPermisson) {
            shareOperateView.setItemEnabled(BtnOperate.CAMERA.getValue(), true);
            CheckBox view = (CheckBox)shareOperateView.getView(BtnOperate.CAMERA.getValue());
            // Equal values mean the box is out of step. With isCamera() true and the box checked,
            // the box is unchecked and local video enabled; with isCamera() false and the box
            // unchecked, it is checked and local video disabled.
            if(view.isChecked() == member.isCamera()) {
                view.setChecked(!member.isCamera());
                classViewModel.setLocalVideoEnable(member.isCamera());
            }
            shareOperateView.getView(BtnOperate.CAMERA.getValue()).setEnabled(true);// 刷新界面状态
        } else {
            shareOperateView.setItemEnabled(BtnOperate.CAMERA.getValue(), false);
        }
        if(hasAudioPermisson) {
            shareOperateView.setItemEnabled(BtnOperate.MIC.getValue(), true);
            CheckBox view = (CheckBox)shareOperateView.getView(BtnOperate.MIC.getValue());
            // Same rule for the microphone and the local mic.
            if(view.isChecked() == member.isMicrophone()) {
                view.setChecked(!member.isMicrophone());
                classViewModel.setLocalMicEnable(member.isMicrophone());
            }
        } else {
            shareOperateView.setItemEnabled(BtnOperate.MIC.getValue(), false);
        }

        // Music mode is applied without device sync, so refreshing the buttons does not send the
        // mode back to the room.
        CheckBox view = (CheckBox)shareOperateView.getView(BtnOperate.MUSIC_MODE.getValue());
        if(view.isChecked() != member.isMusicMode()) {
            view.setChecked(member.isMusicMode());
            setAudioScenrio(member.isMusicMode(), false);
        }
    }

    /**
     * Mirrors a student's flags into the lecturer's buttons and stage toggle without touching
     * local devices. Camera and mic use the same inverted mapping as setViewStatus; music mode and
     * metronome are checked when on.
     */
    public void setStudentViewStatus(ClassMember item){
        if (null == item) return;
        CheckBox view = (CheckBox)shareOperateView.getView(BtnOperate.CAMERA.getValue());
        if(view.isChecked() == item.isCamera()) {
            view.setChecked(!item.isCamera());
        }
        CheckBox micView = (CheckBox)shareOperateView.getView(BtnOperate.MIC.getValue());
        if(micView.isChecked() == item.isMicrophone()) {
            micView.setChecked(!item.isMicrophone());
        }
        CheckBox scenrioView = (CheckBox)shareOperateView.getView(BtnOperate.MUSIC_MODE.getValue());
        if(scenrioView.isChecked() != item.isMusicMode()) {
            scenrioView.setChecked(item.isMusicMode());
        }
        // The label and icon show the action available: "下台" with the down-stage icon while on
        // stage, "上台" otherwise, which is the text the tvSpeech click handler tests.
        if(item.isOnStage()) {
            tvSpeech.setText("下台");
            iv_fragment_share_screen_onstage.setImageResource(R.drawable.ic_student_down_stage);
        } else {
            tvSpeech.setText("上台");
            iv_fragment_share_screen_onstage.setImageResource(R.drawable.ic_student_on_stage);
        }

        // 设置节拍器的监听
        CheckBox prospectusView = (CheckBox)shareOperateView.getView(BtnOperate.METRONOME.getValue());
        // The metronome box is left unchanged when the student has no playMidiJson.
        if(null != item.getPlayMidiJson() && prospectusView.isChecked() != item.getPlayMidiJson().isEnable()) {
            prospectusView.setChecked(item.getPlayMidiJson().isEnable());
        }

        // 设置伴奏的监听!
        boolean isCheckAccopaniment = false;
        CheckBox accompanimentView = (CheckBox)shareOperateView.getView(BtnOperate.ACCOMPANIMENT.getValue());
        List<ClassMember.ScheduleStudentMusicScoresBean> scheduleStudentMusicScores = item.getScheduleStudentMusicScores();
        // The accompaniment box is checked when any score entry has playStatus or
        // accompanimentPlayStatus equal to 1; a null or empty list leaves the target unchecked.
        if(scheduleStudentMusicScores != null && scheduleStudentMusicScores.size() > 0) {
            boolean hasMusic = false;
            for (ClassMember.ScheduleStudentMusicScoresBean scoresBean : scheduleStudentMusicScores) {
                if (scoresBean != null && (scoresBean.getPlayStatus() == 1 || scoresBean.getAccompanimentPlayStatus() == 1)) { // 播放状态
                    hasMusic = true;
                    break;
                }
            }
            if (hasMusic) {
                isCheckAccopaniment = true;
            } else {
                isCheckAccopaniment = false;
            }
        }
        // Set only on a mismatch, as with the other boxes.
        if(accompanimentView.isChecked() != isCheckAccopaniment) {
            accompanimentView.setChecked(isCheckAccopaniment);
        }
    }

    /**
     * Switches the default audio stream between MUSIC_CLASSROOM and DEFAULT, shows a toast for the
     * new state and, when isDeviceSync is true, sends the mode to the room.
     */
    private void setAudioScenrio(final boolean enable,boolean isDeviceSync) {
        try{
            RCRTCEngine.getInstance().getDefaultAudioStream().changeAudioScenario(enable ? RCRTCParamsType.AudioScenario.MUSIC_CLASSROOM : RCRTCParamsType.AudioScenario.DEFAULT, () -> {
                // The custom audio config is applied only when RtcManager.getNsLevel() returns 0;
                // otherwise only the engine init below runs.
                if(RtcManager.getInstance().getNsLevel() == 0) {
                    if(enable) {
                        // Music on sets a very high suppression level, AEC mode 2, NS mode 0, and
                        // turns off AGC and the high-pass filter; music off sets only the
                        // suppression level.
                        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioConfig(RCRTCAudioStreamConfig.Builder.create().setNoiseSuppressionLevel(RCRTCParamsType.NSLevel.NS_VERYHIGH).setEchoCancel(RCRTCParamsType.AECMode.AEC_MODE2).enableAGCControl(false).setNoiseSuppression(RCRTCParamsType.NSMode.NS_MODE0).enableHighPassFilter(false).build());
                        // 打开
                    } else {
                        RCRTCEngine.getInstance().getDefaultAudioStream().setAudioConfig(RCRTCAudioStreamConfig.Builder.create().setNoiseSuppressionLevel(RCRTCParamsType.NSLevel.NS_VERYHIGH).build());
                    }
                }
                // After the scenario change completes, the engine is initialised again with stereo
                // enabled.
                RCRTCEngine.getInstance().init(getContext(), RCRTCConfig.Builder.create().enableStereo(true).build());
            });
        } catch (Exception e) {
            e.printStackTrace();
            // If the change throws, the IM connection is made again with UserRepository.imToken,
            // and the same scenario change runs once after a successful connect; connection errors
            // are ignored.
            RongIM.connect(UserRepository.imToken, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String s) {
                    RCRTCEngine.getInstance().getDefaultAudioStream().changeAudioScenario(enable ? RCRTCParamsType.AudioScenario.MUSIC_CLASSROOM : RCRTCParamsType.AudioScenario.DEFAULT, () -> {
                        if(RtcManager.getInstance().getNsLevel() == 0) {
                            if(enable) {
                                RCRTCEngine.getInstance().getDefaultAudioStream().setAudioConfig(RCRTCAudioStreamConfig.Builder.create().setNoiseSuppressionLevel(RCRTCParamsType.NSLevel.NS_VERYHIGH).setEchoCancel(RCRTCParamsType.AECMode.AEC_MODE2).enableAGCControl(false).setNoiseSuppression(RCRTCParamsType.NSMode.NS_MODE0).enableHighPassFilter(false).build());
                                // 打开
                            } else {
                                RCRTCEngine.getInstance().getDefaultAudioStream().setAudioConfig(RCRTCAudioStreamConfig.Builder.create().setNoiseSuppressionLevel(RCRTCParamsType.NSLevel.NS_VERYHIGH).build());
                            }
                        }
                        RCRTCEngine.getInstance().init(getContext(), RCRTCConfig.Builder.create().enableStereo(true).build());
                    });

                }

                @Override
                public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                }

                @Override
                public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {

                }
            });
        }
        // The toast reflects the requested state and is shown right away, before the asynchronous
        // scenario callback runs.
        if(enable) {
            ToastUtil.getInstance().show(getContext(), "音乐模式已开启");
        } else {
            ToastUtil.getInstance().show(getContext(), "音乐模式已关闭");
        }
        // Callers pass false when applying state read from a member and true for the user's own
        // toggle.
        if(isDeviceSync) {
            if(classViewModel != null) {
                classViewModel.deviceSyncMusicMode(roomId, enable);
            }
        }
    }

    /**
     * 设置节拍器
     */
    private void setMetronome(boolean isPlay, String userId) {
        // Sends the metronome play or stop message for userId. On failure the error is shown and
        // the metronome box is flipped back, but only when userId is the member now displayed.
        classViewModel.sendImPlayMidiMessage(userId,roomId, isPlay, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
            }

            @Override
            public void onFail(int errorCode, String errorStr) {
                ToastUtil.getInstance().show(getActivity(), TextUtils.isEmpty(errorStr) ? "ERROR:" + errorCode : errorStr);
                ScreenDisplay display = classViewModel.getDisplay().getValue();
                if (null != display && null != userId && userId.equals(display.getUserId())) {
                    ((CheckBox) shareOperateView.getView(BtnOperate.METRONOME.getValue())).setChecked(!isPlay);
                }
            }
        });
    }

    // 伴奏的播放
    private void setAccompaniment(boolean isPlay, String userId) {
        // Exactly one of the two status strings is set, chosen by isAccompaniment; e.g. isPlay
        // true with isAccompaniment false gives statusStr "true" and mpStatus null. The selected
        // accompaniment id is sent with it.
        String statusStr = null;
        if(!classViewModel.isAccompaniment()) {
            statusStr = String.valueOf(isPlay);
        }
        String mpStatus = null;
        if(classViewModel.isAccompaniment()) {
            mpStatus = String.valueOf(isPlay);
        }
        classViewModel.batchControlExamSong(roomId, userId, statusStr, mpStatus,classViewModel.getMusicScoreAccompanimentId());
    }
    /**
     * Asks the view model to drop the user's remote resource; synchronized on the fragment, like
     * subscribe.
     */
    private synchronized void unSubscribe(String userId) {
        if (classViewModel != null) {
            classViewModel.unSubscribeResource(userId);
        }
    }

    /**
     * Takes the user's view out of the cache, marks it unbound and clears its screen; ids with no
     * cached view are ignored.
     */
    private void removeVideoView(String userId) {
        if (VideoViewManager.getInstance().containsKey(userId)) {
            final RadioRtcVideoView ret = VideoViewManager.getInstance().remove(userId);
            ret.setBindVideo(false);
            ret.clearScreen();
        }
    }
    /**
     * Adds an empty view for the user only if none is cached yet.
     */
    private void createVideoView(final String userId) {
        if (!VideoViewManager.getInstance().containsKey(userId)) {
            final RadioRtcVideoView videoView = new RadioRtcVideoView(getContext());
            VideoViewManager.getInstance().put(userId, videoView);
        }
    }
    /**
     * Subscribes the given view to the user's remote resource; a FAILED state unbinds the view and
     * shows a short toast.
     */
    private synchronized void subscribe(final String userId, final RadioRtcVideoView videoView) {
        if (classViewModel != null) {
            classViewModel.subscribeResource(userId, videoView).observe(this, new Observer<RequestState>() {
                @Override
                public void onChanged(RequestState requestState) {
                    if (requestState.getState() == RequestState.State.FAILED) {
                        videoView.setBindVideo(false);
                        ToastUtil.getInstance().showShort("远端资源获取失败");
                    }
                }
            });
        }
    }
}
