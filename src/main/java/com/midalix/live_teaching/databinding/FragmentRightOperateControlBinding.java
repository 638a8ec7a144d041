/*
 * Binds the right-side operation bar layout, whose whole tree is a single TextView. inflate builds
 * it from R.layout.fragment_right_operate_control and bind wraps that view, so getRoot() is the
 * only access point.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;

/**
 * 操作栏，右侧按钮
 * <p>
 */

public final class FragmentRightOperateControlBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FragmentRightOperateControlBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRightOperateControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRightOperateControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_right_operate_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRightOperateControlBinding bind(@NonNull View rootView) {
    // Guards against a null root, which the cast below would otherwise let through into the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new FragmentRightOperateControlBinding((TextView) rootView);
  }
}
