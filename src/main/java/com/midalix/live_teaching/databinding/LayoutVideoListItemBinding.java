/*
 * Binds a layout whose root is itself a ClassVideoListItem, so no child is looked up. bind only
 * casts the root and stores it twice, as rootView and videoView.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;
import com.midalix.live_teaching.ui.view.ClassVideoListItem;

public final class LayoutVideoListItemBinding implements ViewBinding {
  @NonNull
  private final ClassVideoListItem rootView;

  @NonNull
  public final ClassVideoListItem videoView;

  private LayoutVideoListItemBinding(@NonNull ClassVideoListItem rootView,
      @NonNull ClassVideoListItem videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ClassVideoListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached. A true attachToParent adds it by hand and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoListItemBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass both casts, since casting null never fails,
    // and would produce a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ClassVideoListItem throws ClassCastException here. No findViewById call
    // is made at any point.
    ClassVideoListItem videoView = (ClassVideoListItem) rootView;

    return new LayoutVideoListItemBinding((ClassVideoListItem) rootView, videoView);
  }
}
