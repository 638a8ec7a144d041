/*
 * Binds the video thumbnail layout, which holds a single rounded image view for the background.
 * inflate places the layout's content inside the given parent and binds against that parent, so
 * getRoot returns the parent itself. bind fails with the missing id's resource name if iv_bg is
 * not found.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;
import com.galvinex.base.widgets.QMUIRadiusImageView;

public final class ViewHomeworkVideoThumbnailLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final QMUIRadiusImageView ivBg;

  private ViewHomeworkVideoThumbnailLayoutBinding(@NonNull View rootView,
      @NonNull QMUIRadiusImageView ivBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeworkVideoThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before anything is inflated into it.
    if (parent == null) {
      NullPointerException npe = new NullPointerException("parent");
      throw npe;
    }
    inflater.inflate(R.layout.view_homework_video_thumbnail_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeworkVideoThumbnailLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.iv_bg;
      QMUIRadiusImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // rootView is kept as passed, without a cast, so it may be any View.
      return new ViewHomeworkVideoThumbnailLayoutBinding(rootView, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
