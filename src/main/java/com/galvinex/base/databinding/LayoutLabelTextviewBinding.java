/*
 * Binds the layout_label_textview layout, a LinearLayout holding a label TextView and a content
 * TextView. inflate creates the tree, and bind looks up mContentTv and then mLabelTv, so a binding
 * exists only when both are present.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class LayoutLabelTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mLabelTv;

  private LayoutLabelTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mContentTv, @NonNull TextView mLabelTv) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mLabelTv = mLabelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabelTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_label_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelTextviewBinding bind(@NonNull View rootView) {
    int id;
    // mContentTv is checked first, so when both views are missing the message names mContentTv; id
    // holds whichever lookup failed.
    missingId: {
      id = R.id.mContentTv;
      TextView mContentTv = rootView.findViewById(id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mLabelTv;
      TextView mLabelTv = rootView.findViewById(id);
      if (mLabelTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new LayoutLabelTextviewBinding((LinearLayout) rootView, mContentTv, mLabelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
