/*
 * Wraps the home menu item layout, whose root is a LinearLayout, and exposes its image and title
 * views. inflate builds the view tree and passes it to bind. bind looks up both children by ID and
 * either returns the binding or throws, naming the first absent one.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;

public final class LayoutHomeMenuItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imPic;

  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind once both views are found.
   */
  private LayoutHomeMenuItemBinding(LinearLayout rootView, ImageView imPic, TextView tvTitle) {
    this.rootView = rootView;
    this.imPic = imPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMenuItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.im_pic;
      ImageView imPic = rootView.findViewById(id);
      if (imPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the other item bindings here, this cast expects a LinearLayout root. Any other root
      // type throws ClassCastException.
      return new LayoutHomeMenuItemBinding((LinearLayout) rootView, imPic, tvTitle);
    }
    // If im_pic is missing, tv_title is never searched and id stays R.id.im_pic, so the message
    // names im_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
