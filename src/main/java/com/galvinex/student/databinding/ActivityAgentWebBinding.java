/*
 * Binds the activity_agent_web layout: its LinearLayout root doubles as the container field, and
 * the toolbar include is wrapped in its own binding. inflate creates the tree and forwards its
 * root to bind. bind has only one required lookup, so it throws directly instead of breaking out
 * of a labelled block.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.student.R;

public final class ActivityAgentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the value getRoot returns, assigned from the cast root in bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  private ActivityAgentWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull CommonToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.container = container;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agent_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWebBinding bind(@NonNull View rootView) {
    LinearLayout container = (LinearLayout) rootView;

    // The toolbar include is the only child that must exist; if it is absent, a
    // NullPointerException names toolbar_include.
    View toolbarInclude = rootView.findViewById(R.id.toolbar_include);
    if (toolbarInclude == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar_include));
    }
    // The nested binding is built from the include's root view, so its children are resolved
    // relative to that view.
    CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

    return new ActivityAgentWebBinding((LinearLayout) rootView, container, binding_toolbarInclude);
  }
}
