/*
 * Binds the online-student list layout, which exposes no child views, only its LinearLayout root.
 * inflate builds the tree from R.layout.fragment_online_members and bind wraps the root, so the
 * binding is just a typed handle on that root.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;

/**
 * 在线学生列表
 * <p>
 */

public final class FragmentOnlineMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentOnlineMembersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_online_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineMembersBinding bind(@NonNull View rootView) {
    // Explicit check because no lookup runs before the cast, and casting null succeeds; without it
    // a null root would be stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new FragmentOnlineMembersBinding((LinearLayout) rootView);
  }
}
