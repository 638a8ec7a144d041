/*
 * Binds the ten child views of the home live course item layout, including a QMUIRadiusImageView
 * from the base widgets and a CircleImageView from the hdodenhof library, to public final fields.
 * Callers inflate through either overload, both of which end in bind, or call bind on an existing
 * view. bind resolves the children one by one in a fixed order and stops with an exception at the
 * first absent ID. Only when all ten are present does it return a binding whose root is the view
 * cast to ConstraintLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutHomeLiveCourseItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final QMUIRadiusImageView imPic;

  public final ImageView startImg;

  public final TextView subjectName;

  public final CircleImageView teacherHeader;

  public final TextView tvCourseNum;

  public final TextView tvMoneyUnit;

  public final TextView tvPrice;

  public final TextView tvStartTime;

  public final TextView tvTeacherName;

  public final TextView tvTitle;

  /**
   * Private, so instances exist only through bind, which calls this after every lookup has
   * returned non-null.
   */
  private LayoutHomeLiveCourseItemBinding(ConstraintLayout rootView, QMUIRadiusImageView imPic,
      ImageView startImg, TextView subjectName, CircleImageView teacherHeader, TextView tvCourseNum,
      TextView tvMoneyUnit, TextView tvPrice, TextView tvStartTime, TextView tvTeacherName,
      TextView tvTitle) {
    this.rootView = rootView;
    this.imPic = imPic;
    this.startImg = startImg;
    this.subjectName = subjectName;
    this.teacherHeader = teacherHeader;
    this.tvCourseNum = tvCourseNum;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPrice = tvPrice;
    this.tvStartTime = tvStartTime;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout parameters from a container and is
    // attached to nothing. The caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attachToRoot false, so the root gets layout parameters
    // suited to that parent. Actual attachment is left to the check below.
    View root = inflater.inflate(R.layout.layout_home_live_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLiveCourseItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block replaces ten nested checks. Each step overwrites id before searching, so
    // after any break id names exactly the view that was missing.
    missingId: {
      id = R.id.im_pic;
      QMUIRadiusImageView imPic = rootView.findViewById(id);
      if (imPic == null) {
        break missingId;
      }

      id = R.id.start_img;
      ImageView startImg = rootView.findViewById(id);
      if (startImg == null) {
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

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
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

      // All ten views are known non-null here. The cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutHomeLiveCourseItemBinding((ConstraintLayout) rootView, imPic, startImg,
          subjectName, teacherHeader, tvCourseNum, tvMoneyUnit, tvPrice, tvStartTime, tvTeacherName,
          tvTitle);
    }
    // For instance, if the first eight views resolve but tv_teacher_name does not, id is
    // R.id.tv_teacher_name. tv_title is never looked up, and the message reports only
    // tv_teacher_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
