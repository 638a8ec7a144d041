/*
 * Inflates or wraps the layout_state_loading layout and holds typed references to its
 * RelativeLayout root, an animation view and a loading TextView. Both inflate overloads lead into
 * bind, which resolves each child by ID once, so callers read fields instead of repeating lookups.
 * The private constructor means instances come only from these static methods.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class LayoutStateLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View loadingAnimView;

  @NonNull
  public final TextView tvLoading;

  private LayoutStateLoadingBinding(@NonNull RelativeLayout rootView, @NonNull View loadingAnimView,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.loadingAnimView = loadingAnimView;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params suited to it, while attaching waits for the
    // explicit addView below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.loading_anim_view;
      View loadingAnimView = rootView.findViewById(id);
      if (loadingAnimView == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      // Casts the root. A root that is not a RelativeLayout fails with ClassCastException rather
      // than the missing-ID message.
      return new LayoutStateLoadingBinding((RelativeLayout) rootView, loadingAnimView, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
