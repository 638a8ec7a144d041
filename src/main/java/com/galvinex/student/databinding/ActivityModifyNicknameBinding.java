/*
 * Gives the activity_modify_nickname layout's views as typed fields: an EditText, an ImageView,
 * the toolbar include wrapped in a nested binding, and a TextView. inflate hands the new tree to
 * bind, which looks up the four ids in a fixed order and throws NullPointerException naming the
 * first one it cannot find. Instances come only from bind.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.student.R;

public final class ActivityModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvModifyConfig;

  /**
   * Private and called only from bind, after every lookup has passed.
   */
  private ActivityModifyNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNickname, @NonNull ImageView imClose,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvModifyConfig) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.imClose = imClose;
    this.toolbarInclude = toolbarInclude;
    this.tvModifyConfig = tvModifyConfig;
  }

  /**
   * Returns the view bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is told not to attach; when attachToParent is true the view is attached through
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at construction throws. Lookup order is
   * et_nickname, im_close, toolbar_include, tv_modify_config.
   */
  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = rootView.findViewById(id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Built as soon as the include view is found, before tv_modify_config is checked.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_modify_config;
      TextView tvModifyConfig = rootView.findViewById(id);
      if (tvModifyConfig == null) {
        break missingId;
      }

      return new ActivityModifyNicknameBinding((LinearLayout) rootView, etNickname, imClose,
          binding_toolbarInclude, tvModifyConfig);
    }
    // For example, if et_nickname is present but im_close is not, id holds R.id.im_close here. The
    // include is then never bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
