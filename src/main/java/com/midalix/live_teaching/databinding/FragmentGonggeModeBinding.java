/*
 * Gives typed access to the fragment_gongge_mode layout: a close image and a RecyclerView named
 * videoList under a ConstraintLayout root. bind finds both by ID and returns the binding, or
 * throws a NullPointerException naming the first absent one.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;

public final class FragmentGonggeModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Bound to the ID video_list; bind does not set an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView videoList;

  private FragmentGonggeModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGonggeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGonggeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind searches.
    View root = inflater.inflate(R.layout.fragment_gongge_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGonggeModeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // iv_close is checked first, so with both views absent the message names iv_close.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.video_list;
      RecyclerView videoList = rootView.findViewById(id);
      if (videoList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups passed.
      return new FragmentGonggeModeBinding((ConstraintLayout) rootView, ivClose, videoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
