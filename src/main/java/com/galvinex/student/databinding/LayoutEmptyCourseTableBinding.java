/*
 * Gives typed access to the logo image and two text views of the empty course table layout. Both
 * inflate overloads end in bind, and bind can also be called on a view that already holds this
 * layout. It finds every child by ID once and throws if any is absent, so callers then read the
 * fields instead of searching the tree.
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

public final class LayoutEmptyCourseTableBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imEmptyLogo;

  public final TextView tvEmptyHint;

  public final TextView tvFindCourse;

  private LayoutEmptyCourseTableBinding(ConstraintLayout rootView, ImageView imEmptyLogo,
      TextView tvEmptyHint, TextView tvFindCourse) {
    this.rootView = rootView;
    this.imEmptyLogo = imEmptyLogo;
    this.tvEmptyHint = tvEmptyHint;
    this.tvFindCourse = tvFindCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCourseTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCourseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it,
    // with attachToRoot held at false. Attaching happens separately below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_course_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCourseTableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.im_empty_logo;
      ImageView imEmptyLogo = rootView.findViewById(id);
      if (imEmptyLogo == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = rootView.findViewById(id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_find_course;
      TextView tvFindCourse = rootView.findViewById(id);
      if (tvFindCourse == null) {
        break missingId;
      }

      return new LayoutEmptyCourseTableBinding((ConstraintLayout) rootView, imEmptyLogo,
          tvEmptyHint, tvFindCourse);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // im_empty_logo is found but tv_empty_hint is not, id is R.id.tv_empty_hint and
    // getResourceName gives its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
