/*
 * Binds the close icon, confirm and title texts, top and bottom background views and a ViewPager2
 * of the dialog_courseware_preview_layout layout to typed final fields. Both inflate methods end
 * in bind. bind finds each view by id and either returns a complete binding or throws, naming the
 * first id it could not find.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.midalix.live_teaching.R;

public final class DialogCoursewarePreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final ViewPager2 viewpager;

  private DialogCoursewarePreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View viewBottomBg, @NonNull View viewTopBg, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewBottomBg = viewBottomBg;
    this.viewTopBg = viewTopBg;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoursewarePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoursewarePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root; the attach step below
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_courseware_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the same order as the fields, so with both tv_title and viewpager absent the
   * message names tv_title.
   */
  @NonNull
  public static DialogCoursewarePreviewLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = rootView.findViewById(id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root is cast here, so a root that is not a
      // ConstraintLayout throws ClassCastException instead.
      return new DialogCoursewarePreviewLayoutBinding((ConstraintLayout) rootView, ivClose,
          tvConfirm, tvTitle, viewBottomBg, viewTopBg, viewpager);
    }
    // id is left at the failing lookup's value and converted to a full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
