/*
 * Gives typed access to R.layout.custom_download_failed_dialog: a LinearLayout root, two
 * ImageViews and two TextViews. inflate creates the tree and bind checks each child by id in a
 * fixed order, failing on the first one absent. Either a complete binding is returned or an
 * exception is thrown, so holders never see partially filled fields.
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

public final class CustomDownloadFailedDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the LinearLayout that bind casts the given view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvHint;

  /**
   * Declared as an ImageView, not a TextView, so the layout element with this id must be an
   * ImageView or a subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final ImageView versionchecklibFailedDialogCancel;

  @NonNull
  public final TextView versionchecklibFailedDialogRetry;

  private CustomDownloadFailedDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvHint, @NonNull ImageView versionchecklibFailedDialogCancel,
      @NonNull TextView versionchecklibFailedDialogRetry) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvHint = tvHint;
    this.versionchecklibFailedDialogCancel = versionchecklibFailedDialogCancel;
    this.versionchecklibFailedDialogRetry = versionchecklibFailedDialogRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDownloadFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDownloadFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; passing false there keeps the inflated root
    // as the value handed to bind.
    View root = inflater.inflate(R.layout.custom_download_failed_dialog, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDownloadFailedDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always carries the id of the lookup in progress, which is what the throw below reports
    // after a break.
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

      id = R.id.versionchecklib_failed_dialog_cancel;
      ImageView versionchecklibFailedDialogCancel = rootView.findViewById(id);
      if (versionchecklibFailedDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_failed_dialog_retry;
      TextView versionchecklibFailedDialogRetry = rootView.findViewById(id);
      if (versionchecklibFailedDialogRetry == null) {
        break missingId;
      }

      // Built only after all four views were found, which matches the @NonNull promise on each
      // field.
      return new CustomDownloadFailedDialogBinding((LinearLayout) rootView, ivBg, tvHint,
          versionchecklibFailedDialogCancel, versionchecklibFailedDialogRetry);
    }
    // Example: if iv_bg and tv_hint exist but the cancel view does not, the break happens with id
    // set to R.id.versionchecklib_failed_dialog_cancel, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
