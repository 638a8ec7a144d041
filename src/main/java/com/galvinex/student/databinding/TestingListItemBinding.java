/*
 * Binds the testing_list_item layout, a LinearLayout root with one ImageView and two plain Views,
 * to typed fields. The inflate overloads build the tree and bind fills the fields, throwing on the
 * first of the three ids it cannot find.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;

public final class TestingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as View, not as a subclass, so only View methods apply without a cast.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final View tvStartLine;

  private TestingListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull View tvLine, @NonNull View tvStartLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLine = tvLine;
    this.tvStartLine = tvStartLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row's own root; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.testing_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestingListItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break here reports, for example, R.id.tv_line when the
    // ImageView was found but that view was not.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_line;
      View tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_start_line;
      View tvStartLine = rootView.findViewById(id);
      if (tvStartLine == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root passed in is not a LinearLayout.
      return new TestingListItemBinding((LinearLayout) rootView, ivIcon, tvLine, tvStartLine);
    }
    // getResourceName converts the int id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
