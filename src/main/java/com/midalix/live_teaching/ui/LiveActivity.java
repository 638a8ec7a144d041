/*
 * Runs the live class room screen. It builds the fragment panels (top controls, shared screen,
 * member list, video strip, large video window, and the role-dependent tools, metronome and
 * accompaniment panels), wires their callbacks to one another, and reacts to LiveData from the
 * ClassViewModel obtained in initClassViewModel. Changes to the display LiveData are routed into
 * switchWhiteBorardOrVideo, which swaps the whiteboard fragment and the video view inside the
 * shared-screen container. The queued toast banner, the auto-hiding top bar and the delayed room
 * toasts all post to the handler created in initClassViewModel, so that method must run before any
 * of them. Leaving the room happens from the close countdown, a three-minute background timeout or
 * a broadcast, and each path clears video views, leaves and quits the RTC room, then finishes.
 */
package com.midalix.live_teaching.ui;

import android.content.BroadcastReceiver;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.rongcloud.rtc.api.RCRTCAudioMixer;
import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.base.RCRTCParamsType;

import com.galvinex.base.ui.activity.BaseActivity;
import com.galvinex.base.utils.KeyboardUtils;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.Utils;
import com.midalix.live_teaching.R;
import com.midalix.live_teaching.common.ShowToastObserver;
import com.midalix.live_teaching.databinding.ActivityLiveBinding;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.model.DeviceChangeToast;
import com.midalix.live_teaching.model.DeviceControlInvite;
import com.midalix.live_teaching.model.DeviceSoudValum;
import com.midalix.live_teaching.model.DeviceType;
import com.midalix.live_teaching.model.InviteAction;
import com.midalix.live_teaching.model.LoginResult;
import com.midalix.live_teaching.model.PassedTime;
import com.midalix.live_teaching.model.Role;
import com.midalix.live_teaching.model.ScreenDisplay;
import com.midalix.live_teaching.model.ScreenDisplay.Display;
import com.midalix.live_teaching.model.StreamResource;
import com.midalix.live_teaching.model.UpgradeRoleInvite;
import com.midalix.live_teaching.model.WhiteBoard;
import com.midalix.live_teaching.rtc.RtcManager;
import com.midalix.live_teaching.ui.adapter.WhiteBoardListAdapter;
import com.midalix.live_teaching.ui.fragmnet.AccompanimentListFragment;
import com.midalix.live_teaching.ui.fragmnet.BigVideoWindowFragment;
import com.midalix.live_teaching.ui.fragmnet.BigVideoWindowFragment.OnWindowCloseListener;
import com.midalix.live_teaching.ui.fragmnet.ComplaintDialogFragment;
import com.midalix.live_teaching.ui.fragmnet.GonggeModeFragment;
import com.midalix.live_teaching.ui.fragmnet.MemberListFragment;
import com.midalix.live_teaching.ui.fragmnet.PlayMetronomeFragment;
import com.midalix.live_teaching.ui.fragmnet.ShareScreenFragment;
import com.midalix.live_teaching.ui.fragmnet.ShareScreenFragment.OnVideoViewChangeListenr;
import com.midalix.live_teaching.ui.fragmnet.TeachingToolsFragment;
import com.midalix.live_teaching.ui.fragmnet.TeachingToolsFragment.Operate;
import com.midalix.live_teaching.ui.fragmnet.TeachingToolsFragment.OperateControlListener;
import com.midalix.live_teaching.ui.fragmnet.TopOperateControlFragment;
import com.midalix.live_teaching.ui.fragmnet.TopOperateControlFragment.TopOperateControlListener;
import com.midalix.live_teaching.ui.fragmnet.VideoListFragment;
import com.midalix.live_teaching.ui.fragmnet.VideoViewManager;
import com.midalix.live_teaching.ui.fragmnet.WhiteBoardFragment;
import com.midalix.live_teaching.ui.view.RadioRtcVideoView;
import com.midalix.live_teaching.utils.AudioMngHelper;
import com.midalix.live_teaching.utils.RTCAudioManager;
import com.midalix.live_teaching.viewmodel.ClassViewModel;
import com.midalix.live_teaching.widget.dialog.LiveCommonDialog;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the activity with ARouter under this path, so other modules can open it by path
 * instead of by class reference.
 */
@Route(path = "/daya/live_teaching/ui/LiveActivity")
public class LiveActivity extends BaseActivity<ActivityLiveBinding> {

  /**
   * Intent key for the Serializable LoginResult that both initClassViewModel overloads require;
   * without it the activity finishes.
   */
  public static final String EXTRA_LOGIN_RESULT = "extra_login_result";
  public static final String CLASS_ID = "class_id";
  /**
   * Read as a boolean with default true; the refresh path stores its negation through setCamera,
   * so an absent extra gives setCamera(false).
   */
  public static final String EXTRA_CLOSE_CAMERA = "extra_open_camera";

  /**
   * Default on-screen time of a toast in milliseconds, also used when a caller passes a duration
   * of 0.
   */
  private static final long TOAST_DEFAULT_DURATION = 3 * 1000;

  private ClassViewModel cv;
  private LoginResult mLoginResult;
  private Intent intent;
  /**
   * Toggled by showTeachingToosFragment: it is set to true right after the tools fragment is
   * shown, so the next call takes the hide branch.
   */
  public boolean teachingToosFragmentIsHidden;
  /**
   * Toggled by showAccompaniment: false makes the next call show the panel and flips the flag to
   * true, and the panel's onClose resets it to false.
   */
  public boolean accompanimentListFragmentIsHidden;

  private TeachingToolsFragment teachingToolsFragment;
  private AccompanimentListFragment accompanimentListFragment;
  private FrameLayout accompanimentListFragmentLayout;
  private FrameLayout topOperateControlFragmentViewLayout;
  private FrameLayout shareScreenFragmentViewLayout;
  private FrameLayout memberListFragmentLayout;
  private FrameLayout conversationFragmentLayout;

  private ConstraintLayout clLive;
  private ConversationFragment conversationFragment;
  private TextView toastTv;
  private AudioMngHelper audioMngHelper;

  private VideoListFragment videoListFragment;
  private BigVideoWindowFragment videoBigWidowFragment;
  private FrameLayout containerBigVideoWindow;


  private Handler handler;

  private WhiteBoardListAdapter adapter;

  private TextView tvTime;
  /**
   * Taken from the login result as an integer; when the class timer reaches 00:00:00 it is
   * multiplied by 60 to start the close countdown, and 0 or less disables the countdown.
   */
  private int autoCloseNetworkRoomTime;

  /**
   * Blinking animation on the timer text, created once while the timer reports twinkle and
   * cancelled and nulled when it stops, so it is never stacked.
   */
  AlphaAnimation alphaAnimation = null;
  /**
   * Cleared once the close countdown reaches zero, so the class timer observer cannot start the
   * countdown again.
   */
  private boolean isFinish = true;


  private Animation toastShowAnim;
  private Animation toastDismissAnim;
  /**
   * Fades the current toast out and, if messages are queued, shows the oldest for one second; the
   * fade listener set in initData turns the view GONE at the end of the fade.
   */
  private Runnable toastDismissRunnable = new Runnable() {
    @Override
    public void run() {
      if (null == toastTv) {
        return;
      }

      toastTv.startAnimation(toastDismissAnim);

      if (toastList != null && toastList.size() > 0) {
        toastTvShow(toastList.get(0), 1000);
        toastList.remove(0);
      }
    }
  };

  /**
   * FIFO queue of toasts that arrive while one is already on screen; drained one entry at a time
   * by toastDismissRunnable and emptied by showToast on empty content.
   */
  List<String> toastList = new ArrayList<>();
  private LiveCommonDialog mLiveInviteCommonDialog;
  private String roomId;
  private ClassMember userInfo;

  /**
   * Self-posting runnable that slides the top bar in or out; isVisibilityTopFragmentAnimation
   * creates it while the bar is hidden and reschedules it while the bar is visible.
   */
  private Runnable runnableVisibilityTopFragment;
  private TopOperateControlFragment topOperateControlFragment;
  private ShareScreenFragment shareScreenFragment;
  ListView lvList;
  ImageView ivWhiteBoardSwitch;
  private GonggeModeFragment gonggeModeFragment;
  private FrameLayout gonggeModeFragmentLayout;
  private TextView tvTeachingTools;
  private TextView tvMusicName;
  private FrameLayout playMetronomeFagmentLayout;
  /**
   * Delay in milliseconds before the top bar slides away again (5 * 1000 = 5000).
   */
  private int visibilityTopFragmentdMillis = 5 * 1000;

  /**
   * Set to true by the line-refresh path and back to false by showAccompaniment; while true,
   * switching to video leaves the music name label hidden.
   */
  private boolean isRefreshClassViewModel;

  private LeaveRoom leaveRoom;

  @Override
  protected void initView() {
    // Sets the width of the status bar spacer view to the height reported for the current status
    // bar.
    int currentStatusBarHeight = Utils.getCurrentStatusBarHeight(this);
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.viewStatusVar
        .getLayoutParams();
    layoutParams.width = currentStatusBarHeight;
    viewBinding.viewStatusVar.setLayoutParams(layoutParams);
  }

  @Override
  protected ActivityLiveBinding getLayoutView() {
    return ActivityLiveBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initData() {
    super.initData();
    audioMngHelper = new AudioMngHelper(this);
    LogUtils.i("VOLEUM_TAG", "onInitView" + audioMngHelper.getSystemCurrentMode());
    IntentFilter intentFilter = new IntentFilter();
    // Any broadcast with this action reaches LeaveRoom; the receiver is unregistered in onDestroy.
    intentFilter.addAction("ClassAcivityLeaveRoom");
    leaveRoom = new LeaveRoom();
    registerReceiver(leaveRoom, intentFilter);

    topOperateControlFragmentViewLayout = findViewById(R.id.top_operate_control_fragment);
    shareScreenFragmentViewLayout = findViewById(R.id.share_screen_fragment);
    memberListFragmentLayout = findViewById(R.id.member_list_fragment);
    conversationFragmentLayout = findViewById(R.id.conversation_fragment);
    playMetronomeFagmentLayout = findViewById(R.id.play_metronome_fragment);
    gonggeModeFragmentLayout = findViewById(R.id.gongge_mode_fragment);
    accompanimentListFragmentLayout = findViewById(R.id.accompaniment_list_fragment);
    toastTv = findViewById(R.id.toastTv);

    lvList = findViewById(R.id.lv_list);
    ivWhiteBoardSwitch = findViewById(R.id.iv_white_board_switch);
    containerBigVideoWindow = findViewById(R.id.container_big_video_window);

    tvTeachingTools = findViewById(R.id.tv_teaching_tools);
    tvMusicName = findViewById(R.id.tv_music_name);
    FrameLayout teachingToolsLayout = findViewById(R.id.teaching_tools_fragment);
    tvMusicName.setOnClickListener(v -> {
      if (null != accompanimentListFragment)
        accompanimentListFragment.showAccompanimentDialog();
    });
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) teachingToolsLayout
        .getLayoutParams();
    // Fixes the teaching tools panel to 226 dp so it does not follow the layout's own width rule.
    layoutParams.width = SizeUtils.dp2px(226);
    teachingToolsLayout.setLayoutParams(layoutParams);

    toastShowAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_show);
    toastDismissAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_dismiss);
    // Only the end of the fade-out matters: the toast view becomes GONE so the visibility check in
    // showToast reports it as free.
    toastDismissAnim.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        if (null != toastTv) {
          toastTv.setVisibility(View.GONE);
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });

    ivWhiteBoardSwitch.setVisibility(View.GONE);
    lvList.setVisibility(View.GONE);
    clLive = findViewById(R.id.cl_live);
    tvTime = findViewById(R.id.tv_time);
    topOperateControlFragment = new TopOperateControlFragment();
    shareScreenFragment = new ShareScreenFragment();
    videoListFragment = new VideoListFragment();
    MemberListFragment memberListFragment = new MemberListFragment();
    videoBigWidowFragment = new BigVideoWindowFragment();
    // All five base fragments go into one transaction so they attach together; their listeners are
    // set right after on the same instances, before any user event can reach them.
    getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.top_operate_control_fragment, topOperateControlFragment)
        .add(R.id.share_screen_fragment, shareScreenFragment)
        .add(R.id.member_list_fragment, memberListFragment)
        .add(R.id.video_list_fragment, videoListFragment)
        .add(R.id.container_big_video_window, videoBigWidowFragment)
        .commit();
    // Posted so it runs after layout, when the container has a measured height; in landscape the
    // width becomes height times 4/3, for example 540 px high gives 720 px wide. A zero height
    // leaves the size unchanged.
    shareScreenFragmentViewLayout.post(new Runnable() {
      @Override
      public void run() {
        if (!isScreenOriatationPortrait()) {
          int heightPixels = shareScreenFragmentViewLayout.getMeasuredHeight();
          LogUtils.i("pq", "shareScreenFragmentViewLayout height:" + heightPixels);
          ViewGroup.LayoutParams layoutParams = shareScreenFragmentViewLayout
              .getLayoutParams();
          if (heightPixels > 0) {
            layoutParams.width = (int) (heightPixels * (4.0 / 3.0));
            LogUtils.i("pq", "shareScreenFragmentViewLayout width:" + layoutParams.width);
            shareScreenFragmentViewLayout.setLayoutParams(layoutParams);
          }
        }
      }
    });
    topOperateControlFragment.setTopOperateControlCheckListener(new TopOperateControlListener() {
      @Override
      public void onMessageOrMember(TopOperateControlFragment.RightOperate rightOperate) {
        if (TopOperateControlFragment.RightOperate.MESSAGE == rightOperate) {
          // Slides in the chat panel and slides out the member list, and the reverse for MEMBER,
          // so at most one side panel is open after the call.
          switchAnimation(conversationFragmentLayout, memberListFragmentLayout);
        } else if (TopOperateControlFragment.RightOperate.MEMBER == rightOperate) {
          switchAnimation(memberListFragmentLayout, conversationFragmentLayout);
        }
      }

      @Override
      public void onRefresh(Intent intent) {
        // Refreshing rebuilds fragments and view-model state, so it is forced onto the main thread
        // whatever thread calls onRefresh.
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            initClassViewModel(intent);
          }
        });
      }

      @Override
      public void GongGe() {
        googleSwitchAnimation();
        videoListFragment.clearVideoViewInListView();
        cv.setGongGe(true);
        // Looks the fragment up by container ID first so a second entry into grid mode reuses the
        // existing fragment instead of adding another.
        gonggeModeFragment = (GonggeModeFragment) getSupportFragmentManager()
            .findFragmentById(R.id.gongge_mode_fragment);
        if (null == gonggeModeFragment) {
          gonggeModeFragment = new GonggeModeFragment();
          FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
          fragmentTransaction
              .add(R.id.gongge_mode_fragment, gonggeModeFragment, "conggeModeFragment");
          fragmentTransaction.commitAllowingStateLoss();
        }
        gonggeModeFragmentLayout.setVisibility(View.VISIBLE);
        List<ClassMember> members = cv.getMemberList().getValue();
        List<String> userIds = new ArrayList<>();
        for (ClassMember classMember : members) {
          userIds.add(classMember.getUserId());
        }
        gonggeModeFragment.refershUserVideoView(userIds);
        gonggeModeFragment.setOnClickListener(new GonggeModeFragment.OnClickListener() {
          @Override
          public void onItemClick(ClassMember classMember) {
            // Tapping a grid tile opens that member in the large video window.
            showBigVideoWindow(classMember, true);
          }

          @Override
          public void onClose() {
            googleSwitchAnimation();
            if (cv.isOnMetronomeIsPlay()
                || cv.isOnMusicIsPlay()
            ) {
              ScreenDisplay value = cv.getDisplay().getValue();
              enableRTCAVInputStream(value.getClassMember(), false);
            }
            gonggeModeFragment.clearVideoViewInListView();
            cv.setGongGe(false);
            if (null != gonggeModeFragment) {
              gonggeModeFragmentLayout.setVisibility(View.GONE);
              ScreenDisplay screenDisplay = cv.getDisplay().getValue();
              cv.switchDisplay(roomId, screenDisplay.getType(), screenDisplay.getUserId(), false);
              List<ClassMember> members = cv.getMemberList().getValue();
              List<String> userIds = new ArrayList<>();
              for (ClassMember classMember : members) {
                userIds.add(classMember.getUserId());
              }
              videoListFragment.refershUserVideoView(userIds);
            }
          }
        });

      }

      @Override
      public void complaint() {
        // The timer text is empty before the class clock reports, and it starts with the
        // room-closing prefix set by the close countdown observer; in both cases the complaint
        // dialog is refused.
        String trim = tvTime.getText().toString().trim();
        if (TextUtils.isEmpty(trim) || trim.contains("教室关闭")) {
          ToastUtil.getInstance().showShort("已结束课程不可使用该功能");
        } else {
          ComplaintDialogFragment complaintDialogFragment = new ComplaintDialogFragment();
          complaintDialogFragment.setGravity(Gravity.CENTER);
          complaintDialogFragment.show(getSupportFragmentManager(), "");
        }
      }
    });
    shareScreenFragment.setOnVideoViewChangeListenr(new OnVideoViewChangeListenr() {
      @Override
      public void onChangeUser(List<String> userIds) {
        if (null != videoListFragment) {
          videoListFragment.refershUserVideoView(userIds);
        }
      }

      @Override
      public void onChangeUser(ClassMember removeUser) {
        if (null != videoListFragment) {
          videoListFragment.refershUserVideoView(removeUser);
        }
      }

      @Override
      public void onRemoveUser(ClassMember removeUser) {
      }

      @Override
      public void onSpeech(String userId, boolean isSpeech) {
        if (null != teachingToolsFragment) {
          teachingToolsFragment.checkButton(Operate.SHARE_VIDEO.getValue());
        }
        ScreenDisplay.Display display = isSpeech ? Display.STUDENT : Display.LECTURER;
        cv.switchDisplay(roomId, display, userId, true);
        // Removes the whiteboard fragment, if present, and hides its switch button.
        WhiteBoardFragment whiteBoardFragment = (WhiteBoardFragment) getSupportFragmentManager()
            .findFragmentByTag("whiteBoardFragment");
        if (whiteBoardFragment != null) {
          FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
          ivWhiteBoardSwitch.setVisibility(View.GONE);
          fragmentTransaction.remove(whiteBoardFragment);
          fragmentTransaction.commitNowAllowingStateLoss();
        }
      }

      @Override
      public void onSpeechIsShowHint(boolean isSpeech) {
        topOperateControlFragment.speechIsShowHint(isSpeech);
      }
    });

    videoListFragment.setOnVideoViewItemClickListener(classMember -> {
      // Only the lecturer may change what fills the shared screen; other roles ignore taps on the
      // video strip.
      if (userInfo.getRole() != Role.LECTURER) {
        return;
      }
      ScreenDisplay.Display display;
      if (classMember.getRole() == Role.LECTURER) {
        display = Display.LECTURER;
      } else {
        display = Display.STUDENT;
        // While music or metronome plays, the tapped student becomes the only student whose stream
        // stays enabled (see enableRTCAVInputStream).
        if (cv.isOnMetronomeIsPlay()
            || cv.isOnMusicIsPlay()
        ) {
          enableRTCAVInputStream(classMember, false);
        }
      }
      cv.switchDisplay(roomId, display, classMember.getUserId(), false);

    });
    videoBigWidowFragment.setOnWindowCloseListener(new OnWindowCloseListener() {
      @Override
      public void onClosed(ClassMember classMember) {
        // Closing the large window switches the member's stream back and returns the member's
        // video view to the grid.
        showBigVideoWindow(classMember, false);
        if (null != gonggeModeFragment) {
          gonggeModeFragment.refershUserVideoView(classMember);
        }
      }

      @Override
      public void onUpdate(ClassMember classMember) {
        if (null != gonggeModeFragment) {
          gonggeModeFragment.refershUserVideoView(classMember);
        }
      }
    });

    initClassViewModel();
  }

  /**
   * Swaps the shared-screen container between the whiteboard fragment and video. The whiteboard is
   * looked up by tag and created once. When isPostDisplay is true the new state is also published
   * through switchDisplay with the user's own ID; the display observer always passes false, so it
   * never publishes again.
   */
  private void switchWhiteBorardOrVideo(Operate operate, boolean isPostDisplay) {


    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    fragmentTransaction
        .setCustomAnimations(R.anim.slid_left_in, R.anim.slid_left_out);
    if (Operate.SHARE_WHITE_BOARD == operate) {
      WhiteBoardFragment whiteBoardFragment = (WhiteBoardFragment) getSupportFragmentManager()
          .findFragmentByTag("whiteBoardFragment");
      // First whiteboard use: the fragment is created with its listeners, and for the lecturer the
      // board list, its adapter and the switch button are set up once, because later calls take
      // the else branch.
      if (null == whiteBoardFragment) {
        whiteBoardFragment = new WhiteBoardFragment();
        WhiteBoardFragment finalWhiteBoardFragment2 = whiteBoardFragment;
        whiteBoardFragment.setWhiteBoardListener(new WhiteBoardFragment.onWhiteBoardListener() {

          @Override
          public void onClick() {
            // A tap on the board re-shows the top bar and closes both side panels, as a tap on the
            // room background does.
            isVisibilityTopFragmentAnimation(visibilityTopFragmentdMillis);
            switchAnimation(null, memberListFragmentLayout);
            switchAnimation(null, conversationFragmentLayout);

          }

          @Override
          public void onWhiteBoardList(List<WhiteBoard> whiteBoardList) {
            if (null != adapter) {
              adapter.setWhiteBoardList(whiteBoardList);
            }
          }
        });
        if (userInfo.getRole() == Role.LECTURER) {
          ivWhiteBoardSwitch.setVisibility(View.VISIBLE);
          ivWhiteBoardSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              switchAnimation();
            }
          });
          adapter = new WhiteBoardListAdapter();
          lvList.setAdapter(adapter);
          // Picking a board loads it into the same fragment instance; if the fragment was hidden
          // by a switch to video, whiteboard mode is entered again without publishing.
          lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

              WhiteBoard item = adapter.getItem(position);
              finalWhiteBoardFragment2.loadWhiteBoard(item.getWhiteboardId());

              if (finalWhiteBoardFragment2.isHidden()) {
                switchWhiteBorardOrVideo(Operate.SHARE_WHITE_BOARD, false);
              }
            }
          });
        }
        fragmentTransaction
            .add(R.id.share_screen_fragment, finalWhiteBoardFragment2, "whiteBoardFragment");
      } else {
        if (userInfo.getRole() == Role.LECTURER) {
          ivWhiteBoardSwitch.setVisibility(View.VISIBLE);
          if (null != whiteBoardFragment) {
            whiteBoardFragment.isConnect(true);
          }
        }
        fragmentTransaction.show(whiteBoardFragment);

        // When the display carries a member, that member's video view is handed back to the strip
        // and the display type is set to WHITEBOARD in place.
        ClassMember classMember = cv.getDisplay().getValue().getClassMember();
        if (classMember != null) {

          cv.getDisplay().getValue().setType(Display.WHITEBOARD);
          videoListFragment.refershUserVideoView(classMember);
        }
      }

      // Committed now so the tag lookup in the next call already finds the fragment.
      fragmentTransaction.commitNowAllowingStateLoss();
      switchAnimation(false);

      tvMusicName.setVisibility(View.GONE);
    } else if (Operate.SHARE_VIDEO == operate) {

      WhiteBoardFragment whiteBoardFragment = (WhiteBoardFragment) getSupportFragmentManager()
          .findFragmentByTag("whiteBoardFragment");
      if (null != whiteBoardFragment) {
        // A local switch by anyone other than a student only hides and disconnects the board so it
        // can be shown again; a published switch, or any switch for a student, removes it and
        // hides the board switch button.
        if (!isPostDisplay && userInfo.getRole() != Role.STUDENT) {
          whiteBoardFragment.isConnect(false);
          fragmentTransaction.hide(whiteBoardFragment);
        } else {
          ivWhiteBoardSwitch.setVisibility(View.GONE);
          fragmentTransaction.remove(whiteBoardFragment);
        }
        fragmentTransaction.commitNowAllowingStateLoss();
      }
      switchAnimation(false);
      // The music name comes back only when an accompaniment panel exists and no line refresh is
      // pending.
      if (null != accompanimentListFragment && !isRefreshClassViewModel) {
        tvMusicName.setVisibility(View.VISIBLE);
      }
    }

    if (isPostDisplay) {
      cv.switchDisplay(roomId,
          (operate == Operate.SHARE_VIDEO ? Display.LECTURER : Display.WHITEBOARD), userInfo.getUserId(), true);
    }
  }

  /**
   * Reads the LoginResult from the launch intent, creates the handler and the ClassViewModel
   * through its Factory, then starts observing and sets up role-specific views: students get the
   * metronome fragment, lecturers the tools button. A non-numeric autoCloseNetworkRoomTime makes
   * Integer.parseInt throw NumberFormatException.
   */
  public void initClassViewModel() {

    intent = getIntent();
    if (intent == null) {
      finish();
    }
    mLoginResult = (LoginResult) intent.getSerializableExtra(EXTRA_LOGIN_RESULT);
    intent.getBooleanExtra(EXTRA_CLOSE_CAMERA, true);
    if (mLoginResult == null) {
      finish();
      return;
    }
    roomId = mLoginResult.getRoomId();
    userInfo = mLoginResult.roomMember;
    autoCloseNetworkRoomTime = Integer.parseInt(mLoginResult.autoCloseNetworkRoomTime);
    // The handler must exist before showFirstMemberToast and isVisibilityTopFragmentAnimation
    // below, both of which post to it.
    handler = new Handler();
    ClassViewModel.Factory factory = new ClassViewModel.Factory(mLoginResult, getApplication());
    cv = ViewModelProviders.of(this, factory).get(ClassViewModel.class);
    cv.setClassId(mLoginResult.roomId);
    showFirstMemberToast();
    observeModel();
    isVisibilityTopFragmentAnimation(visibilityTopFragmentdMillis);
    // Tapping the room background restarts the top bar timer, hides the soft keyboard and closes
    // both side panels.
    clLive.setOnClickListener(view -> {
      isVisibilityTopFragmentAnimation(visibilityTopFragmentdMillis);
      if (KeyboardUtils.isSoftInputVisible(this)) {
        KeyboardUtils.hideSoftInput(this);
      }
      switchAnimation(null, memberListFragmentLayout);
      switchAnimation(null, conversationFragmentLayout);
    });
    if (userInfo.getRole() == Role.STUDENT) {
      playMetronomeFagmentLayout.setVisibility(View.VISIBLE);
      PlayMetronomeFragment playMetronomeFragment = new PlayMetronomeFragment();
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.play_metronome_fragment, playMetronomeFragment)
          .commit();
    }
    if (userInfo.getRole() == Role.LECTURER) {
      tvTeachingTools.setVisibility(View.VISIBLE);
    }
    tvTeachingTools.setOnClickListener(v -> {
      showTeachingToosFragment();
    });

  }




  /**
   * Toggles the teaching tools panel with slide-from-right animations, adding the fragment and its
   * listener on first use only, and committing at once so the tag lookup sees it next time.
   */
  private void showTeachingToosFragment() {
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    fragmentTransaction
        .setCustomAnimations(R.anim.slid_right_in, R.anim.slid_right_out, R.anim.slid_right_in,
            R.anim.slid_right_out);
    teachingToolsFragment = (TeachingToolsFragment) getSupportFragmentManager()
        .findFragmentByTag("teachingToolsFragment");
    if (null == teachingToolsFragment) {
      teachingToolsFragment = new TeachingToolsFragment();

      teachingToolsFragment.setOperateControlCheckListener(new OperateControlListener() {
        @Override
        public void onShareWhiteBoardOrVideo(Operate operate) {
          // Sharing the whiteboard takes every member off stage when there is more than one
          // member.
          List<ClassMember> memberList = cv.getMemberList().getValue();
          if (operate == Operate.SHARE_WHITE_BOARD) {
            if (memberList != null && memberList.size() > 1) {
              for (ClassMember member : memberList) {
                member.setOnStage(false);
              }
            }

          }
          // A visible board switch means a lecturer's whiteboard already exists, so it is only
          // shown locally; otherwise a whiteboard share is published after a 2000 ms delay behind
          // a loading indicator, and a video share is published at once.
          if (ivWhiteBoardSwitch.getVisibility() == View.VISIBLE
              && Operate.SHARE_WHITE_BOARD == operate) {
            switchWhiteBorardOrVideo(Operate.SHARE_WHITE_BOARD, false);
          } else {
            if (Operate.SHARE_WHITE_BOARD == operate) {
              showLoading();
              new Handler()
                  .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                      switchWhiteBorardOrVideo(operate, true);
                      hideLoading();
                    }
                  }, 2 * 1000);
            } else {
              switchWhiteBorardOrVideo(operate, true);
            }
          }
          // Clicking the tools button runs showTeachingToosFragment again, which closes the panel
          // after a choice.
          tvTeachingTools.callOnClick();
        }

        @Override
        public void onMetronomeOrAccompanimentIsPlay(boolean isPlay) {

          // When playback starts and there are at least two members, the second entry in the
          // member list fills the shared screen and becomes the only student stream left enabled;
          // when playback stops, every student stream is enabled again.
          if (isPlay) {
            List<ClassMember> memberList = cv.getMemberList().getValue();
            if (memberList != null && memberList.size() >= 2) {
              ClassMember classMember = memberList.get(1);
              ScreenDisplay.Display display =
                  classMember.getRole() == Role.LECTURER ? Display.LECTURER
                      : Display.STUDENT;
              cv.switchDisplay(roomId, display, classMember.getUserId(), false);
              enableRTCAVInputStream(classMember, false);
            }
          } else {
            enableRTCAVInputStream(null, true);
          }
        }

        @Override
        public void showAccompaniment() {
          isRefreshClassViewModel = false;
          FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

          accompanimentListFragment = (AccompanimentListFragment) getSupportFragmentManager()
              .findFragmentByTag("accompanimentListFragment");
          if (null == accompanimentListFragment) {
            accompanimentListFragment = new AccompanimentListFragment();
            accompanimentListFragment
                .setOnClickListener(new AccompanimentListFragment.OnListener() {
                  @Override
                  public void onClose() {
                    accompanimentListFragmentLayout.setVisibility(View.GONE);
                    accompanimentListFragmentIsHidden = false;
                  }

                  @Override
                  public void onMetronomeOrAccompanimentIsPlay(boolean isPlay) {
                    if (isPlay) {
                      List<ClassMember> memberList = cv.getMemberList().getValue();
                      if (memberList != null && memberList.size() >= 2) {
                        ClassMember classMember = memberList.get(1);
                        ScreenDisplay.Display display =
                            classMember.getRole() == Role.LECTURER ? Display.LECTURER
                                : Display.STUDENT;
                        cv.switchDisplay(roomId, display, classMember.getUserId(), false);
                        enableRTCAVInputStream(classMember, false);
                      }
                    } else {
                      enableRTCAVInputStream(null, true);
                    }
                  }

                  @Override
                  public void showMusicNameView(String name) {
                    if (TextUtils.isEmpty(name)) {
                      tvMusicName.setVisibility(View.GONE);
                    } else {
                      tvMusicName.setVisibility(View.VISIBLE);
                      tvMusicName.setText(name);
                    }
                  }
                });
            fragmentTransaction
                .add(R.id.accompaniment_list_fragment, accompanimentListFragment,
                    "accompanimentListFragment");
            fragmentTransaction.show(accompanimentListFragment);
            fragmentTransaction.commitNowAllowingStateLoss();
          }

          accompanimentListFragmentLayout
              .setVisibility(accompanimentListFragmentIsHidden ? View.GONE : View.VISIBLE);
          accompanimentListFragmentIsHidden = !accompanimentListFragmentIsHidden;
        }
      });

      fragmentTransaction
          .add(R.id.teaching_tools_fragment, teachingToolsFragment, "teachingToolsFragment");
    }
    if (teachingToosFragmentIsHidden) {
      teachingToosFragmentIsHidden = false;
      fragmentTransaction.hide(teachingToolsFragment);
    } else {
      teachingToosFragmentIsHidden = true;
      fragmentTransaction.show(teachingToolsFragment);
    }
    fragmentTransaction.commitNowAllowingStateLoss();
  }

  /**
   * Rebuilds the class state from a new intent after a line switch. For a lecturer the music and
   * metronome state is reset, video is published, and the tools and accompaniment panels are
   * cleared and hidden; then the ClassViewModel is cleared and refreshed with the new LoginResult,
   * and the board list is reloaded.
   */
  public void initClassViewModel(Intent intent) {

    isRefreshClassViewModel = true;
    this.intent = intent;
    if (this.intent == null) {
      finish();
    }
    mLoginResult = (LoginResult) this.intent.getSerializableExtra(EXTRA_LOGIN_RESULT);
    Boolean isOpenCamera = this.intent.getBooleanExtra(EXTRA_CLOSE_CAMERA, true);
    if (mLoginResult == null) {
      finish();
    }
    userInfo = mLoginResult.roomMember;
    if (null != userInfo) {
      // The extra defaults to true, so with no extra the member is stored with the camera off.
      userInfo.setCamera(!isOpenCamera);
    }
    if (userInfo.getRole() == Role.LECTURER) {
      // The top control fragment is created in initData, so this check passes only after initData
      // has run.
      if (null != topOperateControlFragment) {
        cv.setMusicScoreAccompanimentId(null);
        cv.setOnMusicIsPlay(false);
        cv.setOnMetronomeIsPlay(false);
        switchWhiteBorardOrVideo(Operate.SHARE_VIDEO, true);
        tvMusicName.setVisibility(View.GONE);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction
            .setCustomAnimations(R.anim.slid_right_in, R.anim.slid_right_out, R.anim.slid_right_in,
                R.anim.slid_right_out);
        teachingToolsFragment = (TeachingToolsFragment) getSupportFragmentManager()
            .findFragmentByTag("teachingToolsFragment");
        teachingToosFragmentIsHidden = false;
        if (null != teachingToolsFragment) {
          teachingToolsFragment.clearChecked();
          fragmentTransaction.hide(teachingToolsFragment);
          fragmentTransaction.commitNowAllowingStateLoss();
        }
        if (null != accompanimentListFragment) {
          accompanimentListFragment.clearChecked();
          accompanimentListFragmentLayout.setVisibility(View.GONE);
          accompanimentListFragmentIsHidden = false;
        }
      }
    }
    cv.onCleared();
    cv.refreshClassViewModel(mLoginResult, getApplication());
    cv.updateWhiteBoardList();
    showToast("线路切换成功");
  }

  /**
   * Subscribes every LiveData this screen reacts to, all bound to this activity's lifecycle so
   * callbacks stop when it is destroyed.
   */
  private void observeModel() {
    cv.getRoomId().observe(this, new Observer<String>() {
      @Override
      public void onChanged(String rId) {

        roomId = rId;
        // The group chat fragment is created once, on the first non-empty room ID; later room ID
        // changes only update roomId.
        if (!TextUtils.isEmpty(roomId) && null == conversationFragment) {
          conversationFragment = (ConversationFragment) getSupportFragmentManager()
              .findFragmentById(R.id.conversation_fragment);
          if (null == conversationFragment) {
            conversationFragment = new ConversationFragment();
            conversationFragment
                .initConversation(rId, Conversation.ConversationType.GROUP, null);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.conversation_fragment, conversationFragment, "conversationFragment");
            ft.commitAllowingStateLoss();
          }
        }
      }
    });

    cv.getPassedTime().observe(this, new Observer<PassedTime>() {
      @Override
      public void onChanged(PassedTime time) {
        String passedTime = time.getPassedTime();
        tvTime.setText(passedTime);

        // The class clock reading 00:00:00 starts the close countdown with the configured value
        // times 60, for example 5 becomes 300, unless the countdown has already finished.
        if ("00:00:00".equals(passedTime)) {
          if (isFinish && autoCloseNetworkRoomTime > 0) {
            cv.startQuitRoomPaseedTime(autoCloseNetworkRoomTime * 60);
          }
        }
        // Twinkle turns the timer green and blinks it with a 600 ms fade that reverses forever;
        // otherwise the blink is cancelled and the lecturer colour restored.
        if (time.isTwinkle()) {
          tvTime.setTextColor(getResources().getColor(R.color.text_green_2D));
          if (alphaAnimation == null) {
            alphaAnimation = new AlphaAnimation(1.0f, 0);
            alphaAnimation.setDuration(600);
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            alphaAnimation.setFillBefore(true);
            tvTime.startAnimation(alphaAnimation);
            alphaAnimation.start();
          }
        } else {
          if (alphaAnimation != null) {
            alphaAnimation.cancel();
            alphaAnimation = null;
          }
          tvTime.setTextColor(getResources().getColor(R.color.colorRoleLecturer));
        }
      }
    });

    cv.getQuitRoomPaseedTime().observe(this, new Observer<PassedTime>() {
      @Override
      public void onChanged(PassedTime time) {
        String passedTime = time.getPassedTime();
        // The room-closing prefix written here is what complaint() checks for.
        tvTime.setText("教室关闭：" + passedTime);
        // At zero the room is left exactly as in LeaveRoom, after clearing isFinish so the class
        // clock cannot start the countdown again.
        if (passedTime.equals("00:00:00")) {
          ToastUtil.getInstance().show(getApplicationContext(), "课程已结束");
          isFinish = false;
          VideoViewManager.getInstance().clear();
          cv.leaveRoom(roomId, userInfo.getUserId());
          cv.quitRtcRoom(roomId);
          finish();
        }
      }
    });

    cv.getDisplay().observe(this, new Observer<ScreenDisplay>() {
      @Override
      public void onChanged(ScreenDisplay screenDisplay) {
        // Only the lecturer, student and whiteboard display types move the shared screen; any
        // other type is ignored.
        if (screenDisplay.getType() == ScreenDisplay.Display.LECTURER
            || screenDisplay.getType() == ScreenDisplay.Display.STUDENT
            || screenDisplay.getType() == ScreenDisplay.Display.WHITEBOARD
        ) {
          switchWhiteBorardOrVideo(
              screenDisplay.getType() == ScreenDisplay.Display.WHITEBOARD ? Operate.SHARE_WHITE_BOARD
                  : Operate.SHARE_VIDEO, false);
        }
      }
    });

    cv.getDeviceChangeToast().observe(this, new Observer<DeviceChangeToast>() {
      @Override
      public void onChanged(DeviceChangeToast d) {

        List<ClassMember> list = cv.getMemberList().getValue();
        if (null == userInfo) {
          userInfo = (ClassMember) cv.getUserInfo().getValue();
        }
        String userName = null;
        for (ClassMember member : list) {
          // The lecturer gets camera and microphone change notices about every other member.
          if (d.userId.equals(member.getUserId()) && !userInfo.getUserId().equals(d.userId)
              && userInfo.getRole() == Role.LECTURER) {
            userName = member.getUserName();
            if (d.deviceType == DeviceType.Camera && d.isEnable) {
              showToast(userName + "的摄像头已开启");
            } else if (d.deviceType == DeviceType.Camera && !d.isEnable) {
              showToast(userName + "的摄像头已关闭");
            } else if (d.deviceType == DeviceType.Microphone && d.isEnable) {

              showToast(userName + "的麦克风已开启");

            } else if (d.deviceType == DeviceType.Microphone && !d.isEnable) {
              showToast(userName + "的麦克风已关闭");
            } else if (d.deviceType == DeviceType.musicMode && d.isEnable) {
            } else if (d.deviceType == DeviceType.musicMode && !d.isEnable) {
            }
          }
          // Hand-raise notices need the member to be its own sender; this condition implies the
          // one above for the same member, so userName has already been set.
          if (d.userId.equals(member.getUserId())
              && d.senderUserId.equals(d.userId)
              && !userInfo.getUserId()
              .equals(d.userId)
              && userInfo.getRole() == Role.LECTURER) {
            if (d.deviceType == DeviceType.handUpOn && d.isEnable) {
              showToast(userName + "已举手");

            } else if (d.deviceType == DeviceType.handUpOn && !d.isEnable) {
              showToast(userName + "已取消举手");
            }

          }
        }
        // A non-lecturer is told when someone else turned off their own camera or microphone.
        if (d.userId.equals(cv.getUserInfo().getValue().getUserId()) && !d.senderUserId
            .equals(d.userId) && cv.getUserInfo().getValue().getRole() != Role
            .LECTURER) {
          if (d.deviceType == DeviceType.Camera && !d.isEnable) {
            showToast("老师关闭了你的摄像头");
          } else if (d.deviceType == DeviceType.Microphone && !d.isEnable) {
            showToast("老师关闭了你的麦克风");
          }
        }
      }
    });


    cv.getSoundValum().observe(this, new Observer<DeviceSoudValum>() {
      @Override
      public void onChanged(DeviceSoudValum d) {
        if (d.deviceType == null) {
          return;
        }
        switch (d.deviceType) {
          case MusicScore:
          case MusicScoreAccompaniment:

            // For score-related messages with an accompaniment ID, a sound value of 0 stops the
            // accompaniment volume and any other value is passed to the audio helper as the media
            // volume.
            if (!TextUtils.isEmpty(d.musicScoreAccompanimentId)) {
              Integer soundValue = d.soundValue;
              if (soundValue == 0) {
                LogUtils.i("VOLEUM_TAG", "停止伴奏");
                cv.setAccompanyVolume(false);
              } else {
                LogUtils.i("VOLEUM_TAG", "getMode" + audioMngHelper.getSystemCurrentMode());
                int voice100 = audioMngHelper.setVoice100(soundValue);
                LogUtils.i("VOLEUM_TAG", "修改后的音量" + voice100 + "-修改前的音量-" + soundValue);
              }
            }
            break;
          default:
            break;

        }
      }
    });
    cv.getUpgradeRoleInvite().observe(this, new Observer<UpgradeRoleInvite>() {
      @Override
      public void onChanged(UpgradeRoleInvite inv) {
        InviteAction action = inv.getAction();
        // The other side's answer to this user's upgrade request becomes a toast; any other action
        // is ignored.
        switch (action) {
          case APPROVE:
            showToast(R.string.toast_other_side_accept_your_request);
            break;
          case REJECT:
            showToast(R.string.toast_other_side_reject_your_request);
            break;
          default:
            break;
        }
      }
    });


    cv.getDeviceControlInvite().observe(this, new Observer<DeviceControlInvite>() {
      @Override
      public void onChanged(DeviceControlInvite inv) {
        InviteAction action = inv.getAction();
        // A rejection names the operator in a toast, and an invite opens the device prompt for the
        // requested device type.
        switch (action) {
          case REJECT:
            showToast(inv.getOpUserName() + "拒绝了你的请求");
            break;
          case INVITE:
            DeviceType deviceType = inv.getDeviceType();
            inviteOpenedDevicesDialog(deviceType, inv.getTicket());
            break;
          default:
            break;
        }

      }
    });

    cv.getAddClassMember().observe(this, new Observer<ClassMember>() {
      @Override
      public void onChanged(ClassMember classMember) {

        // Students are told when a lecturer enters, and lecturers when a student enters; every
        // other role pair gets no toast.
        if (userInfo.getRole() == Role.STUDENT && classMember.getRole() == Role.LECTURER) {
          showToast("老师" + classMember.getUserName() + "已经进入教室");
        } else {
          if (userInfo.getRole() == Role.LECTURER && classMember.getRole() == Role.STUDENT) {
            showToast("学生" + classMember.getUserName() + "已经进入教室");
          }
        }

      }
    });
    cv.getRemoveClassMember().observe(this, new Observer<ClassMember>() {
      @Override
      public void onChanged(ClassMember classMember) {

        if (userInfo.getRole() == Role.LECTURER && classMember.getRole() == Role.STUDENT) {
          showToast("学生" + classMember.getUserName() + "已经离开教室");
        }

      }
    });

    cv.getVideoRemovedUser().observe(this,
        new Observer<StreamResource>() {
          @Override
          public void onChanged(StreamResource streamResource) {
            // If the large window shows the user whose stream was removed, the window is closed.
            if (null != videoBigWidowFragment
                && containerBigVideoWindow.getVisibility() == View.VISIBLE) {
              ClassMember classMember = videoBigWidowFragment
                  .getMember();
              if (null != classMember && classMember.getUserId()
                  .equals(streamResource.userId)) {
                videoBigWidowFragment.closeBigWindow();
              }
            }
          }
        });
  }


  /**
   * Microphone and music mode invites are approved at once, with a toast only for the microphone;
   * any other device type gets a reused approve or reject dialog whose answer is sent as CAMERA.
   */
  private void inviteOpenedDevicesDialog(DeviceType deviceType, final String ticket) {

    if (deviceType == DeviceType.musicMode || deviceType == DeviceType.Microphone) {
      if (deviceType == DeviceType.Microphone) {
        showToast("老师开启了你的麦克风");
        deviceApprove(roomId, "MICROPHONE");
      } else {
        deviceApprove(roomId, "MUSIC_MODE");

      }
    } else {
      int titleResId = R.string.class_dialog_request_invite_camera_connect;
      if (mLiveInviteCommonDialog == null) {
        mLiveInviteCommonDialog = new LiveCommonDialog(LiveActivity.this);
      }
      // The same dialog instance is shown again and its texts and click listeners are replaced, so
      // a second invite updates it instead of opening another dialog.
      if (!mLiveInviteCommonDialog.isShowing()) {
        mLiveInviteCommonDialog.show();
      }
      mLiveInviteCommonDialog.setTitle("提示");
      mLiveInviteCommonDialog.setConfirmBtnText("同意");
      mLiveInviteCommonDialog.setCancelBtnText("拒绝");
      mLiveInviteCommonDialog.setContent(getString(titleResId));
      mLiveInviteCommonDialog.setOnConfirmClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          mLiveInviteCommonDialog.dismiss();
          deviceApprove(roomId, "CAMERA");
        }
      });
      mLiveInviteCommonDialog.setOnCancelClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

          mLiveInviteCommonDialog.dismiss();
          deviceReject(roomId, "CAMERA");
        }
      });

    }
  }

  /**
   * roomId is passed as the first argument; the returned LiveData is observed with
   * ShowToastObserver for the lifetime of this activity.
   */
  private void deviceApprove(String accessToken, String deviceType) {
    if (cv != null) {
      cv.deviceApprove(accessToken, deviceType).observe(LiveActivity.this, new ShowToastObserver(this));
    }
  }

  private void deviceReject(String accessToken, String deviceType) {
    if (cv != null) {
      cv.deviceReject(accessToken, deviceType)
          .observe(LiveActivity.this, new ShowToastObserver(this));
    }
  }

  private void showFirstMemberToast() {
    // Runs only when the member list holds exactly one entry; a listener first sees the role
    // notice, then the alone-in-room notice 3000 ms later.
    List<ClassMember> listdata = cv.getMemberList().getValue();
    if (listdata != null && listdata.size() == 1) {
      if (cv.getUserInfo().getValue().getRole() == Role.LISTENER) {
        showToast(R.string.toast_tips_role_is_listener);
        handler.postDelayed(
            new Runnable() {
              @Override
              public void run() {
                showToast(R.string.toast_only_self_in_room);
              }
            },
            3000);
      } else {
        showToast(R.string.toast_only_self_in_room);
      }
    }
  }

  /**
   * Toggles the grid container: a visible grid slides down by its own height over 150 ms and turns
   * GONE at the end, a hidden one slides up and becomes visible at once.
   */
  private void googleSwitchAnimation() {
    if (null != gonggeModeFragmentLayout
        && gonggeModeFragmentLayout.getVisibility() == View.VISIBLE) {
      TranslateAnimation translateAnimation =
          new TranslateAnimation(
              Animation.RELATIVE_TO_SELF,
              0f,
              Animation.RELATIVE_TO_SELF,
              0f,
              Animation.RELATIVE_TO_SELF,
              0f,
              Animation.RELATIVE_TO_SELF,
              1f);
      translateAnimation.setDuration(150);
      gonggeModeFragmentLayout.startAnimation(translateAnimation);
      translateAnimation.setAnimationListener(
          new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
              gonggeModeFragmentLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
          });
    } else if (gonggeModeFragmentLayout != null) {
      TranslateAnimation translateAnimation =
          new TranslateAnimation(
              Animation.RELATIVE_TO_SELF,
              0f,
              Animation.RELATIVE_TO_SELF,
              0f,
              Animation.RELATIVE_TO_SELF,
              1f,
              Animation.RELATIVE_TO_SELF,
              0f);
      translateAnimation.setDuration(150);
      gonggeModeFragmentLayout.startAnimation(translateAnimation);
      gonggeModeFragmentLayout.setVisibility(View.VISIBLE);
    }
  }


  /**
   * Slides layout0 out to the right over 100 ms and makes it GONE when the slide ends, then slides
   * layout in from the right and shows it at once; passing null for layout only closes layout0.
   */
  private void switchAnimation(FrameLayout layout, FrameLayout layout0) {
    if (layout0 != null && layout0.getVisibility() == View.VISIBLE) {

      // Tells the top control fragment the panel is closing before the slide starts.
      topOperateControlFragment.setIsHasMesageButton(false);

      TranslateAnimation translateAnimation =
          new TranslateAnimation(
              Animation.RELATIVE_TO_SELF,
              0f,
              Animation.RELATIVE_TO_SELF,
              1f,
              Animation.RELATIVE_TO_SELF,
              0f,
              Animation.RELATIVE_TO_SELF,
              0f);
      translateAnimation.setDuration(100);
      layout0.startAnimation(translateAnimation);
      translateAnimation.setAnimationListener(
          new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
              layout0.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
          });
    }

    if (layout != null) {
      TranslateAnimation translateAnimation =
          new TranslateAnimation(
              Animation.RELATIVE_TO_SELF,
              1f,
              Animation.RELATIVE_TO_SELF,
              0f,
              Animation.RELATIVE_TO_SELF,
              0f,
              Animation.RELATIVE_TO_SELF,
              0f);
      translateAnimation.setDuration(100);
      layout.startAnimation(translateAnimation);
      layout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Shows the top bar and hides it again after the given delay. While the bar is visible the
   * pending runnable is simply pushed back. Otherwise a new runnable is posted at once: it slides
   * the bar in and reposts itself after the delay, and that second run slides the bar up and out,
   * then drops the runnable.
   */
  private void isVisibilityTopFragmentAnimation(final int visibilityTopFragmentdMillis) {
    if (topOperateControlFragmentViewLayout.getVisibility() == View.VISIBLE) {
      handler.removeCallbacks(runnableVisibilityTopFragment);
      handler.postDelayed(runnableVisibilityTopFragment, visibilityTopFragmentdMillis);
    } else {
      runnableVisibilityTopFragment = new Runnable() {
        @Override
        public void run() {
          if (topOperateControlFragmentViewLayout != null
              && topOperateControlFragmentViewLayout.getVisibility() == View.VISIBLE) {
            TranslateAnimation translateAnimation =
                new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    -1f);
            translateAnimation.setDuration(100);
            topOperateControlFragmentViewLayout.startAnimation(translateAnimation);
            translateAnimation.setAnimationListener(
                new Animation.AnimationListener() {
                  @Override
                  public void onAnimationStart(Animation animation) {
                  }

                  @Override
                  public void onAnimationEnd(Animation animation) {
                    topOperateControlFragmentViewLayout.setVisibility(View.GONE);
                    runnableVisibilityTopFragment = null;
                  }

                  @Override
                  public void onAnimationRepeat(Animation animation) {
                  }
                });
          } else if (topOperateControlFragmentViewLayout != null
              && topOperateControlFragmentViewLayout.getVisibility() == View.GONE) {
            TranslateAnimation translateAnimation =
                new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    -1f,
                    Animation.RELATIVE_TO_SELF,
                    0f);
            translateAnimation.setDuration(100);
            topOperateControlFragmentViewLayout.startAnimation(translateAnimation);
            topOperateControlFragmentViewLayout.setVisibility(View.VISIBLE);

            handler.postDelayed(runnableVisibilityTopFragment, visibilityTopFragmentdMillis);
          }
        }
      };

      handler.postDelayed(runnableVisibilityTopFragment, 0);
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    switch (newConfig.orientation) {
      case Configuration.ORIENTATION_LANDSCAPE:
        break;
      case Configuration.ORIENTATION_PORTRAIT:
        break;
    }
  }

  /**
   * Works only for a lecturer and affects only non-lecturer members. A null member applies
   * isEnable to every student; a lecturer member changes nothing; any other member gets the
   * opposite of isEnable and every other student gets isEnable. For students A and B, passing A
   * with false leaves A enabled and B disabled.
   */
  private void enableRTCAVInputStream(ClassMember classMember, boolean isEnable) {
    if (null != cv) {
      List<ClassMember> memberList = cv.getMemberList().getValue();
      if (Role.LECTURER == mLoginResult.getUserInfo().getRole()) {
        for (ClassMember member : memberList) {
          if (member.getRole() != Role.LECTURER) {
            if (classMember == null) {
              cv.enableRTCAVInputStream(member.getUserId(), isEnable);
            } else {
              if (classMember.getRole() == Role.LECTURER) {
                continue;
              }
              if (!classMember.getUserId().equals(member.getUserId())) {
                cv.enableRTCAVInputStream(member.getUserId(), isEnable);
              } else {
                if (classMember.getRole() != Role.LECTURER) {
                  cv.enableRTCAVInputStream(member.getUserId(), !isEnable);
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Toggles the board list and swaps the switch icon to match.
   */
  private void switchAnimation() {
    if (null != lvList && lvList.getVisibility() == View.VISIBLE) {
      lvList.setVisibility(View.GONE);
      ivWhiteBoardSwitch.setImageResource(R.drawable.ic_white_board_open);
    } else if (null != lvList) {
      lvList.setVisibility(View.VISIBLE);
      ivWhiteBoardSwitch.setImageResource(R.drawable.ic_white_board_close);
    }
  }

  /**
   * Hides the board list when false and it is visible, shows it when true; false on a hidden list
   * does nothing.
   */
  private void switchAnimation(boolean isVisibility) {

    if (null != lvList && lvList.getVisibility() == View.VISIBLE && !isVisibility) {
      lvList.setVisibility(View.GONE);
      ivWhiteBoardSwitch.setImageResource(R.drawable.ic_white_board_open);
    } else if (null != lvList && isVisibility) {
      lvList.setVisibility(View.VISIBLE);
      ivWhiteBoardSwitch.setImageResource(R.drawable.ic_white_board_close);
    }
  }

  public boolean isScreenOriatationPortrait() {
    return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {

    // Keeps the screen on and hides the status bar before super.onCreate, so both are in place
    // when the layout is set.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    getWindow().getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_FULLSCREEN);

    super.onCreate(savedInstanceState);
  }

  /**
   * A null toast view or empty content drops the whole queue. While a toast is showing, the new
   * text is queued and a dismissal is posted for one second later; otherwise it shows at once.
   */
  public void showToast(String content, long duration) {
    if (null == toastTv || TextUtils.isEmpty(content)) {
      toastList.clear();
      return;
    }
    if (toastTv.getVisibility() == View.VISIBLE) {
      toastList.add(content);
      handler.postDelayed(toastDismissRunnable, 1000);
    } else {
      toastTvShow(content, duration);
    }
  }

  private void toastTvShow(String content, long duration) {
    toastTv.setText(content);
    // Both animations are reset so they can be reused from the start for every toast.
    toastShowAnim.reset();
    toastDismissAnim.reset();

    // Cancels any pending dismissal so the new toast gets its full duration.
    handler.removeCallbacks(toastDismissRunnable);
    toastTv.setVisibility(View.VISIBLE);
    toastTv.startAnimation(toastShowAnim);

    if (duration == 0) {
      duration = TOAST_DEFAULT_DURATION;
    }
    handler.postDelayed(toastDismissRunnable, duration);
  }

  public void showToast(String content) {
    showToast(content, TOAST_DEFAULT_DURATION);
  }

  public void showToast(int resId, long duration) {
    showToast(getString(resId), duration);
  }

  public void showToast(int resId) {
    showToast(resId, TOAST_DEFAULT_DURATION);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Returning to the foreground cancels the timeout scheduled in onStop.
    if (null != onStopHandler) {
      if (null != onStoprunnable) {
        onStopHandler.removeCallbacks(onStoprunnable);
        onStopHandler = null;
        onStoprunnable = null;
      }
    }
  }

  Handler onStopHandler = null;
  Runnable onStoprunnable = null;

  @Override
  protected void onStop() {
    super.onStop();
    try {
      // Leave the room if the activity stays in the background for three minutes.
      onStopHandler = new Handler();
      onStoprunnable = new Runnable() {
        @Override
        public void run() {
          if (cv != null) {
            VideoViewManager.getInstance().clear();
            cv.leaveRoom(roomId, userInfo.getUserId());
            cv.quitRtcRoom(roomId);
            finish();
          }
        }
      };
      // 3 * 60 * 1000 = 180000 milliseconds.
      onStopHandler.postDelayed(onStoprunnable, 3 * 60 * 1000);
    } catch (Exception e) {
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Teardown steps run inside one try block, so an exception in any of them skips the steps
    // after it and is ignored.
    try {
      // Cancels a pending background timeout so it cannot run on a destroyed activity.
      if (null != onStopHandler) {
        if (null != onStoprunnable) {
          onStopHandler.removeCallbacks(onStoprunnable);
          onStopHandler = null;
          onStoprunnable = null;
        }
      }
      // Resets the RTC audio scenario to DEFAULT and re-initialises the engine with stereo enabled
      // once the change completes.
      RCRTCEngine.getInstance().getDefaultAudioStream()
          .changeAudioScenario(RCRTCParamsType.AudioScenario.DEFAULT, () -> {
            RCRTCEngine.getInstance().init(LiveActivity.this.getApplicationContext(),
                RCRTCConfig.Builder.create().enableStereo(true).build());
          });

      VideoViewManager.getInstance().clear();
      RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, roomId, null);
      RTCAudioManager.setDefaultAudioMode(getApplicationContext());
      unregisterReceiver(leaveRoom);
      RCRTCAudioMixer.getInstance().stop();
    } catch (Exception e) {
    }

  }

  /**
   * Not calling super means the system back press does not finish the activity.
   */
  @Override
  public void onBackPressed() {
  }


  /**
   * Opens the large window only when a video view exists for the member; otherwise, or when
   * closing, the member's stream is switched back and the window hidden. While music or metronome
   * plays, a student shown large becomes the only enabled student stream.
   */
  private void showBigVideoWindow(ClassMember classMember, boolean isShowBigWindow) {
    RadioRtcVideoView videoView =
        VideoViewManager.getInstance().get(classMember.getUserId());
    if (null != videoBigWidowFragment) {
      if (isShowBigWindow && videoView != null) {
        if ((cv.isOnMetronomeIsPlay()
            || cv.isOnMusicIsPlay()) && classMember.getRole() == Role.STUDENT) {
          enableRTCAVInputStream(classMember, false);
        }
        RtcManager.getInstance().switchStream(classMember.getUserId(), true);
        videoBigWidowFragment.show(classMember);
        containerBigVideoWindow.setVisibility(View.VISIBLE);
      } else {
        RtcManager.getInstance().switchStream(classMember.getUserId(), false);
        containerBigVideoWindow.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Handles the broadcast registered in initData by leaving and quitting the room and finishing,
   * like the close countdown; it depends on the ClassViewModel and userInfo already being set.
   */
  class LeaveRoom extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      VideoViewManager.getInstance().clear();
      cv.leaveRoom(roomId, userInfo.getUserId());
      cv.quitRtcRoom(roomId);
      finish();
    }
  }
}
