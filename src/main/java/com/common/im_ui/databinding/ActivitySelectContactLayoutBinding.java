/*
 * Binds the contact selection layout, with a ConstraintLayout root, to a FrameLayout container and
 * an included toolbar. inflate loads activity_select_contact_layout and hands the root to bind.
 * bind resolves both ids in order and throws naming the first one that is missing.
 */
package com.common.im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.im_ui.R;
import com.galvinex.base.databinding.CommonToolbarLayoutBinding;

public final class ActivitySelectContactLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container itself is bound. Anything placed inside it later is not covered by this
   * binding and has to be reached through this reference.
   */
  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  private ActivitySelectContactLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMyContainer, @NonNull CommonToolbarLayoutBinding toolbarInclude) {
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
  public static ActivitySelectContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params and added separately, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContactLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The container is checked before the toolbar. A break leaves id on whichever lookup failed,
    // and that is the id reported.
    missingId: {
      id = R.id.fl_my_container;
      FrameLayout flMyContainer = (FrameLayout) rootView.findViewById(id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Created only after the container has resolved, since it comes later in the block.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      return new ActivitySelectContactLayoutBinding((ConstraintLayout) rootView, flMyContainer,
          binding_toolbarInclude);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
