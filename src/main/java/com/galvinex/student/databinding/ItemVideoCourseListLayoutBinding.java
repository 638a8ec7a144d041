/*
 * Binds item_video_course_list_layout, which has a ConstraintLayout root and eight children: a
 * CircleImageView avatar, a QMUIRadiusImageView background, five text views and one plain view.
 * inflate builds the tree and calls bind. bind looks up each child in field order and returns a
 * binding with every field set, or throws naming the first missing id.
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

public final class ItemVideoCourseListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView cirAvatar;

  /**
   * courseName follows the course_name id, so unlike the other text fields it has no tv prefix.
   */
  @NonNull
  public final TextView courseName;

  @NonNull
  public final QMUIRadiusImageView ivBg;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine2;

  /**
   * The constructor is private, so only bind creates instances, and only once all eight lookups
   * have succeeded.
   */
  private ItemVideoCourseListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cirAvatar, @NonNull TextView courseName,
      @NonNull QMUIRadiusImageView ivBg, @NonNull TextView tvAuthorName,
      @NonNull TextView tvBuyNum, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.cirAvatar = cirAvatar;
    this.courseName = courseName;
    this.ivBg = ivBg;
    this.tvAuthorName = tvAuthorName;
    this.tvBuyNum = tvBuyNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. The addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_course_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCourseListLayoutBinding bind(@NonNull View rootView) {
    // id is updated before every lookup. After a break it names the view that came back null.
    int id;
    missingId: {
      // The lookups run in field order. If both tv_price and view_line2 were missing, tv_price
      // would be reported first.
      id = R.id.cir_avatar;
      // A view of the wrong class under cir_avatar or iv_bg throws ClassCastException at the
      // assignment rather than taking the null path.
      CircleImageView cirAvatar = rootView.findViewById(R.id.cir_avatar);
      if (cirAvatar == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = rootView.findViewById(R.id.course_name);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      QMUIRadiusImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(R.id.tv_author_name);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = rootView.findViewById(R.id.tv_buy_num);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(R.id.view_line2);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemVideoCourseListLayoutBinding((ConstraintLayout) rootView, cirAvatar,
          courseName, ivBg, tvAuthorName, tvBuyNum, tvPrice, tvTitle, viewLine2);
    }
    // The failing id becomes a resource name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
