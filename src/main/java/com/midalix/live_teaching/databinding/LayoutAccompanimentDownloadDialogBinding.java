/*
 * Holds typed references to the views of the accompaniment download dialog layout, so callers
 * reach them without repeated id lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up the two ColorTextViews, the close icon, the RecyclerView and the
 * title, and builds the holder only when every one is found. The holder keeps no other state, and
 * getRoot returns the LinearLayout that the other views sit under.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.ColorTextView;
import com.midalix.live_teaching.R;

public final class LayoutAccompanimentDownloadDialogBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorTextView ctvLayoutAccompanimentDownloadDialogCancel;

  @NonNull
  public final ColorTextView ctvLayoutAccompanimentDownloadDialogComfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private LayoutAccompanimentDownloadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ColorTextView ctvLayoutAccompanimentDownloadDialogCancel,
      @NonNull ColorTextView ctvLayoutAccompanimentDownloadDialogComfirm,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctvLayoutAccompanimentDownloadDialogCancel = ctvLayoutAccompanimentDownloadDialogCancel;
    this.ctvLayoutAccompanimentDownloadDialogComfirm = ctvLayoutAccompanimentDownloadDialogComfirm;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccompanimentDownloadDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccompanimentDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root, which bind needs, while the
    // parent only supplies layout params. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_accompaniment_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccompanimentDownloadDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Ids are checked in a fixed order: cancel, confirm, close, list, title. When several views
    // are missing, only the first in that order is named.
    missingId: {
      id = R.id.ctv_layout_accompaniment_download_dialog_cancel;
      ColorTextView ctvLayoutAccompanimentDownloadDialogCancel = rootView.findViewById(id);
      if (ctvLayoutAccompanimentDownloadDialogCancel == null) {
        break missingId;
      }

      id = R.id.ctv_layout_accompaniment_download_dialog_comfirm;
      ColorTextView ctvLayoutAccompanimentDownloadDialogComfirm = rootView.findViewById(id);
      if (ctvLayoutAccompanimentDownloadDialogComfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new LayoutAccompanimentDownloadDialogBinding((LinearLayout) rootView,
          ctvLayoutAccompanimentDownloadDialogCancel, ctvLayoutAccompanimentDownloadDialogComfirm,
          ivClose, recyclerView, tvTitle);
    }
    // id still holds the value assigned just before the break, which is the lookup that failed.
    // For example, it is R.id.iv_close if only the close icon is absent. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
