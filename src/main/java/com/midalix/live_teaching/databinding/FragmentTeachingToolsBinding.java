/*
 * Binds the teaching-tools layout, whose root is itself an OperateButtonGroupView. bind exposes
 * that one view twice, as the root and as operateView, so no child lookup is needed and nothing
 * can be reported missing.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;
import com.midalix.live_teaching.widget.OperateButtonGroupView;

/**
 * 教具
 * <p>
 */

public final class FragmentTeachingToolsBinding implements ViewBinding {
  @NonNull
  private final OperateButtonGroupView rootView;

  /**
   * Same object as the root returned by getRoot().
   */
  @NonNull
  public final OperateButtonGroupView operateView;

  private FragmentTeachingToolsBinding(@NonNull OperateButtonGroupView rootView,
      @NonNull OperateButtonGroupView operateView) {
    this.rootView = rootView;
    this.operateView = operateView;
  }

  @Override
  @NonNull
  public OperateButtonGroupView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachingToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_teaching_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachingToolsBinding bind(@NonNull View rootView) {
    // Explicit null guard, because the cast below accepts null and would store it in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    OperateButtonGroupView operateView = (OperateButtonGroupView) rootView;

    return new FragmentTeachingToolsBinding(operateView, operateView);
  }
}
