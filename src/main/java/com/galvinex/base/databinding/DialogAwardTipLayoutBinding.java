/*
 * Binds R.layout.dialog_award_tip_layout, whose root is a ConstraintLayout rather than a
 * LinearLayout. It holds two images, three texts and two plain Views. inflate builds the tree and
 * passes it to bind, which finds all seven children in a fixed order and either constructs the
 * binding or throws naming the first missing id. The root's declared type is checked by the cast
 * in bind, so a layout whose root changes class fails there.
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

public final class DialogAwardTipLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, so callers can read constraint-specific state
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvTipDes;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Typed as plain View, so any view class under view_bg satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View viewBg;

  /**
   * Also a plain View, so bind never fails on its class, only on its absence.
   */
  @NonNull
  public final View viewHelpLineBottom;

  private DialogAwardTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTopBg, @NonNull TextView tvAward,
      @NonNull TextView tvTipDes, @NonNull TextView tvTipTitle, @NonNull View viewBg,
      @NonNull View viewHelpLineBottom) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTopBg = ivTopBg;
    this.tvAward = tvAward;
    this.tvTipDes = tvTipDes;
    this.tvTipTitle = tvTipTitle;
    this.viewBg = viewBg;
    this.viewHelpLineBottom = viewHelpLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAwardTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAwardTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach off gives the root parent-typed LayoutParams but
    // keeps it detached until the optional addView. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_award_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAwardTipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break at any of the seven checks leaves the right id
    // for the exception.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView tvAward = rootView.findViewById(id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_tip_des;
      TextView tvTipDes = rootView.findViewById(id);
      if (tvTipDes == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_help_line_bottom;
      View viewHelpLineBottom = rootView.findViewById(id);
      if (viewHelpLineBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new DialogAwardTipLayoutBinding((ConstraintLayout) rootView, ivClose, ivTopBg, tvAward,
          tvTipDes, tvTipTitle, viewBg, viewHelpLineBottom);
    }
    // Example: if the first five views resolve but view_bg does not, id is R.id.view_bg here and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
