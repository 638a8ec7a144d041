/*
 * Binds R.layout.custom_download_failed_two_dialog, a LinearLayout holding a background image, a
 * hint text and a retry text, with no cancel view. inflate produces the view tree and delegates to
 * bind. bind resolves the three children in order and throws naming the first missing one, so a
 * returned binding always has every field set.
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

public final class CustomDownloadFailedTwoDialogBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView versionchecklibFailedDialogRetry;

  private CustomDownloadFailedTwoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBg, @NonNull TextView tvHint,
      @NonNull TextView versionchecklibFailedDialogRetry) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvHint = tvHint;
    this.versionchecklibFailedDialogRetry = versionchecklibFailedDialogRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDownloadFailedTwoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDownloadFailedTwoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added afterwards, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.custom_download_failed_two_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDownloadFailedTwoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups share one id variable, and the exit path reads it to name whichever view broke
    // out first.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.versionchecklib_failed_dialog_retry;
      TextView versionchecklibFailedDialogRetry = rootView.findViewById(id);
      if (versionchecklibFailedDialogRetry == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed in is not a LinearLayout.
      return new CustomDownloadFailedTwoDialogBinding((LinearLayout) rootView, ivBg, tvHint,
          versionchecklibFailedDialogRetry);
    }
    // Example: with iv_bg and tv_hint present but the retry view absent, the message ends with the
    // resource name of versionchecklib_failed_dialog_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
