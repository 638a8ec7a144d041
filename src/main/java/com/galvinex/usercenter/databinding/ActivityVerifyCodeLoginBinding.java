/*
 * Wraps the verify-code login layout so callers reach its checkbox, phone field, labels and
 * divider views through typed fields instead of repeated lookups. Either inflate overload builds
 * the tree from R.layout.activity_verify_code_login and passes it to bind. bind resolves each
 * child by id and throws as soon as one is absent. bind can also be called directly on an already
 * inflated tree.
 */
package com.galvinex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.usercenter.R;

public final class ActivityVerifyCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvLoginByCode;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSendVerifyCode;

  @NonNull
  public final View viewDeviceView;

  @NonNull
  public final View viewPhoneDivide;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityVerifyCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPrivacy, @NonNull EditText etPhoneNum, @NonNull TextView tvDevice,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvLoginByCode,
      @NonNull TextView tvLoginTip, @NonNull TextView tvPhoneNum, @NonNull TextView tvPrivacy,
      @NonNull TextView tvSendVerifyCode, @NonNull View viewDeviceView,
      @NonNull View viewPhoneDivide) {
    this.rootView = rootView;
    this.cbPrivacy = cbPrivacy;
    this.etPhoneNum = etPhoneNum;
    this.tvDevice = tvDevice;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLoginByCode = tvLoginByCode;
    this.tvLoginTip = tvLoginTip;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPrivacy = tvPrivacy;
    this.tvSendVerifyCode = tvSendVerifyCode;
    this.viewDeviceView = viewDeviceView;
    this.viewPhoneDivide = viewPhoneDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so no parent layout params apply and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout's own root rather than
    // parent. bind needs that because it casts the root to ConstraintLayout, so attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_verify_code_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are missing only the first in this
    // sequence is reported.
    missingId: {
      id = R.id.cb_privacy;
      CheckBox cbPrivacy = rootView.findViewById(id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_by_code;
      TextView tvLoginByCode = rootView.findViewById(id);
      if (tvLoginByCode == null) {
        break missingId;
      }

      id = R.id.tv_login_tip;
      TextView tvLoginTip = rootView.findViewById(id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_send_verify_code;
      TextView tvSendVerifyCode = rootView.findViewById(id);
      if (tvSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.view_device_view;
      View viewDeviceView = rootView.findViewById(id);
      if (viewDeviceView == null) {
        break missingId;
      }

      id = R.id.view_phone_divide;
      View viewPhoneDivide = rootView.findViewById(id);
      if (viewPhoneDivide == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The cast throws ClassCastException if the layout's root
      // element is not a ConstraintLayout.
      return new ActivityVerifyCodeLoginBinding((ConstraintLayout) rootView, cbPrivacy, etPhoneNum,
          tvDevice, tvHeaderTitle, tvLoginByCode, tvLoginTip, tvPhoneNum, tvPrivacy,
          tvSendVerifyCode, viewDeviceView, viewPhoneDivide);
    }
    // id still holds the lookup that broke out, so if tv_device were the first view not found, the
    // message names R.id.tv_device's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
