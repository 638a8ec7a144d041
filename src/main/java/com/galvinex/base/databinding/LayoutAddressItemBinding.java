/*
 * Binds the layout_address_item layout, a ConstraintLayout with two ImageViews, three TextViews
 * and a plain View. inflate creates the tree, optionally adds it to a parent, and hands it to
 * bind. bind resolves all six children by id before the private constructor stores them. The
 * binding cannot change once built, and getRoot returns the bound root.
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

public final class LayoutAddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imDel;

  @NonNull
  public final ImageView imModify;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View viewLine;

  private LayoutAddressItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imDel,
      @NonNull ImageView imModify, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imDel = imDel;
    this.imModify = imModify;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching depends only on attachToParent; a true flag
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to look up into id, so leaving the block by break keeps
    // the id of the first view not found; if im_modify is missing, the message names im_modify
    // even though im_del was found.
    missingId: {
      id = R.id.im_del;
      ImageView imDel = rootView.findViewById(id);
      if (imDel == null) {
        break missingId;
      }

      id = R.id.im_modify;
      ImageView imModify = rootView.findViewById(id);
      if (imModify == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutAddressItemBinding((ConstraintLayout) rootView, imDel, imModify, tvAddress,
          tvName, tvPhone, viewLine);
    }
    // Only a break reaches here, so id always belongs to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
