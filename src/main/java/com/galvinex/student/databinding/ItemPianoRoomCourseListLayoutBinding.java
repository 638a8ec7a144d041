/*
 * Holds the ten child views of item_piano_room_course_list_layout plus its ConstraintLayout root.
 * The children are three image views, five text views and two plain views. inflate builds the tree
 * and calls bind. bind looks up each child by id in a fixed order and either returns a binding
 * with every field set or throws, naming the first one missing. The private constructor means bind
 * is the only way to get an instance, so no public field is ever null.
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

public final class ItemPianoRoomCourseListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget class under view_line is accepted without a checked cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ItemPianoRoomCourseListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivClockIcon, @NonNull ImageView ivGoChat,
      @NonNull TextView tvBuyNum, @NonNull TextView tvCourseName, @NonNull TextView tvCourseStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClockIcon = ivClockIcon;
    this.ivGoChat = ivGoChat;
    this.tvBuyNum = tvBuyNum;
    this.tvCourseName = tvCourseName;
    this.tvCourseStatus = tvCourseStatus;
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
  public static ItemPianoRoomCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPianoRoomCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params to the
    // root without adding it. attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_piano_room_course_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPianoRoomCourseListLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress. It is read only after a break, when it names the
    // view that came back null.
    int id;
    missingId: {
      // The lookups run in field order. If both tv_time and tv_title were missing, tv_time would
      // be reported because it is checked first.
      id = R.id.iv_avatar;
      // findViewById searches rootView and its descendants. A view of another class under this id
      // fails with ClassCastException at the assignment rather than taking the null path.
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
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

      // This line is reached only when all ten lookups succeeded. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ItemPianoRoomCourseListLayoutBinding((ConstraintLayout) rootView, ivAvatar,
          ivClockIcon, ivGoChat, tvBuyNum, tvCourseName, tvCourseStatus, tvTime, tvTitle, viewLine,
          viewLine2);
    }
    // The message is "Missing required view with ID: " followed by the resource name from
    // getResourceName for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
