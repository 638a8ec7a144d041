/*
 * Binds activity_scan_layout, exposing a FrameLayout container and an included toolbar as typed
 * fields. Unlike the other screens shown, the toolbar here is wrapped in
 * CommonToolbarLayoutWhiteBinding. bind checks both ids in order and throws naming the first
 * missing one.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class ActivityScanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMyContainer;

  /**
   * Typed as the White toolbar binding, so its children follow that class's fields, not
   * CommonToolbarLayoutBinding's.
   */
  @NonNull
  public final CommonToolbarLayoutWhiteBinding toolbarInclude;

  private ActivityScanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMyContainer,
      @NonNull CommonToolbarLayoutWhiteBinding toolbarInclude) {
    this.rootView = rootView;
    this.flMyContainer = flMyContainer;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params, and is added
    // afterwards when asked; a non-null parent is then required.
    View root = inflater.inflate(R.layout.activity_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is checked before the toolbar, so if both are absent the message names
      // fl_my_container.
      id = R.id.fl_my_container;
      FrameLayout flMyContainer = rootView.findViewById(id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives a null
      // include.
      CommonToolbarLayoutWhiteBinding binding_toolbarInclude = CommonToolbarLayoutWhiteBinding.bind(toolbarInclude);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityScanLayoutBinding((ConstraintLayout) rootView, flMyContainer,
          binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
