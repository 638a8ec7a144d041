/*
 * Binds the notice editing layout, with a LinearLayout root, to a commit button, a checkbox, title
 * and body inputs, and an included toolbar. Both inflate overloads load activity_notice_edit and
 * hand the root to bind. bind resolves each view by id in field order and throws on the first one
 * the layout lacks, so a returned binding has every field set.
 */
package com.common.im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.im_ui.R;
import com.galvinex.base.databinding.CommonToolbarLayoutBinding;

public final class ActivityNoticeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CheckBox cbRoof;

  /**
   * etNotice and etTitle are both EditText and differ only by id. Swapping those ids in the layout
   * would silently swap what these fields point to.
   */
  @NonNull
  public final EditText etNotice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  private ActivityNoticeEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull CheckBox cbRoof, @NonNull EditText etNotice, @NonNull EditText etTitle,
      @NonNull CommonToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cbRoof = cbRoof;
    this.etNotice = etNotice;
    this.etTitle = etTitle;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but never attached here; the explicit
    // addView handles that, so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notice_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeEditBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_commit, cb_roof, et_notice, et_title, then toolbar_include. A break leaves id
    // on the failing check, so the first absent view in that order is the one named.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = (Button) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cb_roof;
      CheckBox cbRoof = (CheckBox) rootView.findViewById(id);
      if (cbRoof == null) {
        break missingId;
      }

      id = R.id.et_notice;
      EditText etNotice = (EditText) rootView.findViewById(id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = (EditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Built last, after every plain view has resolved, so this binding is only created when the
      // whole layout matches.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new ActivityNoticeEditBinding((LinearLayout) rootView, btnCommit, cbRoof, etNotice,
          etTitle, binding_toolbarInclude);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
