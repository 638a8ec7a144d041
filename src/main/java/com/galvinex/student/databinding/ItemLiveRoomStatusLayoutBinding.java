/*
 * Binds item_live_room_status_layout, which has a ConstraintLayout root, a center icon and a
 * status tip text view. inflate creates the tree and passes it to bind. bind fills the final
 * fields or throws, naming the first child it could not find. csRootLiveStatus and getRoot return
 * the same root object.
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

import com.galvinex.student.R;

public final class ItemLiveRoomStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csRootLiveStatus;

  @NonNull
  public final ImageView ivCenterIcon;

  @NonNull
  public final TextView tvLiveStatusTipText;

  private ItemLiveRoomStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csRootLiveStatus, @NonNull ImageView ivCenterIcon,
      @NonNull TextView tvLiveStatusTipText) {
    // rootView and csRootLiveStatus both receive the same instance from bind.
    this.rootView = rootView;
    this.csRootLiveStatus = csRootLiveStatus;
    this.ivCenterIcon = ivCenterIcon;
    this.tvLiveStatusTipText = tvLiveStatusTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params without attaching. Attaching
    // is done separately, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_room_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the root itself, not a child lookup. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      ConstraintLayout csRootLiveStatus = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it names the view that came back null. If
      // both children are missing, iv_center_icon is reported because it is checked first.
      id = R.id.iv_center_icon;
      ImageView ivCenterIcon = rootView.findViewById(R.id.iv_center_icon);
      if (ivCenterIcon == null) {
        break missingId;
      }

      id = R.id.tv_live_status_tip_text;
      TextView tvLiveStatusTipText = rootView.findViewById(R.id.tv_live_status_tip_text);
      if (tvLiveStatusTipText == null) {
        break missingId;
      }

      return new ItemLiveRoomStatusLayoutBinding((ConstraintLayout) rootView, csRootLiveStatus,
          ivCenterIcon, tvLiveStatusTipText);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
