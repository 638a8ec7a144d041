/*
 * Binds the my_toast layout, whose root is itself its only TextView, so getRoot and TextViewInfo
 * return the same object. Unlike the ID-based bindings, bind does no lookup: it only rejects a
 * null root and casts it.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class MyToastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView TextViewInfo;

  private MyToastBinding(@NonNull TextView rootView, @NonNull TextView TextViewInfo) {
    this.rootView = rootView;
    this.TextViewInfo = TextViewInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyToastBinding bind(@NonNull View rootView) {
    // Callers that pass null despite the NonNull annotation get a NullPointerException naming
    // rootView instead of a failure further on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView TextViewInfo = (TextView) rootView;

    return new MyToastBinding((TextView) rootView, TextViewInfo);
  }
}
