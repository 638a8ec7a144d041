/*
 * Binds the activity_evaluate_teacher layout to typed fields for an input container and its text
 * field, a RatingBar, three text views and the shared toolbar include. inflate builds the view
 * tree and calls bind, which resolves the seven ids one by one beneath the ConstraintLayout root.
 * Reaching the return means every lookup succeeded. Otherwise the labelled block exits early and
 * the last id tried is reported in a NullPointerException.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.base.widgets.RatingBar;
import com.galvinex.student.R;

public final class ActivityEvaluateTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id beneath the root, separately from the root view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditText etInput;

  /**
   * Typed as the RatingBar from com.galvinex.base.widgets, so the view with rating_bar must be
   * that class, not android.widget.RatingBar, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitleHint;

  private ActivityEvaluateTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull EditText etInput, @NonNull RatingBar ratingBar,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvConfirm,
      @NonNull TextView tvNumber, @NonNull TextView tvTitleHint) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.etInput = etInput;
    this.ratingBar = ratingBar;
    this.toolbarInclude = toolbarInclude;
    this.tvConfirm = tvConfirm;
    this.tvNumber = tvNumber;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: no parent is supplied, so the root gets no parent-derived layout
    // params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluate_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateTeacherBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cl_input;
      // Lookups run in field order and the first null result wins, so an absent cl_input hides any
      // later absences such as tv_number.
      ConstraintLayout clInput = rootView.findViewById(id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = rootView.findViewById(id);
      if (tvTitleHint == null) {
        break missingId;
      }

      return new ActivityEvaluateTeacherBinding((ConstraintLayout) rootView, clInput, etInput,
          ratingBar, binding_toolbarInclude, tvConfirm, tvNumber, tvTitleHint);
    }
    // id holds the id whose lookup just failed, since each assignment comes before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
