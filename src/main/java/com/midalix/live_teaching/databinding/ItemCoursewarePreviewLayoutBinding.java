/*
 * Binds item_courseware_preview_layout, a ScrollView root holding a single FrameLayout container,
 * and exposes both as typed fields. inflate builds the tree and passes it to bind, which throws if
 * fl_container is absent.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;

public final class ItemCoursewarePreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ItemCoursewarePreviewLayoutBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursewarePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursewarePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params; the explicit addView then
    // attaches, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_courseware_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursewarePreviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a ScrollView throws
      // ClassCastException here.
      return new ItemCoursewarePreviewLayoutBinding((ScrollView) rootView, flContainer);
    }
    // Reached only through the break above, with id still set to fl_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
