/*
 * Gives typed access to the preview image and name label of the class_item_white_board_list
 * layout, whose root is a RelativeLayout. inflate builds the tree and hands it to bind, which
 * either returns the binding or throws a NullPointerException naming the absent ID.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;

public final class ClassItemWhiteBoardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvName;

  private ClassItemWhiteBoardListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPreview, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassItemWhiteBoardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassItemWhiteBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps root as the item view rather than the parent, so
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.class_item_white_board_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassItemWhiteBoardListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_preview;
      // If both children are absent, iv_preview is reported, since it is checked first.
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // were found.
      return new ClassItemWhiteBoardListBinding((RelativeLayout) rootView, ivPreview, tvName);
    }
    // The ID is turned into its resource name only on this failure path, so successful binds do no
    // string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
