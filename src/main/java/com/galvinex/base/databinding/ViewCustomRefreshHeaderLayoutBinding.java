/*
 * Wraps the refresh header layout, whose FrameLayout root holds one Lottie animation view. inflate
 * creates it detached and optionally attaches it, then hands it to bind. bind finds the animation
 * view by id and throws an exception naming the id if it is absent.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvinex.base.R;

public final class ViewCustomRefreshHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView viewAnim;

  private ViewCustomRefreshHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView viewAnim) {
    this.rootView = rootView;
    this.viewAnim = viewAnim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomRefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomRefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from that parent without adding it.
    // The addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_refresh_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomRefreshHeaderLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.view_anim;
      LottieAnimationView viewAnim = rootView.findViewById(id);
      if (viewAnim == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding any other root type throws ClassCastException.
      return new ViewCustomRefreshHeaderLayoutBinding((FrameLayout) rootView, viewAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
