/*
 * Holds the eleven child views of item_sparring_course_list_layout plus its ConstraintLayout root.
 * The children are a QMUIRadiusImageView avatar, two image views, six text views and two plain
 * views. inflate builds the tree and calls bind. bind looks up each child by id in field order and
 * returns a fully filled binding, or throws naming the first id it could not find. The private
 * constructor ensures every public field is non-null.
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

public final class ItemSparringCourseListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as QMUIRadiusImageView, so the view under iv_avatar must be that class or a subclass.
   */
  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivClockIcon;

  @NonNull
  public final ImageView ivGoChat;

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

  /**
   * viewLine and viewLine2 are typed as plain View, so any widget under those ids is accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * The constructor is private, so bind, after all eleven lookups succeed, is the only caller.
   */
  private ItemSparringCourseListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull ImageView ivClockIcon,
      @NonNull ImageView ivGoChat, @NonNull TextView tvBuyNum, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseStatus, @NonNull TextView tvCourseStatusBt,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClockIcon = ivClockIcon;
    this.ivGoChat = ivGoChat;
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
  public static ItemSparringCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSparringCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. addView below does the
    // attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sparring_course_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSparringCourseListLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. After a break it holds the id that returned null.
    int id;
    missingId: {
      // The checks run in field order. For example, with tv_course_status_bt and tv_title both
      // absent, tv_course_status_bt is reported because it is checked earlier.
      id = R.id.iv_avatar;
      // If the view under iv_avatar is not a QMUIRadiusImageView, the assignment throws
      // ClassCastException instead of reaching the null check.
      QMUIRadiusImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_clock_icon;
      ImageView ivClockIcon = rootView.findViewById(R.id.iv_clock_icon);
      if (ivClockIcon == null) {
        break missingId;
      }

      id = R.id.iv_go_chat;
      ImageView ivGoChat = rootView.findViewById(R.id.iv_go_chat);
      if (ivGoChat == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = rootView.findViewById(R.id.tv_buy_num);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(R.id.tv_course_name);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_status;
      TextView tvCourseStatus = rootView.findViewById(R.id.tv_course_status);
      if (tvCourseStatus == null) {
        break missingId;
      }

      id = R.id.tv_course_status_bt;
      TextView tvCourseStatusBt = rootView.findViewById(R.id.tv_course_status_bt);
      if (tvCourseStatusBt == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(R.id.view_line2);
      if (viewLine2 == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups return views. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ItemSparringCourseListLayoutBinding((ConstraintLayout) rootView, ivAvatar,
          ivClockIcon, ivGoChat, tvBuyNum, tvCourseName, tvCourseStatus, tvCourseStatusBt, tvTime,
          tvTitle, viewLine, viewLine2);
    }
    // getResourceName turns the failing id into its resource name. That name is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
