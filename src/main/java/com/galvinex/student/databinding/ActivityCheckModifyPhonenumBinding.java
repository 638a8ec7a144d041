/*
 * Binds the activity_check_modify_phonenum layout to typed fields for its password and
 * phone-number inputs, a confirm text view, a divider and the shared toolbar include. inflate
 * builds the view tree under an optional parent and delegates to bind. bind resolves each id
 * beneath the root in a fixed order. The first absent id ends the labelled block and becomes the
 * message of a NullPointerException, so a returned binding never has a null field.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.student.R;

public final class ActivityCheckModifyPhonenumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNum;

  /**
   * A nested binding over the included toolbar rather than a View.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View viewLine;

  private ActivityCheckModifyPhonenumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword, @NonNull EditText etPhoneNum,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvConfirm,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhoneNum = etPhoneNum;
    this.toolbarInclude = toolbarInclude;
    this.tvConfirm = tvConfirm;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckModifyPhonenumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it is used directly to add the root.
   */
  @NonNull
  public static ActivityCheckModifyPhonenumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_modify_phonenum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckModifyPhonenumBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
        break missingId;
      }

      // The include id names the included layout's root, which is then handed to
      // CommonToolbarLayoutBinding.bind.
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded; the root must be a LinearLayout or the
      // cast throws.
      return new ActivityCheckModifyPhonenumBinding((LinearLayout) rootView, etPassword, etPhoneNum,
          binding_toolbarInclude, tvConfirm, viewLine);
    }
    // getResourceName turns the integer id into its package:type/entry resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
