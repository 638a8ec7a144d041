/*
 * Gives typed access to the seven child views of group_member_list_item under a ConstraintLayout
 * root, including a QMUIRadiusImageView and a LinearLayout. inflate builds the view tree and
 * passes it to bind, which looks up every child by id in a fixed order and returns a holder of
 * final fields, or throws naming the first id it did not find.
 */
package com.common.im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.im_ui.R;
import com.galvinex.base.widgets.QMUIRadiusImageView;

public final class GroupMemberListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivGroupAdminTag;

  @NonNull
  public final QMUIRadiusImageView ivIcon;

  @NonNull
  public final LinearLayout llKlxTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewLine;

  private GroupMemberListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView ivGroupAdminTag,
      @NonNull QMUIRadiusImageView ivIcon, @NonNull LinearLayout llKlxTag,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivGroupAdminTag = ivGroupAdminTag;
    this.ivIcon = ivIcon;
    this.llKlxTag = llKlxTag;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is used for layout params, and the explicit addView below
    // does the attaching, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.group_member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Seven lookups share one id variable; whichever assignment ran last before a break is the id
    // reported.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_group_admin_tag;
      ImageView ivGroupAdminTag = rootView.findViewById(id);
      if (ivGroupAdminTag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The assignment picks QMUIRadiusImageView as findViewById's return type, so a different
      // class registered under iv_icon fails with ClassCastException rather than the missing-view
      // error.
      QMUIRadiusImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_klx_tag;
      LinearLayout llKlxTag = rootView.findViewById(id);
      if (llKlxTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root class throws ClassCastException.
      return new GroupMemberListItemBinding((ConstraintLayout) rootView, imageView2,
          ivGroupAdminTag, ivIcon, llKlxTag, tvTitle, tvType, viewLine);
    }
    // Example: if imageView2 and iv_group_admin_tag resolve but iv_icon does not, id is
    // R.id.iv_icon and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
