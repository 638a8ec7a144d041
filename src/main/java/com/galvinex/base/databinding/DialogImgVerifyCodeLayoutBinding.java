/*
 * Binds R.layout.dialog_img_verify_code_layout, a ConstraintLayout root with an EditText, two
 * ImageViews and two TextViews. inflate produces the tree and bind resolves each child by id in
 * order. bind throws on the first absent child, so a returned binding holds all five. Each field's
 * declared type also acts as a check: a layout element of an incompatible class fails when bind
 * assigns it.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class DialogImgVerifyCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an EditText or subclass in the layout; a plain TextView under et_code fails the cast
   * in bind.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  /**
   * The layout id keeps its camel-case form, R.id.textView, which is why the field has the same
   * name.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvRefresh;

  private DialogImgVerifyCodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull ImageView ivClose, @NonNull ImageView ivCode,
      @NonNull TextView textView, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.textView = textView;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgVerifyCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgVerifyCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches at inflation. The optional addView afterwards needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_img_verify_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgVerifyCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is et_code, iv_close, iv_code, textView, tv_refresh, and that order decides
    // which missing id is reported when several are absent.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new DialogImgVerifyCodeLayoutBinding((ConstraintLayout) rootView, etCode, ivClose,
          ivCode, textView, tvRefresh);
    }
    // Example: if et_code is absent, the block exits on the first check and the message names
    // et_code, however many other views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
