/*
 * Binds the views of the activity_live layout to typed final fields, so the live classroom screen
 * can reach its fragment containers, courseware view, list and text views without repeated
 * lookups. A binding is made either by inflating the layout through one of the inflate methods or
 * by wrapping an already inflated root with bind. Both paths end in bind, which looks each view up
 * by id and builds the object only if all are present. The root must be a ConstraintLayout, and it
 * doubles as clLive.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.ColorTextView;
import com.midalix.live_teaching.R;
import com.midalix.live_teaching.widget.CourseWarePlayView;

/**
 * Instances come only from the static methods, since the constructor is private; every field is
 * final and set once.
 */
public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout accompanimentListFragment;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it is never null once bind
   * succeeds.
   */
  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final FrameLayout containerBigVideoWindow;

  @NonNull
  public final FrameLayout conversationFragment;

  @NonNull
  public final FrameLayout gonggeModeFragment;

  @NonNull
  public final ImageView ivActivityLiveShareScreenLocation;

  @NonNull
  public final ImageView ivWhiteBoardSwitch;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final FrameLayout memberListFragment;

  @NonNull
  public final FrameLayout playMetronomeFragment;

  @NonNull
  public final FrameLayout shareScreenFragment;

  @NonNull
  public final FrameLayout teachingToolsFragment;

  @NonNull
  public final TextView toastTv;

  @NonNull
  public final FrameLayout topOperateControlFragment;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final ColorTextView tvTeachingTools;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FrameLayout videoListFragment;

  @NonNull
  public final CourseWarePlayView viewCourseware;

  @NonNull
  public final View viewStatusVar;

  /**
   * Stores the views exactly as bind passes them, with no checks of its own; bind has already
   * rejected any null.
   */
  private ActivityLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout accompanimentListFragment, @NonNull ConstraintLayout clLive,
      @NonNull FrameLayout containerBigVideoWindow, @NonNull FrameLayout conversationFragment,
      @NonNull FrameLayout gonggeModeFragment,
      @NonNull ImageView ivActivityLiveShareScreenLocation, @NonNull ImageView ivWhiteBoardSwitch,
      @NonNull ListView lvList, @NonNull FrameLayout memberListFragment,
      @NonNull FrameLayout playMetronomeFragment, @NonNull FrameLayout shareScreenFragment,
      @NonNull FrameLayout teachingToolsFragment, @NonNull TextView toastTv,
      @NonNull FrameLayout topOperateControlFragment, @NonNull TextView tvMusicName,
      @NonNull ColorTextView tvTeachingTools, @NonNull TextView tvTime,
      @NonNull FrameLayout videoListFragment, @NonNull CourseWarePlayView viewCourseware,
      @NonNull View viewStatusVar) {
    this.rootView = rootView;
    this.accompanimentListFragment = accompanimentListFragment;
    this.clLive = clLive;
    this.containerBigVideoWindow = containerBigVideoWindow;
    this.conversationFragment = conversationFragment;
    this.gonggeModeFragment = gonggeModeFragment;
    this.ivActivityLiveShareScreenLocation = ivActivityLiveShareScreenLocation;
    this.ivWhiteBoardSwitch = ivWhiteBoardSwitch;
    this.lvList = lvList;
    this.memberListFragment = memberListFragment;
    this.playMetronomeFragment = playMetronomeFragment;
    this.shareScreenFragment = shareScreenFragment;
    this.teachingToolsFragment = teachingToolsFragment;
    this.toastTv = toastTv;
    this.topOperateControlFragment = topOperateControlFragment;
    this.tvMusicName = tvMusicName;
    this.tvTeachingTools = tvTeachingTools;
    this.tvTime = tvTime;
    this.videoListFragment = videoListFragment;
    this.viewCourseware = viewCourseware;
    this.viewStatusVar = viewStatusVar;
  }

  /**
   * Returns the top-level ConstraintLayout, the view to hand to whatever hosts this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from the XML are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the result is the layout root itself, which
    // bind can then cast; attaching is done separately below. Passing the real parent still gives
    // the root layout parameters suited to that container.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under the given root in a fixed order and stops at the first one
   * that is absent. For example, if both lv_list and tv_time are missing, only lv_list is
   * reported, since its check comes first.
   */
  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.accompaniment_list_fragment;
      FrameLayout accompanimentListFragment = rootView.findViewById(id);
      if (accompanimentListFragment == null) {
        break missingId;
      }

      // The root doubles as clLive. This cast throws ClassCastException, not the missing-view
      // exception, when bind is given a root that is not a ConstraintLayout.
      ConstraintLayout clLive = (ConstraintLayout) rootView;

      id = R.id.container_big_video_window;
      FrameLayout containerBigVideoWindow = rootView.findViewById(id);
      if (containerBigVideoWindow == null) {
        break missingId;
      }

      id = R.id.conversation_fragment;
      FrameLayout conversationFragment = rootView.findViewById(id);
      if (conversationFragment == null) {
        break missingId;
      }

      id = R.id.gongge_mode_fragment;
      FrameLayout gonggeModeFragment = rootView.findViewById(id);
      if (gonggeModeFragment == null) {
        break missingId;
      }

      id = R.id.iv_activity_live_share_screen_location;
      ImageView ivActivityLiveShareScreenLocation = rootView.findViewById(id);
      if (ivActivityLiveShareScreenLocation == null) {
        break missingId;
      }

      id = R.id.iv_white_board_switch;
      ImageView ivWhiteBoardSwitch = rootView.findViewById(id);
      if (ivWhiteBoardSwitch == null) {
        break missingId;
      }

      id = R.id.lv_list;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.member_list_fragment;
      FrameLayout memberListFragment = rootView.findViewById(id);
      if (memberListFragment == null) {
        break missingId;
      }

      id = R.id.play_metronome_fragment;
      FrameLayout playMetronomeFragment = rootView.findViewById(id);
      if (playMetronomeFragment == null) {
        break missingId;
      }

      id = R.id.share_screen_fragment;
      FrameLayout shareScreenFragment = rootView.findViewById(id);
      if (shareScreenFragment == null) {
        break missingId;
      }

      id = R.id.teaching_tools_fragment;
      FrameLayout teachingToolsFragment = rootView.findViewById(id);
      if (teachingToolsFragment == null) {
        break missingId;
      }

      id = R.id.toastTv;
      TextView toastTv = rootView.findViewById(id);
      if (toastTv == null) {
        break missingId;
      }

      id = R.id.top_operate_control_fragment;
      FrameLayout topOperateControlFragment = rootView.findViewById(id);
      if (topOperateControlFragment == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_teaching_tools;
      ColorTextView tvTeachingTools = rootView.findViewById(id);
      if (tvTeachingTools == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video_list_fragment;
      FrameLayout videoListFragment = rootView.findViewById(id);
      if (videoListFragment == null) {
        break missingId;
      }

      id = R.id.view_courseware;
      CourseWarePlayView viewCourseware = rootView.findViewById(id);
      if (viewCourseware == null) {
        break missingId;
      }

      id = R.id.view_status_var;
      View viewStatusVar = rootView.findViewById(id);
      if (viewStatusVar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each constructor argument meets the
      // @NonNull contract.
      return new ActivityLiveBinding((ConstraintLayout) rootView, accompanimentListFragment,
          clLive, containerBigVideoWindow, conversationFragment, gonggeModeFragment,
          ivActivityLiveShareScreenLocation, ivWhiteBoardSwitch, lvList, memberListFragment,
          playMetronomeFragment, shareScreenFragment, teachingToolsFragment, toastTv,
          topOperateControlFragment, tvMusicName, tvTeachingTools, tvTime, videoListFragment,
          viewCourseware, viewStatusVar);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout that lacks any of these ids fails at bind
    // time instead of at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
