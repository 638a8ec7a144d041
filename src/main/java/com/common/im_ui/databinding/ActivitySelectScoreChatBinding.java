/*
 * Binds the score chat selection layout, with a LinearLayout root, to a name search input, a
 * search icon and label, a list inside a pull-to-refresh container, and an included toolbar.
 * inflate loads activity_select_score_chat and passes the root to bind. bind resolves the six ids
 * in a fixed order and throws on the first one the layout lacks, so a returned binding never holds
 * a null field.
 */
package com.common.im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.im_ui.R;
import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectScoreChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 搜索框
   */
  @NonNull
  public final EditText etTargetName;

  /**
   * 搜索图标
   */
  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the third-party SmartRefreshLayout. A different widget under refreshLayout makes the
   * cast in bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  /**
   * 搜索
   */
  @NonNull
  public final TextView tvSearch;

  private ActivitySelectScoreChatBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTargetName, @NonNull ImageView ivSearchIcon,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etTargetName = etTargetName;
    this.ivSearchIcon = ivSearchIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarInclude = toolbarInclude;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectScoreChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectScoreChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. The root is attached by the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_score_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectScoreChatBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup jumps to the shared error path. id still holds the id being checked, so if
    // et_target_name and iv_search_icon resolve but recyclerView does not, the message names
    // recyclerView.
    missingId: {
      id = R.id.et_target_name;
      EditText etTargetName = (EditText) rootView.findViewById(id);
      if (etTargetName == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = (ImageView) rootView.findViewById(id);
      if (ivSearchIcon == null) {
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
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The toolbar binding is built before tv_search is checked, and is discarded if that last
      // lookup fails.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires that to be the layout's top element; otherwise
      // ClassCastException is thrown.
      return new ActivitySelectScoreChatBinding((LinearLayout) rootView, etTargetName, ivSearchIcon,
          recyclerView, refreshLayout, binding_toolbarInclude, tvSearch);
    }
    // Reached only via break. getResourceName gives the readable name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
