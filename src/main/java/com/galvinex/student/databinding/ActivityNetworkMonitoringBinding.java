/*
 * Binds the activity_network_monitoring layout under a ConstraintLayout root to fifteen typed
 * public fields. These are a FrameLayout, four ImageViews and four SpinKitViews with One to Four
 * suffixes, three LinearLayouts, a RoundProgressBar, a plain View and the nested toolbar binding.
 * Both inflate overloads funnel into bind, which finds all fifteen views first. The private
 * constructor only stores them, so a built instance holds no nulls.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.base.widgets.RoundProgressBar;
import com.galvinex.base.widgets.loading.SpinKitView;
import com.galvinex.student.R;

/**
 * An instance keeps no state beyond these references. getRoot returns the root with its concrete
 * ConstraintLayout type, so callers need no cast.
 */
public final class ActivityNetworkMonitoringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llLine;

  /**
   * Always a different view from the root. findViewById checks the root itself, so a root carrying
   * ll_root would be returned here and fail the LinearLayout assignment, since bind requires the
   * root to be a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RoundProgressBar progess;

  @NonNull
  public final SpinKitView skFour;

  @NonNull
  public final SpinKitView skOne;

  @NonNull
  public final SpinKitView skThree;

  @NonNull
  public final SpinKitView skTwo;

  /**
   * Nested binding of the include rather than its view; the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final View viewBg;

  /**
   * Does no checks of its own; bind is its only caller and has already ruled out every null.
   */
  private ActivityNetworkMonitoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flToolbar, @NonNull ImageView ivFour, @NonNull ImageView ivOne,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull LinearLayout llDevice,
      @NonNull LinearLayout llLine, @NonNull LinearLayout llRoot,
      @NonNull RoundProgressBar progess, @NonNull SpinKitView skFour, @NonNull SpinKitView skOne,
      @NonNull SpinKitView skThree, @NonNull SpinKitView skTwo,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull View viewBg) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llDevice = llDevice;
    this.llLine = llLine;
    this.llRoot = llRoot;
    this.progess = progess;
    this.skFour = skFour;
    this.skOne = skOne;
    this.skThree = skThree;
    this.skTwo = skTwo;
    this.toolbarInclude = toolbarInclude;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does that, so the binding's root is the layout's
    // root even when a parent is given. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_network_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkMonitoringBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // findViewById searches rootView and every descendant, so each id is found from the root at
      // any depth. Ids are checked in field order, and the first miss leaves the block.
      id = R.id.fl_toolbar;
      FrameLayout flToolbar = rootView.findViewById(id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = rootView.findViewById(id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_device;
      LinearLayout llDevice = rootView.findViewById(id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.progess;
      RoundProgressBar progess = rootView.findViewById(id);
      if (progess == null) {
        break missingId;
      }

      id = R.id.sk_four;
      SpinKitView skFour = rootView.findViewById(id);
      if (skFour == null) {
        break missingId;
      }

      id = R.id.sk_one;
      SpinKitView skOne = rootView.findViewById(id);
      if (skOne == null) {
        break missingId;
      }

      id = R.id.sk_three;
      SpinKitView skThree = rootView.findViewById(id);
      if (skThree == null) {
        break missingId;
      }

      id = R.id.sk_two;
      SpinKitView skTwo = rootView.findViewById(id);
      if (skTwo == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Runs before the view_bg lookup, so this nested bind still happens when view_bg later
      // proves absent and the whole call throws.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Succeeds only when rootView is a ConstraintLayout; otherwise it throws ClassCastException,
      // even with all fifteen ids present.
      return new ActivityNetworkMonitoringBinding((ConstraintLayout) rootView, flToolbar, ivFour,
          ivOne, ivThree, ivTwo, llDevice, llLine, llRoot, progess, skFour, skOne, skThree, skTwo,
          binding_toolbarInclude, viewBg);
    }
    // Reached only through a break, so id is the first missing id in lookup order, and
    // getResourceName turns it into a resource name for the message. NullPointerException is
    // unchecked, so callers declare nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
