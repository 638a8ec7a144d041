/*
 * Wraps the activity_about layout in an object whose fields hold its logo, toolbar include, three
 * text views and a divider line. Callers use these fields instead of looking views up again. A
 * caller either calls inflate, which builds the view tree and hands its root to bind, or calls
 * bind directly on a tree it already has. bind checks every required id in a fixed order and fails
 * on the first one that is absent, so a returned binding has every field set.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.student.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imLogo;

  /**
   * Holds a nested binding built from the include's root view, not the view itself, so toolbar
   * children are reached through it.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvConnectNum;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewLine1;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imLogo,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvConnectNum,
      @NonNull TextView tvEmail, @NonNull TextView tvVersion, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.imLogo = imLogo;
    this.toolbarInclude = toolbarInclude;
    this.tvConnectNum = tvConnectNum;
    this.tvEmail = tvEmail;
    this.tvVersion = tvVersion;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the root to it. When attachToParent is true the code adds the root itself,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.im_logo;
      ImageView imLogo = rootView.findViewById(id);
      if (imLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_connect_num;
      TextView tvConnectNum = rootView.findViewById(id);
      if (tvConnectNum == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type makes this
      // throw ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, imLogo, binding_toolbarInclude,
          tvConnectNum, tvEmail, tvVersion, viewLine1);
    }
    // If tv_email and tv_version were both absent, id would hold tv_email here, since that lookup
    // breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
