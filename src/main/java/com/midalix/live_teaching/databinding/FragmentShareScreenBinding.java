/*
 * Binds the screen-sharing layout: two ClassVideoListItem views, a DisplayNullView, two
 * ImageViews, an OperateButtonGroupView and two TextViews over a RelativeLayout root. Either
 * inflate overload builds the tree from R.layout.fragment_share_screen and passes it to bind. bind
 * casts the root first and then looks up eight IDs in a fixed order. The instance is built only
 * when all of them are found; otherwise a NullPointerException names the first missing ID.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;
import com.midalix.live_teaching.ui.view.ClassVideoListItem;
import com.midalix.live_teaching.ui.view.DisplayNullView;
import com.midalix.live_teaching.widget.OperateButtonGroupView;

public final class FragmentShareScreenBinding implements ViewBinding {
  /**
   * Root of the tree; classShareRootView points at the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root itself, so this duplicates getRoot().
   */
  @NonNull
  public final RelativeLayout classShareRootView;

  @NonNull
  public final DisplayNullView classShareScreenNull;

  @NonNull
  public final ClassVideoListItem classShareScreenVideoview;

  @NonNull
  public final ClassVideoListItem classShareVideoview;

  @NonNull
  public final ImageView ivFragmentShareScreenOnstage;

  @NonNull
  public final ImageView ivRaiseHands;

  @NonNull
  public final OperateButtonGroupView shareOperateView;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvSpeech;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private FragmentShareScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout classShareRootView,
      @NonNull DisplayNullView classShareScreenNull,
      @NonNull ClassVideoListItem classShareScreenVideoview,
      @NonNull ClassVideoListItem classShareVideoview,
      @NonNull ImageView ivFragmentShareScreenOnstage, @NonNull ImageView ivRaiseHands,
      @NonNull OperateButtonGroupView shareOperateView, @NonNull TextView tvShareName,
      @NonNull TextView tvSpeech) {
    this.rootView = rootView;
    this.classShareRootView = classShareRootView;
    this.classShareScreenNull = classShareScreenNull;
    this.classShareScreenVideoview = classShareScreenVideoview;
    this.classShareVideoview = classShareVideoview;
    this.ivFragmentShareScreenOnstage = ivFragmentShareScreenOnstage;
    this.ivRaiseHands = ivRaiseHands;
    this.shareOperateView = shareOperateView;
    this.tvShareName = tvShareName;
    this.tvSpeech = tvSpeech;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the inflater only uses parent for layout params; a
    // requested attach goes through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // even when all child views exist, and the missing-ID path is never reached.
      RelativeLayout classShareRootView = (RelativeLayout) rootView;

      id = R.id.class_share_screen_null;
      DisplayNullView classShareScreenNull = rootView.findViewById(id);
      if (classShareScreenNull == null) {
        break missingId;
      }

      // The two ClassVideoListItem fields share a type and are told apart only by ID, so swapping
      // these IDs in the layout would swap the fields without any error.
      id = R.id.class_share_screen_videoview;
      ClassVideoListItem classShareScreenVideoview = rootView.findViewById(id);
      if (classShareScreenVideoview == null) {
        break missingId;
      }

      id = R.id.class_share_videoview;
      ClassVideoListItem classShareVideoview = rootView.findViewById(id);
      if (classShareVideoview == null) {
        break missingId;
      }

      id = R.id.iv_fragment_share_screen_onstage;
      ImageView ivFragmentShareScreenOnstage = rootView.findViewById(id);
      if (ivFragmentShareScreenOnstage == null) {
        break missingId;
      }

      id = R.id.iv_raise_hands;
      ImageView ivRaiseHands = rootView.findViewById(id);
      if (ivRaiseHands == null) {
        break missingId;
      }

      id = R.id.share_operate_view;
      OperateButtonGroupView shareOperateView = rootView.findViewById(id);
      if (shareOperateView == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      TextView tvShareName = rootView.findViewById(id);
      if (tvShareName == null) {
        break missingId;
      }

      id = R.id.tv_speech;
      TextView tvSpeech = rootView.findViewById(id);
      if (tvSpeech == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new FragmentShareScreenBinding((RelativeLayout) rootView, classShareRootView,
          classShareScreenNull, classShareScreenVideoview, classShareVideoview,
          ivFragmentShareScreenOnstage, ivRaiseHands, shareOperateView, tvShareName, tvSpeech);
    }
    // id still holds the last ID tried, which is the missing one; getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
