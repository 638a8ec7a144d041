/*
 * Gives typed access to the six child views of the class_item_video_list layout, under a
 * RelativeLayout root. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each child by ID in a fixed order and constructs the object only when all six are present;
 * otherwise it throws a NullPointerException naming the first absent ID. Every reference is final
 * and set once in the private constructor, so a binding stays tied to the tree it was built from.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;
import com.midalix.live_teaching.widget.OperateButtonGroupView;

public final class ClassItemVideoListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so no other root type can be
   * bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OperateButtonGroupView btnOperateView;

  @NonNull
  public final TextView classTvVideoItemContent;

  @NonNull
  public final TextView classTvVideoItemName;

  @NonNull
  public final ImageView classTvVideoItemRightText;

  @NonNull
  public final TextView classTvVideoItemRole;

  /**
   * Checked last in bind, so its ID is reported only when the other five children were all found.
   */
  @NonNull
  public final LinearLayout classVideoItemVideoviewContainer;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ClassItemVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull OperateButtonGroupView btnOperateView, @NonNull TextView classTvVideoItemContent,
      @NonNull TextView classTvVideoItemName, @NonNull ImageView classTvVideoItemRightText,
      @NonNull TextView classTvVideoItemRole,
      @NonNull LinearLayout classVideoItemVideoviewContainer) {
    this.rootView = rootView;
    this.btnOperateView = btnOperateView;
    this.classTvVideoItemContent = classTvVideoItemContent;
    this.classTvVideoItemName = classTvVideoItemName;
    this.classTvVideoItemRightText = classTvVideoItemRightText;
    this.classTvVideoItemRole = classTvVideoItemRole;
    this.classVideoItemVideoviewContainer = classVideoItemVideoviewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the item root itself, which bind then
    // searches, rather than the parent; parent only supplies layout params. Passing attachToParent
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.class_item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassItemVideoListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_operate_view;
      OperateButtonGroupView btnOperateView = rootView.findViewById(id);
      if (btnOperateView == null) {
        break missingId;
      }

      id = R.id.class_tv_video_item_content;
      TextView classTvVideoItemContent = rootView.findViewById(id);
      if (classTvVideoItemContent == null) {
        break missingId;
      }

      id = R.id.class_tv_video_item_name;
      TextView classTvVideoItemName = rootView.findViewById(id);
      if (classTvVideoItemName == null) {
        break missingId;
      }

      id = R.id.class_tv_video_item_right_text;
      ImageView classTvVideoItemRightText = rootView.findViewById(id);
      if (classTvVideoItemRightText == null) {
        break missingId;
      }

      id = R.id.class_tv_video_item_role;
      TextView classTvVideoItemRole = rootView.findViewById(id);
      if (classTvVideoItemRole == null) {
        break missingId;
      }

      id = R.id.class_video_item_videoview_container;
      LinearLayout classVideoItemVideoviewContainer = rootView.findViewById(id);
      if (classVideoItemVideoviewContainer == null) {
        break missingId;
      }

      return new ClassItemVideoListBinding((RelativeLayout) rootView, btnOperateView,
          classTvVideoItemContent, classTvVideoItemName, classTvVideoItemRightText,
          classTvVideoItemRole, classVideoItemVideoviewContainer);
    }
    // id still holds the ID of the failed lookup: if only class_tv_video_item_role is absent, the
    // message ends with id/class_tv_video_item_role.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
