/*
 * Binds item_practice_video_layout, which has a RelativeLayout root, an iv_del image view and an
 * iv_video_bg QMUIRadiusImageView. inflate builds the tree and passes it to bind. bind checks
 * iv_del first and iv_video_bg second, then returns a binding with both set or throws, naming the
 * first missing one.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.student.R;

public final class ItemPracticeVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final QMUIRadiusImageView ivVideoBg;

  private ItemPracticeVideoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull QMUIRadiusImageView ivVideoBg) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivVideoBg = ivVideoBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_practice_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the longer bindings, id is assigned only on failure, just before each break.
    missingId: {
      ImageView ivDel = rootView.findViewById(R.id.iv_del);
      if (ivDel == null) {
        id = R.id.iv_del;
        break missingId;
      }

      // If a view of another class sits under iv_video_bg, the assignment throws
      // ClassCastException instead of reaching the null check.
      QMUIRadiusImageView ivVideoBg = rootView.findViewById(R.id.iv_video_bg);
      if (ivVideoBg == null) {
        id = R.id.iv_video_bg;
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemPracticeVideoLayoutBinding((RelativeLayout) rootView, ivDel, ivVideoBg);
    }
    // The message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
