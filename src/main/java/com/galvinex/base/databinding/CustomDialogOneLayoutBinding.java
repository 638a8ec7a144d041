/*
 * Wraps one inflated dialog layout and keeps direct references to its root LinearLayout and six
 * child views, so callers read them as fields instead of calling findViewById again. Objects come
 * only from the static factories: inflate loads R.layout.custom_dialog_one_layout and hands the
 * root to bind, which looks up each child by id and either builds the object or throws. Every
 * field is final and is set once in the private constructor, so a binding always points at the
 * view tree it was built from.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;
import com.galvinex.base.widgets.MaxHeightScrollView;

public final class CustomDialogOneLayoutBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the narrower LinearLayout type, which the ViewBinding
   * interface allows through a covariant return.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  /**
   * Typed as MaxHeightScrollView, so bind fails with ClassCastException if the layout puts a
   * different view class under scroll_layout.
   */
  @NonNull
  public final MaxHeightScrollView scrollLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView versionchecklibVersionDialogCancel;

  @NonNull
  public final TextView versionchecklibVersionDialogCommit;

  private CustomDialogOneLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull MaxHeightScrollView scrollLayout, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView versionchecklibVersionDialogCancel,
      @NonNull TextView versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.scrollLayout = scrollLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout_ attributes have no parent
    // type to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams for that parent type. Attach is
    // always false here, and addView below does any attaching, so the returned root is the
    // inflated view itself. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_dialog_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogOneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a lookup returns null and the break leaves the
    // block, id still names the missing view. Lookups run in this fixed order, and only the first
    // absent view is reported.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      MaxHeightScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_cancel;
      TextView versionchecklibVersionDialogCancel = rootView.findViewById(id);
      if (versionchecklibVersionDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      TextView versionchecklibVersionDialogCommit = rootView.findViewById(id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new CustomDialogOneLayoutBinding((LinearLayout) rootView, ivTop, scrollLayout,
          tvContent, tvTitle, versionchecklibVersionDialogCancel, versionchecklibVersionDialogCommit);
    }
    // Example: if iv_top, scroll_layout and tv_content are found but tv_title is not, id holds
    // R.id.tv_title here and the message ends with its resource name in the package:id/tv_title
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
