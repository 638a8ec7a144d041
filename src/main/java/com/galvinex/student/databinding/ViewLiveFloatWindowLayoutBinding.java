/*
 * Binds view_live_float_window_layout, a FrameLayout root holding a RelativeLayout and an
 * ImageView, to typed fields. inflate builds the tree and bind fills both fields, throwing if
 * either id is absent.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;

/**
 * @Description: 小窗直播 ui
 */
public final class ViewLiveFloatWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as RelativeLayout; the view with id fl_live_container must be that class or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout flLiveContainer;

  @NonNull
  public final ImageView ivClose;

  private ViewLiveFloatWindowLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout flLiveContainer, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.flLiveContainer = flLiveContainer;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveFloatWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveFloatWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root. A true attachToParent needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.view_live_float_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveFloatWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is checked first, so if both views are missing, the message names
      // fl_live_container.
      id = R.id.fl_live_container;
      RelativeLayout flLiveContainer = rootView.findViewById(id);
      if (flLiveContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root passed in is not a FrameLayout.
      return new ViewLiveFloatWindowLayoutBinding((FrameLayout) rootView, flLiveContainer, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
