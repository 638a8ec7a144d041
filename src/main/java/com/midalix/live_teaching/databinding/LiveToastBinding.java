/*
 * Binds the toast layout, whose root is a single TextView. bind does no id lookup; it casts the
 * root and stores it as both rootView and TextViewInfo, so both refer to the same view.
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

public final class LiveToastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView TextViewInfo;

  private LiveToastBinding(@NonNull TextView rootView, @NonNull TextView TextViewInfo) {
    this.rootView = rootView;
    this.TextViewInfo = TextViewInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The TextView root is returned unattached. A true attachToParent adds it by hand and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.live_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveToastBinding bind(@NonNull View rootView) {
    // With no id lookup to fail, this check is what stops a null root from passing the casts and
    // producing a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView TextViewInfo = (TextView) rootView;

    return new LiveToastBinding((TextView) rootView, TextViewInfo);
  }
}
