/*
 * Holds typed references to the root FrameLayout and the single LottieAnimationView of the
 * activity_splash_layout resource, so callers need no findViewById calls of their own. Both
 * inflate overloads end in bind, which checks that the view exists before building an instance.
 * The constructor is private, so every instance has passed that check.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvinex.student.R;

public final class ActivitySplashLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView viewAnim;

  private ActivitySplashLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView viewAnim) {
    this.rootView = rootView;
    this.viewAnim = viewAnim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout params, and the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static ActivitySplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If view_anim is absent, id records it and the break skips the return, reaching the throw
      // below. The cast to FrameLayout assumes the layout root is one.
      LottieAnimationView viewAnim = rootView.findViewById(R.id.view_anim);
      if (viewAnim == null) {
        id = R.id.view_anim;
        break missingId;
      }
      return new ActivitySplashLayoutBinding((FrameLayout) rootView, viewAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
