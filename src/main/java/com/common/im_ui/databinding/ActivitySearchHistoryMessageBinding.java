/*
 * Binds the message history search layout to typed fields: a search header with input, icon and
 * action label, a result list, an empty-state label and a plain divider-style view, all under a
 * ConstraintLayout root. There is no included toolbar, so every field is a direct view reference.
 * inflate loads activity_search_history_message and delegates to bind. bind checks all seven ids
 * in order and throws on the first that is absent.
 */
package com.common.im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.im_ui.R;

public final class ActivitySearchHistoryMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 搜索框
   */
  @NonNull
  public final EditText etSearch;

  /**
   * Nested ConstraintLayout, distinct from the root. It is looked up by id, so it must carry
   * header_bar_view in the layout.
   */
  @NonNull
  public final ConstraintLayout headerBarView;

  /**
   * 搜索图标
   */
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAction;

  /**
   * 无数据
   */
  @NonNull
  public final TextView tvEmptyView;

  /**
   * Declared as plain View, so any widget under the id view satisfies the lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View view;

  private ActivitySearchHistoryMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ConstraintLayout headerBarView,
      @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView, @NonNull TextView tvAction,
      @NonNull TextView tvEmptyView, @NonNull View view) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.headerBarView = headerBarView;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.tvAction = tvAction;
    this.tvEmptyView = tvEmptyView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHistoryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHistoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The explicit addView afterwards requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_history_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHistoryMessageBinding bind(@NonNull View rootView) {
    int id;
    // One exit for every null lookup. id keeps the failing id, so with et_search present and
    // header_bar_view absent, the message names header_bar_view.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header_bar_view;
      ConstraintLayout headerBarView = (ConstraintLayout) rootView.findViewById(id);
      if (headerBarView == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = (TextView) rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      // The empty-state label is required like the rest. A layout without tv_empty_view fails
      // binding even if the list itself is present.
      TextView tvEmptyView = (TextView) rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is needed, since the field type is View.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is another type.
      return new ActivitySearchHistoryMessageBinding((ConstraintLayout) rootView, etSearch,
          headerBarView, ivSearch, recyclerView, tvAction, tvEmptyView, view);
    }
    // getResourceName turns the failing id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
