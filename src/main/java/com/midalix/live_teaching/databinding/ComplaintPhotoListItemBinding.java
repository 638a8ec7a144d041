/*
 * Gives typed access to the complaint_photo_list_item layout: an image and a text label inside a
 * LinearLayout root that also serves as llIcon. bind finds the two children by ID, then either
 * returns the binding or throws a NullPointerException naming the first absent ID.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;

public final class ComplaintPhotoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as the root; getRoot and llIcon return one view.
   */
  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final TextView tvIcon;

  private ComplaintPhotoListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llIcon, @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llIcon = llIcon;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintPhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintPhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the item root; attachToParent true then adds it, and
    // this requires a non-null parent.
    View root = inflater.inflate(R.layout.complaint_photo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintPhotoListItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Only the cast can fail here, with ClassCastException if the root is not a LinearLayout; no
      // ID is checked.
      LinearLayout llIcon = (LinearLayout) rootView;

      id = R.id.tv_icon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      return new ComplaintPhotoListItemBinding((LinearLayout) rootView, ivIcon, llIcon, tvIcon);
    }
    // With both children missing, iv_icon is reported, since it is checked before tv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
