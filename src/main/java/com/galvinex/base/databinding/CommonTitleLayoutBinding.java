/*
 * Wraps the inflated title-bar layout, whose root is a ConstraintLayout, exposing a back icon,
 * title text, two right-side icons and right-side text. bind looks up the child views, then stores
 * them with the root through the private constructor. The root also fills the toolbar field, so
 * toolbar and getRoot() are the same object.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class CommonTitleLayoutBinding implements ViewBinding {
  /**
   * Same reference as toolbar; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView tvRight;

  @NonNull
  public final ImageView tvRight2;

  @NonNull
  public final TextView tvRightText;

  private CommonTitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar, @NonNull ImageView tvRight,
      @NonNull ImageView tvRight2, @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.title = title;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the layout root, which bind expects, rather
    // than the parent.
    View root = inflater.inflate(R.layout.common_title_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The toolbar is the root itself, so no lookup is done. This cast runs before the right-side
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException even if
      // tv_right is also missing.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.tv_right;
      ImageView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right2;
      ImageView tvRight2 = rootView.findViewById(id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      // The root is cast a second time here; toolbar and rootView end up holding the same object.
      return new CommonTitleLayoutBinding((ConstraintLayout) rootView, ivBack, title, toolbar,
          tvRight, tvRight2, tvRightText);
    }
    // id is the value of the first lookup that failed. For example, a layout without tv_right2
    // passes iv_back, title and tv_right, then reports tv_right2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
