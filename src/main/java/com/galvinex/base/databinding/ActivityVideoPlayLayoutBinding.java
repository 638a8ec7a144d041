/*
 * Wraps the inflated video-play layout so callers reach its back icon, play icon, VideoView and
 * status-bar view through typed final fields instead of repeated lookups. Both inflate overloads
 * end in bind, which resolves every view once and builds the instance through the private
 * constructor. bind can also be called on a root that was inflated elsewhere, as long as it holds
 * all four ids.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class ActivityVideoPlayLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View viewStatusBar;

  private ActivityVideoPlayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconBack, @NonNull ImageView ivPlay, @NonNull VideoView videoView,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ivIconBack = ivIconBack;
    this.ivPlay = ivPlay;
    this.videoView = videoView;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it
    // without adding the view. Attaching is done below instead, so that bind always receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_video_play_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_icon_back;
      ImageView ivIconBack = rootView.findViewById(id);
      if (ivIconBack == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ActivityVideoPlayLayoutBinding((ConstraintLayout) rootView, ivIconBack, ivPlay,
          videoView, viewStatusBar);
    }
    // Reached only through a break, so id holds the first id not found. For example, a root
    // lacking iv_play leaves id at R.id.iv_play, and getResourceName turns it into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
