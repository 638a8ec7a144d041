/*
 * Gives typed access to the views of the dialog_student_precount layout, whose root is a
 * RelativeLayout holding a ColorLinearLayout and seven ImageViews. Both inflate overloads create
 * the view tree and pass it to bind. bind looks up every required child by id and hands them to
 * the private constructor, so a binding never exists with a child missing. The fields are final
 * and set once, and getRoot returns the root that was bound.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;
import com.galvinex.base.widgets.ColorLinearLayout;

public final class DialogStudentPrecountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColorLinearLayout cllDialogStudentPrecount;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivDialogStudentPrecount;

  private DialogStudentPrecountBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorLinearLayout cllDialogStudentPrecount, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView ivDialogStudentPrecount) {
    this.rootView = rootView;
    this.cllDialogStudentPrecount = cllDialogStudentPrecount;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivDialogStudentPrecount = ivDialogStudentPrecount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudentPrecountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudentPrecountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, and attaching is left to
    // attachToParent below; when that flag is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_student_precount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudentPrecountBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view;
    // if iv_3 is missing, cll_dialog_student_precount, iv_1 and iv_2 are found first and the
    // message reports iv_3.
    missingId: {
      id = R.id.cll_dialog_student_precount;
      ColorLinearLayout cllDialogStudentPrecount = rootView.findViewById(id);
      if (cllDialogStudentPrecount == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_dialog_student_precount;
      ImageView ivDialogStudentPrecount = rootView.findViewById(id);
      if (ivDialogStudentPrecount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogStudentPrecountBinding((RelativeLayout) rootView, cllDialogStudentPrecount,
          iv1, iv2, iv3, iv4, iv5, iv6, ivDialogStudentPrecount);
    }
    // Only a break reaches here, and getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
