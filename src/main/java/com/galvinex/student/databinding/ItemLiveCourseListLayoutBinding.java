/*
 * Maps the ten child views of R.layout.item_live_course_list_layout to typed fields. The inflate
 * overloads build the tree and pass its root to bind. bind finds each child under the
 * ConstraintLayout root in a fixed order and returns an instance only when all ten exist.
 * Otherwise the first missing id is reported by name in a NullPointerException.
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

public final class ItemLiveCourseListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivBg;

  @NonNull
  public final ImageView ivClockIcon;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseStatus;

  @NonNull
  public final TextView tvCourseStatusBt;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * A second plain View looked up by R.id.view_line2, separate from viewLine.
   */
  @NonNull
  public final View viewLine2;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private ItemLiveCourseListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivBg, @NonNull ImageView ivClockIcon,
      @NonNull TextView tvBuyNum, @NonNull TextView tvCourseName, @NonNull TextView tvCourseStatus,
      @NonNull TextView tvCourseStatusBt, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClockIcon = ivClockIcon;
    this.tvBuyNum = tvBuyNum;
    this.tvCourseName = tvCourseName;
    this.tvCourseStatus = tvCourseStatus;
    this.tvCourseStatusBt = tvCourseStatusBt;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while attach is false; the root is added to parent only by the
    // explicit addView when requested.
    View root = inflater.inflate(R.layout.item_live_course_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // iv_bg must resolve to a QMUIRadiusImageView; a plain ImageView under this id would throw
      // ClassCastException on assignment.
      id = R.id.iv_bg;
      QMUIRadiusImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_clock_icon;
      ImageView ivClockIcon = rootView.findViewById(id);
      if (ivClockIcon == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_status;
      TextView tvCourseStatus = rootView.findViewById(id);
      if (tvCourseStatus == null) {
        break missingId;
      }

      id = R.id.tv_course_status_bt;
      TextView tvCourseStatusBt = rootView.findViewById(id);
      if (tvCourseStatusBt == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the nine earlier views all exist and view_line2
      // alone is missing.
      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout still costs the full search before failing.
      return new ItemLiveCourseListLayoutBinding((ConstraintLayout) rootView, ivBg, ivClockIcon,
          tvBuyNum, tvCourseName, tvCourseStatus, tvCourseStatusBt, tvTime, tvTitle, viewLine,
          viewLine2);
    }
    // id holds the id of the lookup that broke out, for example R.id.tv_time if that is the first
    // absent view, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
