/*
 * Wraps the inflated tip-dialog layout, whose root is a FrameLayout, and exposes its content text,
 * close icon, cancel and confirm texts, title and title-tag view as final fields. inflate creates
 * the view tree and hands its root to bind. bind checks that each of the six views exists, then
 * builds the instance through the private constructor. Callers set text and click listeners on the
 * fields and show getRoot().
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class CommonDialogTipLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns this exact object, and bind casts it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTitleTag;

  private CommonDialogTipLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView contentText, @NonNull ImageView ivClose, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull View viewTitleTag) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewTitleTag = viewTitleTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the returned view is the layout root
    // even when a parent is given. That root is what bind needs.
    View root = inflater.inflate(R.layout.common_dialog_tip_layout, parent, false);
    // A true flag with a null parent fails on addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogTipLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants. Lookups run in field order, so
      // when several views are absent only content_text, or whichever comes first, is reported.
      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_title_tag;
      View viewTitleTag = rootView.findViewById(id);
      if (viewTitleTag == null) {
        break missingId;
      }

      // All six lookups passed at this point. The FrameLayout cast is the last thing that can
      // fail, with ClassCastException if the layout root has another type.
      return new CommonDialogTipLayoutBinding((FrameLayout) rootView, contentText, ivClose,
          tvCancel, tvSure, tvTitle, viewTitleTag);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into a
    // readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
