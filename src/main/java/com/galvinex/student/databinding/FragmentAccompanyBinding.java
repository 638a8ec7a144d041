/*
 * Binds the fragment_accompany view tree, whose root is a FrameLayout, and exposes four required
 * child views as final fields. inflate creates the layout unattached, optionally adds it to the
 * given parent, and passes the root to bind. bind looks each id up in order and builds the binding
 * only if all of them are found; otherwise it throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvinex.student.R;

/**
 * View Binding for Fragment Accompany
 */
public final class FragmentAccompanyBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; it is a different field from viewParent, which
   * is found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoadingBack;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LottieAnimationView viewLoadingAnim;

  @NonNull
  public final FrameLayout viewParent;

  /**
   * Private, so every instance comes from bind with all four views already confirmed non-null.
   */
  private FragmentAccompanyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoadingBack,
      @NonNull LinearLayout llLoading, @NonNull LottieAnimationView viewLoadingAnim,
      @NonNull FrameLayout viewParent) {
    this.rootView = rootView;
    this.ivLoadingBack = ivLoadingBack;
    this.llLoading = llLoading;
    this.viewLoadingAnim = viewLoadingAnim;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always gets the layout's root rather than the
    // parent. Attaching, when requested, is done by hand just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_accompany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccompanyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in the order written, and the first null one ends the block with id still set
      // to its id.
      id = R.id.iv_loading_back;
      ImageView ivLoadingBack = rootView.findViewById(R.id.iv_loading_back);
      if (ivLoadingBack == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(R.id.ll_loading);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.view_loading_anim;
      // The declared type fixes the cast of the result, so a view with this id of another class
      // fails with a ClassCastException rather than the missing-view error.
      LottieAnimationView viewLoadingAnim = rootView.findViewById(R.id.view_loading_anim);
      if (viewLoadingAnim == null) {
        break missingId;
      }

      id = R.id.view_parent;
      FrameLayout viewParent = rootView.findViewById(R.id.view_parent);
      if (viewParent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup has succeeded.
      return new FragmentAccompanyBinding((FrameLayout) rootView, ivLoadingBack, llLoading,
          viewLoadingAnim, viewParent);
    }
    // Turns the id that failed into its resource name so the exception message can name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
