/*
 * Binds R.layout.custom_dialog_two_layout, a LinearLayout root with five required children, behind
 * the same inflate-then-bind path. inflate builds the tree and hands it to bind, which resolves
 * the children one by one and returns a fully populated object or throws before construction. This
 * layout binds a commit view but has no cancel view, so code shared with the one-button variant
 * cannot use a cancel field here.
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

public final class CustomDialogTwoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which is the type callers must add to a dialog or
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  /**
   * findViewById's result is cast to MaxHeightScrollView on assignment in bind, so a mismatched
   * class under scroll_layout fails there.
   */
  @NonNull
  public final MaxHeightScrollView scrollLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView versionchecklibVersionDialogCommit;

  private CustomDialogTwoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull MaxHeightScrollView scrollLayout, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.scrollLayout = scrollLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false, then attaches by hand when asked, so the method always
    // returns the layout's own root rather than the parent. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.custom_dialog_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogTwoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed check breaks out with id set to the view just sought, which
    // skips the constructor and reaches the throw.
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

      id = R.id.versionchecklib_version_dialog_commit;
      TextView versionchecklibVersionDialogCommit = rootView.findViewById(id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so no field is ever null.
      return new CustomDialogTwoLayoutBinding((LinearLayout) rootView, ivTop, scrollLayout,
          tvContent, tvTitle, versionchecklibVersionDialogCommit);
    }
    // The resource name turns the numeric id into text, so the error names the view, for example
    // one ending in id/versionchecklib_version_dialog_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
