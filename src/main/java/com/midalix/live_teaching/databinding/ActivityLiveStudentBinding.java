/*
 * Holds typed references to the views of the activity_live_student layout so callers avoid
 * repeated lookups. inflate builds the layout and hands its root to bind, which casts the root to
 * ConstraintLayout and finds each child by ID. If every child is found, bind returns the binding;
 * otherwise it throws, naming the first missing ID. There are eight child views: seven
 * FrameLayouts and one TextView. The root also serves as clLive, so those two references point to
 * the same view.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;

public final class ActivityLiveStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final FrameLayout conversationFragment;

  @NonNull
  public final FrameLayout memberListFragment;

  @NonNull
  public final FrameLayout playMetronomeFragment;

  @NonNull
  public final FrameLayout shareScreenFragment;

  @NonNull
  public final FrameLayout topOperateControlFragment;

  @NonNull
  public final FrameLayout topRightOperateControlFragment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FrameLayout videoListFragment;

  /**
   * The constructor is private, so instances come only from bind, after all views have been found.
   */
  private ActivityLiveStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLive, @NonNull FrameLayout conversationFragment,
      @NonNull FrameLayout memberListFragment, @NonNull FrameLayout playMetronomeFragment,
      @NonNull FrameLayout shareScreenFragment, @NonNull FrameLayout topOperateControlFragment,
      @NonNull FrameLayout topRightOperateControlFragment, @NonNull TextView tvTime,
      @NonNull FrameLayout videoListFragment) {
    this.rootView = rootView;
    this.clLive = clLive;
    this.conversationFragment = conversationFragment;
    this.memberListFragment = memberListFragment;
    this.playMetronomeFragment = playMetronomeFragment;
    this.shareScreenFragment = shareScreenFragment;
    this.topOperateControlFragment = topOperateControlFragment;
    this.topRightOperateControlFragment = topRightOperateControlFragment;
    this.tvTime = tvTime;
    this.videoListFragment = videoListFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent to make LayoutParams from, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent is used only to build the root's
    // LayoutParams and the explicit addView below does the adding.
    View root = inflater.inflate(R.layout.activity_live_student, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveStudentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id on the view
    // that was absent, and the code after the block reports that ID.
    missingId: {
      // The root is the ConstraintLayout itself; a root of any other type throws
      // ClassCastException here.
      ConstraintLayout clLive = (ConstraintLayout) rootView;

      id = R.id.conversation_fragment;
      // findViewById searches the root and all its descendants, so these views may be nested at
      // any depth.
      FrameLayout conversationFragment = rootView.findViewById(id);
      if (conversationFragment == null) {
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

      id = R.id.top_operate_control_fragment;
      FrameLayout topOperateControlFragment = rootView.findViewById(id);
      if (topOperateControlFragment == null) {
        break missingId;
      }

      id = R.id.top_right_operate_control_fragment;
      FrameLayout topRightOperateControlFragment = rootView.findViewById(id);
      if (topRightOperateControlFragment == null) {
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

      // This is reached only when all seven child lookups have returned non-null views.
      return new ActivityLiveStudentBinding((ConstraintLayout) rootView, clLive,
          conversationFragment, memberListFragment, playMetronomeFragment, shareScreenFragment,
          topOperateControlFragment, topRightOperateControlFragment, tvTime, videoListFragment);
    }
    // Turns the numeric ID into its full resource name, such as
    // com.midalix.live_teaching:id/tv_time, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This fails at binding time instead of returning a binding whose fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
