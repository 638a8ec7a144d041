/*
 * Binds the activity_personal_setting layout under a RelativeLayout root to sixteen typed fields:
 * eight ConstraintLayouts, a CircleImageView, six TextViews and the nested toolbar binding. bind
 * performs all sixteen lookups in field order, then hands the views to the private constructor.
 * The inflate overloads only inflate and, when asked, attach before calling bind. Any absent id
 * ends bind with a NullPointerException naming it, so no partly filled instance is ever built.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * getRoot returns the root as a RelativeLayout, and each public field is final and non-null for
 * the life of the instance.
 */
public final class ActivityPersonalSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the eight cl fields is typed ConstraintLayout, so the matching layout element must be
   * a ConstraintLayout or subclass. Otherwise the assignment in bind throws ClassCastException
   * before the null check is reached.
   */
  @NonNull
  public final ConstraintLayout clBirthday;

  @NonNull
  public final ConstraintLayout clCertification;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clModifyPsd;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final ConstraintLayout clSex;

  /**
   * Typed as CircleImageView, so im_header must be declared with that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final CircleImageView imHeader;

  /**
   * Nested binding of the include rather than its view.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCertificationStatus;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSex;

  /**
   * Private; bind is its only caller and has already checked every argument for null.
   */
  private ActivityPersonalSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBirthday, @NonNull ConstraintLayout clCertification,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clModifyPsd,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clScore, @NonNull ConstraintLayout clSex,
      @NonNull CircleImageView imHeader, @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvBirthday, @NonNull TextView tvCertificationStatus,
      @NonNull TextView tvNickname, @NonNull TextView tvPhone, @NonNull TextView tvScore,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.clBirthday = clBirthday;
    this.clCertification = clCertification;
    this.clHeader = clHeader;
    this.clModifyPsd = clModifyPsd;
    this.clName = clName;
    this.clPhone = clPhone;
    this.clScore = clScore;
    this.clSex = clSex;
    this.imHeader = imHeader;
    this.toolbarInclude = toolbarInclude;
    this.tvBirthday = tvBirthday;
    this.tvCertificationStatus = tvCertificationStatus;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvScore = tvScore;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach, and addView below attaches instead, so bind always receives
    // the layout's own root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Every lookup searches rootView and its descendants. If cl_phone and tv_sex are both
      // absent, the block exits at cl_phone and the message names it.
      id = R.id.cl_birthday;
      ConstraintLayout clBirthday = rootView.findViewById(id);
      if (clBirthday == null) {
        break missingId;
      }

      id = R.id.cl_certification;
      ConstraintLayout clCertification = rootView.findViewById(id);
      if (clCertification == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_modify_psd;
      ConstraintLayout clModifyPsd = rootView.findViewById(id);
      if (clModifyPsd == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = rootView.findViewById(id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = rootView.findViewById(id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_score;
      ConstraintLayout clScore = rootView.findViewById(id);
      if (clScore == null) {
        break missingId;
      }

      id = R.id.cl_sex;
      ConstraintLayout clSex = rootView.findViewById(id);
      if (clSex == null) {
        break missingId;
      }

      id = R.id.im_header;
      CircleImageView imHeader = rootView.findViewById(id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include view is wrapped immediately, so this nested bind runs even if one of the six
      // TextView lookups after it fails.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_certification_status;
      TextView tvCertificationStatus = rootView.findViewById(id);
      if (tvCertificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // Casting to RelativeLayout is the last check; a root of any other type throws
      // ClassCastException even when all sixteen lookups succeeded.
      return new ActivityPersonalSettingBinding((RelativeLayout) rootView, clBirthday,
          clCertification, clHeader, clModifyPsd, clName, clPhone, clScore, clSex, imHeader,
          binding_toolbarInclude, tvBirthday, tvCertificationStatus, tvNickname, tvPhone, tvScore,
          tvSex);
    }
    // Reached only via a break, so id names the first absent view, and getResourceName turns it
    // into the resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
