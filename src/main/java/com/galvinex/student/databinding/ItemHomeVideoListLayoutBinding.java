/*
 * Wraps the views of R.layout.item_home_video_list_layout in final typed fields. inflate produces
 * the tree and optionally adds it to a parent, then bind resolves six children by id under the
 * ConstraintLayout root. bind fails fast with a NullPointerException that names the first id it
 * cannot find.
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

public final class ItemHomeVideoListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * The only field not using the tv or iv prefix; it maps to R.id.subject_name.
   */
  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPoint;

  private ItemHomeVideoListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView subjectName, @NonNull TextView tvName,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.subjectName = subjectName;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView yields the same tree as attaching directly, but
    // the return value is always this layout's own root.
    View root = inflater.inflate(R.layout.item_home_video_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: the first failing lookup decides which name is reported.
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = rootView.findViewById(id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last required view; passing this check means all six lookups succeeded.
      id = R.id.view_point;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      return new ItemHomeVideoListLayoutBinding((ConstraintLayout) rootView, ivCover, subjectName,
          tvName, tvTip, tvTitle, viewPoint);
    }
    // Builds the message from the resource name rather than the raw int, so a missing view_point
    // reads as its package:id/view_point name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
