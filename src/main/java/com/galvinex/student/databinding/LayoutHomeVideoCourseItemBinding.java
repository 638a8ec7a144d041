/*
 * Binds the eight child views of the home video course item layout to public final fields. It uses
 * the same view kinds and IDs as the live course item binding, without start_img and
 * tv_start_time. Both inflate overloads finish in bind. bind finds each child by ID in a fixed
 * order and throws at the first missing one. Otherwise it returns a binding whose root is cast to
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutHomeVideoCourseItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final QMUIRadiusImageView imPic;

  public final TextView subjectName;

  public final CircleImageView teacherHeader;

  public final TextView tvCourseNum;

  public final TextView tvMoneyUnit;

  public final TextView tvPrice;

  public final TextView tvTeacherName;

  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all eight lookups succeed.
   */
  private LayoutHomeVideoCourseItemBinding(ConstraintLayout rootView, QMUIRadiusImageView imPic,
      TextView subjectName, CircleImageView teacherHeader, TextView tvCourseNum,
      TextView tvMoneyUnit, TextView tvPrice, TextView tvTeacherName, TextView tvTitle) {
    this.rootView = rootView;
    this.imPic = imPic;
    this.subjectName = subjectName;
    this.teacherHeader = teacherHeader;
    this.tvCourseNum = tvCourseNum;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPrice = tvPrice;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeVideoCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays detached.
    // Placing it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeVideoCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. The separate addView below
    // does the attaching, after the parent has supplied layout parameters.
    View root = inflater.inflate(R.layout.layout_home_video_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeVideoCourseItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before its lookup. A break therefore always leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.im_pic;
      QMUIRadiusImageView imPic = rootView.findViewById(id);
      if (imPic == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = rootView.findViewById(id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.teacher_header;
      CircleImageView teacherHeader = rootView.findViewById(id);
      if (teacherHeader == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      TextView tvCourseNum = rootView.findViewById(id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight views are non-null at this point. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutHomeVideoCourseItemBinding((ConstraintLayout) rootView, imPic, subjectName,
          teacherHeader, tvCourseNum, tvMoneyUnit, tvPrice, tvTeacherName, tvTitle);
    }
    // For example, if im_pic and subject_name resolve but teacher_header does not, id is
    // R.id.teacher_header. The remaining five lookups are skipped and the message names
    // teacher_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
