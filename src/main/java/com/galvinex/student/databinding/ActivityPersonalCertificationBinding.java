/*
 * Binds the activity_personal_certification layout under a ConstraintLayout root to a CheckBox,
 * two EditTexts, four TextViews, two plain Views and the nested toolbar binding. A caller gets an
 * instance from an inflate overload, or by passing an inflated root to bind. bind checks all ten
 * ids in field order before constructing, so every public field is non-null.
 */
package com.galvinex.student.databinding;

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

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.student.R;

/**
 * Instances hold only view references and do no work after construction; reads of text or checked
 * state go straight to these views.
 */
public final class ActivityPersonalCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox, so cb_privacy must be a CheckBox or subclass in the layout; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final EditText etCertificateNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvCertificateNum;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine3;

  /**
   * Stores its arguments without checks; bind is the only caller and passes only views it found.
   */
  private ActivityPersonalCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPrivacy, @NonNull EditText etCertificateNum, @NonNull EditText etName,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvCertificateNum,
      @NonNull TextView tvConfirm, @NonNull TextView tvName, @NonNull TextView tvPrivacy,
      @NonNull View viewLine1, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.cbPrivacy = cbPrivacy;
    this.etCertificateNum = etCertificateNum;
    this.etName = etName;
    this.toolbarInclude = toolbarInclude;
    this.tvCertificateNum = tvCertificateNum;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvPrivacy = tvPrivacy;
    this.viewLine1 = viewLine1;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. addView below attaches instead, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCertificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // For example, if tv_name is the first absent id, the lookups from cb_privacy through
      // tv_confirm succeed. The block then exits at tv_name, leaving id set to it.
      id = R.id.cb_privacy;
      CheckBox cbPrivacy = rootView.findViewById(id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.et_certificate_num;
      EditText etCertificateNum = rootView.findViewById(id);
      if (etCertificateNum == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include is wrapped here, before the six remaining lookups, so it is bound even if one
      // of them later fails.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_certificate_num;
      TextView tvCertificateNum = rootView.findViewById(id);
      if (tvCertificateNum == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException even after
      // all ten lookups pass.
      return new ActivityPersonalCertificationBinding((ConstraintLayout) rootView, cbPrivacy,
          etCertificateNum, etName, binding_toolbarInclude, tvCertificateNum, tvConfirm, tvName,
          tvPrivacy, viewLine1, viewLine3);
    }
    // Runs only after a break; the message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
