/*
 * Binds the notice list layout, with a ConstraintLayout root, to typed references: a floating
 * image button, a list inside a pull-to-refresh container, and an included toolbar. inflate loads
 * activity_notice and delegates to bind, which resolves every view in turn. The first missing view
 * aborts binding with an exception naming it.
 */
package com.common.im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.im_ui.R;
import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 通知界面
 */
public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView floatbutton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the third-party SmartRefreshLayout. If the layout puts a different widget under
   * refreshLayout, the cast in bind fails with ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  private ActivityNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView floatbutton,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.floatbutton = floatbutton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens separately, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives each null result one shared exit. id keeps the last id tried, which
    // is the one reported.
    missingId: {
      id = R.id.floatbutton;
      ImageView floatbutton = (ImageView) rootView.findViewById(id);
      if (floatbutton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // The include is fetched as a plain View because only the toolbar binding needs its type. It
      // is the last lookup, so the binding is built only after all other views have been found.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      return new ActivityNoticeBinding((ConstraintLayout) rootView, floatbutton, recyclerView,
          refreshLayout, binding_toolbarInclude);
    }
    // getResourceName converts the integer id into its resource name, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
