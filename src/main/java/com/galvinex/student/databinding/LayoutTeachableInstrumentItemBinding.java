/*
 * Binds the teachable instrument item layout, a ConstraintLayout holding a check image, a rounded
 * picture view of the project's QMUIRadiusImageView type, and a name text. Inflating and binding
 * both go through bind, which verifies each child before the private constructor stores it. A
 * returned binding therefore always has all three views set.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.student.R;

public final class LayoutTeachableInstrumentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final QMUIRadiusImageView ivPic;

  @NonNull
  public final TextView tvName;

  private LayoutTeachableInstrumentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imCheck, @NonNull QMUIRadiusImageView ivPic, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imCheck = imCheck;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeachableInstrumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeachableInstrumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching, when requested, is done by addView
    // next and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_teachable_instrument_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeachableInstrumentItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup writes id first, so a break leaves the id of exactly the view that was missing
    // for the message below.
    missingId: {
      id = R.id.im_check;
      ImageView imCheck = rootView.findViewById(id);
      if (imCheck == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // findViewById is generic, so if the view under iv_pic is not a QMUIRadiusImageView, a
      // ClassCastException arises at this assignment rather than at a later use.
      QMUIRadiusImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new LayoutTeachableInstrumentItemBinding((ConstraintLayout) rootView, imCheck, ivPic,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
