/*
 * Binds the activity_check_teachable layout, which exposes only its ConstraintLayout root and no
 * child fields. inflate builds the tree and passes it to bind, which needs no lookups.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;

public final class ActivityCheckTeachableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCheckTeachableBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckTeachableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckTeachableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_teachable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckTeachableBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail first, this explicit check is the only guard against a
    // null root, and it names the parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException.
    return new ActivityCheckTeachableBinding((ConstraintLayout) rootView);
  }
}
