/*
 * Wraps R.layout.dialog_common_confirm_layout, a ConstraintLayout root with three TextViews and
 * two plain Views. inflate creates the views and bind collects them. bind returns a binding only
 * when all five are present and throws on the first missing one in lookup order, so every field is
 * non-null once constructed.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class DialogCommonConfirmLayoutBinding implements ViewBinding {
  /**
   * Exposed as a ConstraintLayout through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Plain View type: bind accepts any class here.
   */
  @NonNull
  public final View viewLine;

  /**
   * Looked up by a separate id, view_line1, so the layout must define both line views for bind to
   * succeed.
   */
  @NonNull
  public final View viewLine1;

  private DialogCommonConfirmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false at inflation and done by addView when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonConfirmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the throw after a break names the exact view that was not
    // found.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view.
      return new DialogCommonConfirmLayoutBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
          tvContent, viewLine, viewLine1);
    }
    // Example: with the three TextViews found but view_line missing, the break leaves id as
    // R.id.view_line and its name appears in the message, so view_line1 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
