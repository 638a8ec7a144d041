/*
 * Gives typed access to the fragment_big_video_window layout: a close button and a
 * ClassVideoListItem inside a ConstraintLayout root, which doubles as classBigWindowRoot. bind
 * casts the root first, then finds the two children by ID; an absent child throws a
 * NullPointerException naming its ID.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;
import com.midalix.live_teaching.ui.view.ClassVideoListItem;

public final class FragmentBigVideoWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout classBigWindowRoot;

  @NonNull
  public final ImageView classBtnClose;

  @NonNull
  public final ClassVideoListItem classVideoViewItem;

  private FragmentBigVideoWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout classBigWindowRoot, @NonNull ImageView classBtnClose,
      @NonNull ClassVideoListItem classVideoViewItem) {
    this.rootView = rootView;
    this.classBigWindowRoot = classBigWindowRoot;
    this.classBtnClose = classBtnClose;
    this.classVideoViewItem = classVideoViewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigVideoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigVideoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the fragment root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_big_video_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigVideoWindowBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when both children exist.
      ConstraintLayout classBigWindowRoot = (ConstraintLayout) rootView;

      id = R.id.class_btn_close;
      ImageView classBtnClose = rootView.findViewById(id);
      if (classBtnClose == null) {
        break missingId;
      }

      id = R.id.class_video_view_item;
      // Assigned as ClassVideoListItem, so a view with this ID but of any other class throws
      // ClassCastException instead of breaking out.
      ClassVideoListItem classVideoViewItem = rootView.findViewById(id);
      if (classVideoViewItem == null) {
        break missingId;
      }

      return new FragmentBigVideoWindowBinding((ConstraintLayout) rootView, classBigWindowRoot,
          classBtnClose, classVideoViewItem);
    }
    // If the close button is absent, id is still R.id.class_btn_close, since the labelled break
    // skips the later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
