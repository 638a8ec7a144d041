/*
 * Binds the create-group form layout to typed fields. inflate loads the layout and hands its root
 * to bind. bind resolves two text inputs, four text views and the included toolbar by ID into a
 * holder of final fields, or throws naming the first view that is absent. Lookups follow the
 * declared field order, so that order decides which missing view gets reported.
 */
package com.common.im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.im_ui.R;
import com.galvinex.base.databinding.CommonToolbarLayoutBinding;

public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvStar;

  /**
   * Only bind calls this, after each lookup has succeeded, so every field is non-null for the life
   * of the object.
   */
  private ActivityCreateGroupBinding(@NonNull LinearLayout rootView, @NonNull EditText etGroupName,
      @NonNull EditText etIntroduction, @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvCreate, @NonNull TextView tvGroupName, @NonNull TextView tvIntroduction,
      @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.etGroupName = etGroupName;
    this.etIntroduction = etIntroduction;
    this.toolbarInclude = toolbarInclude;
    this.tvCreate = tvCreate;
    this.tvGroupName = tvGroupName;
    this.tvIntroduction = tvIntroduction;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent and left detached, so the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, because inflating with attach set would return the
    // parent rather than the root that bind needs.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    // attachToParent may be true only when parent is non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_group_name;
      EditText etGroupName = rootView.findViewById(id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.et_introduction;
      EditText etIntroduction = rootView.findViewById(id);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include is wrapped in its own binding, so its child views are reached as fields of
      // toolbarInclude.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityCreateGroupBinding((LinearLayout) rootView, etGroupName, etIntroduction,
          binding_toolbarInclude, tvCreate, tvGroupName, tvIntroduction, tvStar);
    }
    // id is left at the first failed lookup. For example, if only tv_star is absent, the six
    // earlier lookups succeed and the exception names tv_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
