/*
 * Binds the picture, content text and date text of the home wonderful info item layout to public
 * final fields. inflate always hands the new tree to bind. bind looks up all three children by ID,
 * throws at the first one absent, and otherwise returns a binding with the root cast to
 * ConstraintLayout.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.student.R;

public final class LayoutHomeWonderfulInfoItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final QMUIRadiusImageView imPic;

  public final TextView tvContent;

  public final TextView tvDate;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private LayoutHomeWonderfulInfoItemBinding(ConstraintLayout rootView, QMUIRadiusImageView imPic,
      TextView tvContent, TextView tvDate) {
    this.rootView = rootView;
    this.imPic = imPic;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeWonderfulInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeWonderfulInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachToRoot stays false. Attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.layout_home_wonderful_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeWonderfulInfoItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.im_pic;
      QMUIRadiusImageView imPic = rootView.findViewById(id);
      if (imPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutHomeWonderfulInfoItemBinding((ConstraintLayout) rootView, imPic, tvContent,
          tvDate);
    }
    // If im_pic resolves but tv_content does not, id is R.id.tv_content, tv_date is never
    // searched, and the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
