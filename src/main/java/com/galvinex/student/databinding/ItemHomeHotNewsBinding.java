/*
 * Binds the views of R.layout.item_home_hot_news to typed final fields. inflate builds the tree,
 * optionally adds it to a parent, then calls bind. bind looks up each child by id in a fixed order
 * and builds the instance only when all are present. Otherwise it throws, naming the first id it
 * could not find.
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

public final class ItemHomeHotNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root ConstraintLayout again under its own name; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout csRoot;

  @NonNull
  public final QMUIRadiusImageView imPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final View viewLine;

  private ItemHomeHotNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csRoot, @NonNull QMUIRadiusImageView imPic,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvDes,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.csRoot = csRoot;
    this.imPic = imPic;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the manual addView below is the only way the root joins parent.
    View root = inflater.inflate(R.layout.item_home_hot_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A null rootView passes this cast; it fails only at the first findViewById call below.
      ConstraintLayout csRoot = (ConstraintLayout) rootView;

      // findViewById searches the root and its descendants; a view found under this id but of
      // another type fails the assignment with ClassCastException.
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

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemHomeHotNewsBinding((ConstraintLayout) rootView, csRoot, imPic, tvContent,
          tvDate, tvDes, viewLine);
    }
    // Example: if tv_date is absent, id still holds R.id.tv_date at the break, so the message
    // names it and tv_des and view_line are never checked. getResourceName gives the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
