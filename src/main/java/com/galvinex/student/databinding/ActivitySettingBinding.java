/*
 * Binds the views of R.layout.activity_setting into one immutable holder with nine required
 * children: six ConstraintLayouts, an ImageView, a toolbar include wrapped in its own binding, and
 * a TextView. inflate produces the root and passes it to bind. bind checks the ids in a fixed
 * order and either builds the holder or throws naming the first id it could not find. Callers
 * therefore read the fields directly and never get a null one.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.student.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, the type bind casts to. A root of any other class
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each ConstraintLayout field is filled only if the view at its id is a ConstraintLayout. A view
   * of another class at that id fails with ClassCastException during bind, before the null check
   * runs.
   */
  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clDetection;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clPrivate;

  @NonNull
  public final ConstraintLayout clUserPrivate;

  @NonNull
  public final ImageView imSelect;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvLoginOut;

  /**
   * The six ConstraintLayout parameters share one type, so the argument order in bind must match
   * this list exactly. Swapping two of them would still compile, but the fields would point at the
   * wrong views.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAbout, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clDetection, @NonNull ConstraintLayout clFeedback,
      @NonNull ConstraintLayout clPrivate, @NonNull ConstraintLayout clUserPrivate,
      @NonNull ImageView imSelect, @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvLoginOut) {
    this.rootView = rootView;
    this.clAbout = clAbout;
    this.clAddress = clAddress;
    this.clDetection = clDetection;
    this.clFeedback = clFeedback;
    this.clPrivate = clPrivate;
    this.clUserPrivate = clUserPrivate;
    this.imSelect = imSelect;
    this.toolbarInclude = toolbarInclude;
    this.tvLoginOut = tvLoginOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout root rather than the parent.
    // The parent is still used for layout params, and attaching happens only through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cl_about;
      ConstraintLayout clAbout = rootView.findViewById(id);
      if (clAbout == null) {
        break missingId;
      }

      // Example: if cl_about is found but cl_address is absent, the break leaves id equal to
      // R.id.cl_address. The remaining seven ids are never checked, and the exception names
      // cl_address.
      id = R.id.cl_address;
      ConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_detection;
      ConstraintLayout clDetection = rootView.findViewById(id);
      if (clDetection == null) {
        break missingId;
      }

      id = R.id.cl_feedback;
      ConstraintLayout clFeedback = rootView.findViewById(id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.cl_private;
      ConstraintLayout clPrivate = rootView.findViewById(id);
      if (clPrivate == null) {
        break missingId;
      }

      id = R.id.cl_user_private;
      ConstraintLayout clUserPrivate = rootView.findViewById(id);
      if (clUserPrivate == null) {
        break missingId;
      }

      id = R.id.im_select;
      ImageView imSelect = rootView.findViewById(id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_login_out;
      TextView tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      return new ActivitySettingBinding((RelativeLayout) rootView, clAbout, clAddress, clDetection,
          clFeedback, clPrivate, clUserPrivate, imSelect, binding_toolbarInclude, tvLoginOut);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // id/ followed by the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
