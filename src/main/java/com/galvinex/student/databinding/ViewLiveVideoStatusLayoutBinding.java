/*
 * Binds view_live_video_status_layout, a LinearLayout root with a ProgressBar and three TextViews,
 * to typed fields. The inflate overloads create the tree, and bind looks up the four children in
 * order, stopping at the first missing one with a NullPointerException that names it.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;

/**
 * @Description: 直播状态布局
 */
public final class ViewLiveVideoStatusLayoutBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLiveStatusTipText;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvRetry;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ViewLiveVideoStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvLiveStatusTipText,
      @NonNull TextView tvLoading, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvLiveStatusTipText = tvLiveStatusTipText;
    this.tvLoading = tvLoading;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveVideoStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveVideoStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root; attaching is done below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_video_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveVideoStatusLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the exception can say which view was not found.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the constructor.
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_live_status_tip_text;
      TextView tvLiveStatusTipText = rootView.findViewById(id);
      if (tvLiveStatusTipText == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      // Throws a ClassCastException if the view passed in is not a LinearLayout.
      return new ViewLiveVideoStatusLayoutBinding((LinearLayout) rootView, pbLoading,
          tvLiveStatusTipText, tvLoading, tvRetry);
    }
    // For example, if only tv_retry is absent, the three earlier lookups pass, id ends as
    // R.id.tv_retry, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
